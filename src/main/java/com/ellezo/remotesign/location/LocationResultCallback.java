/*
 * Receives either an address string or a failure with no details.
 */
package com.ellezo.remotesign.location;

/**
 * 定位结果回调。
 */
public interface LocationResultCallback {

    void onLocationSuccess(String location);

    void onLocationFailed();
}
