/*
 * Response holder with a result code, a message and a single integer as its data.
 */
package com.belsalin.lshm.modules.superdoer.bean;

public class CVAAddCartBean {

    public int Result;
    public String Msg;
    public int data;
}
