// Stand-in for NoHttp 1.0 (not served here): the error when the connection or the read timed out.
package com.yolanda.nohttp.error;

public class TimeoutError extends Exception {

    public TimeoutError(String message) {
        super(message);
    }
}
