package com.zenlatra.caruser.base;

/**
 * Entry for the app's own OkGo requests: like OkGo.post/get, but each request is signed (timestamp
 * and sign added) when it is sent.
 */
public class MyOkGo {

    public static <T> MyPostRequest<T> post(String url) {
        return new MyPostRequest<>(url);
    }

    public static <T> MyGetRequest<T> get(String url) {
        return new MyGetRequest<>(url);
    }
}
