package com.ellezo.sign.http;

import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.RestRequest;

/**
 * A request whose response body is parsed into a Result by the subclass.
 */
public abstract class AbstractRequest<T> extends RestRequest<Result<T>> {

    public AbstractRequest(String url, RequestMethod requestMethod) {
        super(url, requestMethod);
    }

    @Override
    public Result<T> parseResponse(Headers responseHeaders, byte[] responseBody) throws Exception {
        return new Result<>(true, parse(responseBody));
    }

    protected abstract T parse(byte[] responseBody) throws Exception;
}
