package com.zenlatra.caruser.http;

import okhttp3.OkHttpClient;

/**
 * The one OkHttpClient shared by the screens that call the server with plain OkHttp requests.
 */
public class OkHttpUtils {

    private static final OkHttpUtils INSTANCE = new OkHttpUtils();
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static OkHttpUtils getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
