// Stand-in for NoHttp 1.0 (not served here): the error when the network failed.
package com.yolanda.nohttp.error;

public class NetworkError extends Exception {

    public NetworkError(String message) {
        super(message);
    }
}
