// Stand-in for NoHttp 1.0 (not served here): the headers of a server response.
package com.yolanda.nohttp;

public class Headers {

    private final okhttp3.Headers headers;

    public Headers(okhttp3.Headers headers) {
        this.headers = headers;
    }

    /** The first value of the named header, or null. */
    public String getValue(String name) {
        return headers.get(name);
    }

    @Override
    public String toString() {
        return headers.toString();
    }
}
