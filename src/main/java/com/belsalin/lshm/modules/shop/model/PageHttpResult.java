/*
 * Paged response wrapper that adds a generic list payload and a total record count, kept as a
 * string, to the base HTTP response.
 */
package com.belsalin.lshm.modules.shop.model;

import com.belsalin.lshm.base.http.BaseHttpResponse;

public class PageHttpResult<T> extends BaseHttpResponse {

    @SuppressWarnings("unused")
    public T list;
    public String TotalRecords;

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }
}
