// Stand-in for NoHttp's OkHttp plugin (not served here): sends NoHttp's requests with one shared OkHttpClient.
package com.yanzhenjie.nohttp;

import com.yolanda.nohttp.NetworkExecutor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each request synchronously on one shared OkHttpClient rebuilt with that call's timeouts.
 */
public class OkHttpNetworkExecutor implements NetworkExecutor {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    @Override
    public Response execute(Request request, int connectTimeout, int readTimeout) throws IOException {
        OkHttpClient client = CLIENT.newBuilder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .build();
        return client.newCall(request).execute();
    }
}
