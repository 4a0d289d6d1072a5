package com.ellezo.sign.http;

/**
 * HttpListener with empty methods: a caller overrides only what it needs.
 */
public class SimpleHttpListener<T> implements HttpListener<T> {

    @Override
    public void onSucceed(int what, Result<T> response) {
    }

    @Override
    public void onFailed(int what) {
    }

    @Override
    public void onFinish(int what) {
    }
}
