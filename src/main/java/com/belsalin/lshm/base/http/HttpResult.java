package com.belsalin.lshm.base.http;

/**
 * Response envelope {Result, Msg, list}. list holds the payload of type T; the raw text is kept in
 * content (see BaseHttpResponse).
 */
public class HttpResult<T> extends BaseHttpResponse<T> {

    public T list;

    public T getList() {
        return list;
    }
}
