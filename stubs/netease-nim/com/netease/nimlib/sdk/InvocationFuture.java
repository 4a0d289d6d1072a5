// Stand-in for the NetEase NIM SDK (not served here): plain pending answer of a request.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
