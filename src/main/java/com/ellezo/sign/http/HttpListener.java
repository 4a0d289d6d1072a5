/*
 * Callbacks keyed by the request's what value: success with a Result, failure, and finish.
 */
package com.ellezo.sign.http;

/**
 * 请求结果回调。
 */
public interface HttpListener<T> {

    void onSucceed(int what, Result<T> response);

    void onFailed(int what);

    void onFinish(int what);
}
