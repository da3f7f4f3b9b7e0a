/*
 * Response holding a result code, a list of strings as data, and a message.
 */
package com.belsalin.lshm.modules.shop.model;

import java.util.List;

public class HoseMachineBean {
    public int Result;
    private List<String> Data;
    public Object Msg;

    public List<String> getData() {
        return Data;
    }

}
