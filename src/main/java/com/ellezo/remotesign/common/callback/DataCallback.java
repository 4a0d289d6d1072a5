/*
 * Receives either the parsed result on success or a text message on failure.
 */
package com.ellezo.remotesign.common.callback;

/**
 * 接口结果回调。
 */
public interface DataCallback<T> {

    void onSuccess(T result);

    void onFailure(String msg);
}
