// Stand-in for NoHttp 1.0 (not served here): the error when the server answered with an error status.
package com.yolanda.nohttp.error;

public class ServerError extends Exception {

    public ServerError(String message) {
        super(message);
    }
}
