/*
 * Plain data holder for a category with numeric id and display title.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.bean;

public class CategoryBean {
    public int id;
    public String title ;
}
