package com.belsalin.lshm.modules.catweb;

import com.google.gson.Gson;

/**
 * Acknowledgement sent back to the web page (jsReceiveData) when it hands a payment request to the
 * app. toString gives the JSON text.
 */
public class Resp {

    private int code = 200;
    private String msg = "success";

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
