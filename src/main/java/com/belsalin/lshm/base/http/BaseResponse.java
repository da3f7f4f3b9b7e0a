/*
 * A generic code, message and data envelope, in which isSuccess treats only code 200 as success.
 */
package com.belsalin.lshm.base.http;

public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == 200;
    }
}
