/*
 * Adds progress reports, as current and total size, to the completion callback.
 */
package com.zenlatra.caruser.oss;

public interface ProgressCallback<Request, Result> extends Callback<Request, Result>{
    void onProgress(Request request, long currentSize, long totalSize);
}
