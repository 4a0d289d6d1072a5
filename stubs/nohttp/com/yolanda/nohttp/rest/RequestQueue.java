// Stand-in for NoHttp 1.0 (not served here): runs requests on worker threads and calls their listeners on the main thread.
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.error.ServerError;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {

    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    /** onStart, then onSucceed or onFailed, then onFinish, all on the main thread. */
    public <T> void add(final int what, final RestRequest<T> request, final OnResponseListener<T> listener) {
        NoHttp.post(() -> listener.onStart(what));
        executor.execute(() -> {
            Response<T> response = execute(request);
            NoHttp.post(() -> {
                if (response.isSucceed()) listener.onSucceed(what, response);
                else listener.onFailed(what, response);
                listener.onFinish(what);
            });
        });
    }

    private <T> Response<T> execute(RestRequest<T> request) {
        NoHttp.Config config = NoHttp.getConfig();
        int code;
        Headers headers;
        byte[] body;
        try (okhttp3.Response raw = config.getNetworkExecutor().execute(request.toOkHttpRequest(),
                config.getConnectTimeout(), config.getReadTimeout())) {
            code = raw.code();
            headers = new Headers(raw.headers());
            body = raw.body().bytes();
        } catch (Exception e) {
            return new Response<>(null, NoHttp.toError(e));
        }
        if (code >= 500) return new Response<>(null, new ServerError("HTTP " + code));
        try {
            return new Response<>(request.parseResponse(headers, body), null);
        } catch (Exception e) {
            return new Response<>(null, e);
        }
    }
}
