// Stand-in for OkGo 3 (not served here): a request being built; execute sends it with the shared OkHttpClient and reports to the callback.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> {

    protected String url;
    protected String baseUrl;
    protected Object tag;
    protected int retryCount = 3;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();

    public Request(String url) {
        this.url = url;
        this.baseUrl = url;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, int value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    /** How often a request that fails on the network is sent again. */
    @SuppressWarnings("unchecked")
    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    public abstract HttpMethod getMethod();

    public abstract RequestBody generateRequestBody();

    public abstract okhttp3.Request generateRequest(RequestBody body);

    /** Sends the request on the calling thread and returns the server's response. */
    public okhttp3.Response execute() throws IOException {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest(generateRequestBody())).execute();
    }

    /**
     * onStart on the main thread, then the call; the callback converts the response on OkHttp's
     * worker thread, and onSuccess or onError followed by onFinish come on the main thread.
     */
    public void execute(final AbsCallback<T> callback) {
        OkGo.getInstance().getDelivery().post(() -> {
            callback.onStart(this);
            okhttp3.Request request;
            try {
                request = generateRequest(generateRequestBody());
            } catch (Throwable e) {
                deliver(callback, Response.<T>error(e));
                return;
            }
            enqueue(OkGo.getInstance().getOkHttpClient().newCall(request), callback, 0);
        });
    }

    private void enqueue(Call call, final AbsCallback<T> callback, final int attempt) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled() && attempt < retryCount) {
                    enqueue(call.clone(), callback, attempt + 1);
                } else {
                    deliver(callback, Response.<T>error(e));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    deliver(callback, Response.<T>error(
                            new IOException("HTTP " + response.code() + " " + response.message())));
                    return;
                }
                Response<T> result;
                try {
                    result = Response.success(callback.convertResponse(response));
                } catch (Throwable t) {
                    result = Response.error(t);
                }
                deliver(callback, result);
            }
        });
    }

    private void deliver(final AbsCallback<T> callback, final Response<T> response) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (response.isSuccessful()) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }
}
