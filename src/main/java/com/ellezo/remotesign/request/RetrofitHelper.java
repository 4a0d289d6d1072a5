/*
 * Singleton wrapper around one Retrofit instance for the remote signing API, with a 30 second
 * connect timeout and a 60 second read timeout. An interceptor adds a "token" header to every
 * request. It reads the field when each request is sent, so a setToken call affects every request
 * sent after it. enqueue turns Retrofit's callbacks into DataCallback, mapping the server's code
 * field and network errors to onSuccess or onFailure.
 */
package com.ellezo.remotesign.request;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.ellezo.remotesign.bean.result.BaseResult;
import com.ellezo.remotesign.common.callback.DataCallback;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 远程面签服务的 Retrofit：登录后的 token 随每个请求的请求头发送。
 */
public class RetrofitHelper {

    public static final String BASE_URL = "https://sign-gateway.example/remotesign/";

    private static RetrofitHelper instance;

    private final Retrofit retrofit;

    /**
     * Stays empty until setToken is called, so requests before login carry an empty token header.
     */
    private String token = "";

    private RetrofitHelper() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        // header replaces any token header already set on the request instead of
                        // adding a second one.
                        return chain.proceed(chain.request().newBuilder().header("token", token).build());
                    }
                })
                .build();
        // Scalars is added first, so String and primitive types are read as plain text and every
        // other type falls through to fastjson.
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(new Retrofit2ConverterFactory())
                .build();
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public void setToken(String token) {
        // null is stored as an empty string, so the interceptor always has a non-null header
        // value.
        this.token = token == null ? "" : token;
    }

    /**
     * 发送请求：code 为 "0" 时回调 onSuccess，否则以服务器或网络的提示回调 onFailure；取消的请求不回调。
     */
    public <T extends BaseResult> Call<T> enqueue(Call<T> call, final DataCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                T result = response.body();
                // Retrofit gives a null body for HTTP errors, so, for example, an HTTP 500 reaches
                // the default message. An HTTP 200 whose code is "1" passes the server's msg
                // instead, which may be null.
                if (response.isSuccessful() && result != null && "0".equals(result.getCode())) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result != null ? result.getMsg() : "系统繁忙，请稍后再试");
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Cancelled calls are dropped silently. A SocketTimeoutException gets a timeout
                // message, and any other Throwable gets a general network message.
                if (!call.isCanceled()) {
                    callback.onFailure(t instanceof SocketTimeoutException ? "请求超时，请检查网络后重试" : "网络异常，请稍后重试");
                }
            }
        });
        // The call is returned so the caller can cancel it later, which also stops the failure
        // callback.
        return call;
    }
}
