// Stand-in for NoHttp 1.0 (not served here): initialization, the shared settings, and the queues that run requests and downloads.
package com.yolanda.nohttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.OkHttpNetworkExecutor;
import com.yolanda.nohttp.cache.DBCacheStore;
import com.yolanda.nohttp.download.DownloadQueue;
import com.yolanda.nohttp.download.DownloadRequest;
import com.yolanda.nohttp.error.NetworkError;
import com.yolanda.nohttp.error.TimeoutError;
import com.yolanda.nohttp.error.URLError;
import com.yolanda.nohttp.error.UnKnownHostError;
import com.yolanda.nohttp.rest.RequestQueue;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Holds one static Config, which defaults to 10-second timeouts and the OkHttp executor and which
 * initialize replaces. Queues and download requests are made fresh on each call. toError maps I/O
 * exceptions to NoHttp error types, testing timeout and unknown host before the general
 * IOException.
 */
public class NoHttp {

    private static Config sConfig = new Config();
    private static Handler sHandler;

    public static void initialize(Context context, Config config) {
        sConfig = config;
    }

    public static Config getConfig() {
        return sConfig;
    }

    static synchronized Handler getHandler() {
        if (sHandler == null) sHandler = new Handler(Looper.getMainLooper());
        return sHandler;
    }

    /** Runs a listener call on the main thread. */
    public static void post(Runnable runnable) {
        getHandler().post(runnable);
    }

    /** The NoHttp error for a failure while sending a request. */
    public static Exception toError(Exception e) {
        if (e instanceof SocketTimeoutException) return new TimeoutError(e.getMessage());
        if (e instanceof UnknownHostException) return new UnKnownHostError(e.getMessage());
        if (e instanceof MalformedURLException || e instanceof IllegalArgumentException) return new URLError(e.getMessage());
        if (e instanceof IOException) return new NetworkError(e.getMessage());
        return e;
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue();
    }

    public static DownloadQueue newDownloadQueue() {
        return new DownloadQueue();
    }

    /**
     * @param isRange     resume a download that stopped part way
     * @param isDeleteOld download again although the file is there; otherwise the file there is the result
     */
    public static DownloadRequest createDownloadRequest(String url, String fileFolder, String filename,
                                                        boolean isRange, boolean isDeleteOld) {
        return new DownloadRequest(url, fileFolder, filename, isRange, isDeleteOld);
    }

    public static class Config {

        private int connectTimeout = 10 * 1000;
        private int readTimeout = 10 * 1000;
        /**
         * Stored but never read here, so no response is cached; the library's cache modes use this
         * store.
         */
        private DBCacheStore cacheStore;
        private NetworkExecutor networkExecutor = new OkHttpNetworkExecutor();

        /** In milliseconds. */
        public Config setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        /** In milliseconds. */
        public Config setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Config setCacheStore(DBCacheStore cacheStore) {
            this.cacheStore = cacheStore;
            return this;
        }

        public Config setNetworkExecutor(NetworkExecutor networkExecutor) {
            this.networkExecutor = networkExecutor;
            return this;
        }

        public int getConnectTimeout() {
            return connectTimeout;
        }

        public int getReadTimeout() {
            return readTimeout;
        }

        public NetworkExecutor getNetworkExecutor() {
            return networkExecutor;
        }
    }
}
