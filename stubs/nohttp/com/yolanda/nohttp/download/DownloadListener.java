// Stand-in for NoHttp 1.0 (not served here): the listener of a download, called on the main thread.
package com.yolanda.nohttp.download;

import com.yolanda.nohttp.Headers;

public interface DownloadListener {

    void onDownloadError(int what, Exception exception);

    /**
     * @param isResume  whether the download goes on from rangeSize bytes already saved
     * @param allCount  the whole file's length, -1 when the server does not say
     */
    void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount);

    /** @param progress percent done */
    void onProgress(int what, int progress, long fileCount);

    void onFinish(int what, String filePath);

    void onCancel(int what);
}
