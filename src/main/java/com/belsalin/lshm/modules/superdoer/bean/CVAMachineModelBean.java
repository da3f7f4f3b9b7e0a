/*
 * Response holder with a result code, a message and a list of strings readable through getList.
 */
package com.belsalin.lshm.modules.superdoer.bean;

import java.util.List;

public class CVAMachineModelBean {

    public int Result;
    public String Msg;
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
