/*
 * Immutable pair of a success flag and the parsed value; both are final and set only in the
 * constructor.
 */
package com.ellezo.sign.http;

/**
 * 请求结果：是否成功，以及解析出的内容。
 */
public class Result<T> {

    private final boolean isSucceed;

    private final T result;

    public Result(boolean isSucceed, T result) {
        this.isSucceed = isSucceed;
        this.result = result;
    }

    public boolean isSucceed() {
        return isSucceed;
    }

    public T getResult() {
        return result;
    }
}
