// Stand-in for NoHttp 1.0 (not served here): what sends one HTTP request for NoHttp's queues.
package com.yolanda.nohttp;

import java.io.IOException;

public interface NetworkExecutor {

    /** Timeouts in milliseconds. */
    okhttp3.Response execute(okhttp3.Request request, int connectTimeout, int readTimeout) throws IOException;
}
