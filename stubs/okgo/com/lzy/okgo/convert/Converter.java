// Stand-in for OkGo 3 (not served here): turns an OkHttp response into the caller's type, on the worker thread.
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {

    T convertResponse(Response response) throws Throwable;
}
