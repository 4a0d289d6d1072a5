/*
 * Lazily creates two singleton objects of this class: one owns a request queue and the other a
 * download queue. getInstance and getDownloadInstance are synchronized, so each queue is created
 * once even when called from several threads. Requests added through the first are wrapped in a
 * DefaultResponseListener, which receives the loading, cancel and error-display flags and the
 * message.
 */
package com.ellezo.sign.http;

import android.content.Context;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.download.DownloadListener;
import com.yolanda.nohttp.download.DownloadQueue;
import com.yolanda.nohttp.download.DownloadRequest;
import com.yolanda.nohttp.rest.RequestQueue;

/**
 * 请求队列：接口请求与文件下载各一个。
 */
public class CallServer {

    private static CallServer callServer;

    private static CallServer downloadServer;

    private RequestQueue requestQueue;

    private DownloadQueue downloadQueue;

    private CallServer() {
    }

    public synchronized static CallServer getInstance() {
        if (callServer == null) {
            callServer = new CallServer();
            callServer.requestQueue = NoHttp.newRequestQueue();
        }
        return callServer;
    }

    public synchronized static CallServer getDownloadInstance() {
        if (downloadServer == null) {
            downloadServer = new CallServer();
            downloadServer.downloadQueue = NoHttp.newDownloadQueue();
        }
        return downloadServer;
    }

    /**
     * 添加一个请求，结果交给 DefaultResponseListener 处理（加载框、错误提示）。
     */
    public <T> void add(Context context, int what, AbstractRequest<T> request, HttpListener<T> callback,
                        boolean isLoading, boolean cancelable, boolean isShowError, String message) {
        // Only the getInstance object has a request queue and only the getDownloadInstance object
        // has a download queue, so each add must be called on its matching instance.
        requestQueue.add(what, request, new DefaultResponseListener<T>(context, callback, request, isLoading,
                cancelable, isShowError, message));
    }

    /**
     * 添加一个下载。
     */
    public void add(int what, DownloadRequest request, DownloadListener listener) {
        downloadQueue.add(what, request, listener);
    }
}
