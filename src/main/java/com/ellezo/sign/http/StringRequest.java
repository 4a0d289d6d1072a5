package com.ellezo.sign.http;

import com.yolanda.nohttp.RequestMethod;

import java.nio.charset.StandardCharsets;

/**
 * A request whose result is the response body as text.
 */
public class StringRequest extends AbstractRequest<String> {

    public StringRequest(String url, RequestMethod requestMethod) {
        super(url, requestMethod);
    }

    @Override
    protected String parse(byte[] responseBody) {
        return new String(responseBody, StandardCharsets.UTF_8);
    }
}
