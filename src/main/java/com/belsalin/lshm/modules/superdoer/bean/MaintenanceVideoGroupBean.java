/*
 * Plain holder pairing a numeric id with a name, both public fields.
 */
package com.belsalin.lshm.modules.superdoer.bean;

public class MaintenanceVideoGroupBean {
    public int id;
    public String name;
}
