/*
 * Reports how a request ended: failure with its client or service exception, or success with its
 * result.
 */
package com.zenlatra.caruser.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

public interface Callback<Request, Result> {
    void onFailure(Request request, ClientException exception, ServiceException serviceException);
    void onSuccess(Request request, Result result);
}
