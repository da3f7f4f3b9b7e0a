/*
 * A callback contract separating results, thrown errors and coded server failures.
 */
package com.belsalin.lshm.base.http;

public interface HttpCallback<T> {

    void onSuccess(T data);
    void onError(Throwable throwable);
    void onFailure(int code,String message);
}
