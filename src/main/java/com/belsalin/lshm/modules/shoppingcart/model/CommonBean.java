/*
 * Minimal holder of two public strings, Msg and Result, with no behavior.
 */
package com.belsalin.lshm.modules.shoppingcart.model;

public class CommonBean {
    public String Msg;
    public String Result;
}
