// Stand-in for NoHttp 1.0 (not served here): the error when no cached response was found.
package com.yolanda.nohttp.error;

public class NotFoundCacheError extends Exception {

    public NotFoundCacheError(String message) {
        super(message);
    }
}
