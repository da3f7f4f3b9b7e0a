package com.belsalin.lshm.modules.superdoer.bean;

import java.util.List;

/**
 * Response of /api/cva/roc-parts/{dspsn}/{dspmdl}: {Result, Msg, list: [CVAItemBean]}, the CVA
 * packages a machine can renew.
 */
public class RespCVARenew {

    public int Result;
    public String Msg;
    private List<CVAItemBean> list;

    public int getResult() {
        return Result;
    }

    public String getMsg() {
        return Msg;
    }

    public List<CVAItemBean> getList() {
        return list;
    }
}
