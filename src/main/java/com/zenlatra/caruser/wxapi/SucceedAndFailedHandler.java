/*
 * Callback pair that receives a result object on success or an integer error code on failure.
 */
package com.zenlatra.caruser.wxapi;

/**
 * 成功失败回调
 */

public interface SucceedAndFailedHandler {
    void onSuccess(Object result);

    void onFailure(int errorCode);
}
