/*
 * Baidu location listener that passes only the address text to the callback. It calls exactly one
 * callback method per result.
 */
package com.ellezo.remotesign.location;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

/**
 * 把定位结果（地址）交给回调，没有地址时为定位失败。
 */
public class MyLocationListener extends BDAbstractLocationListener {

    private final LocationResultCallback callback;

    public MyLocationListener(LocationResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null location, a null address object or a null address text each counts as a failure.
        if (location != null && location.getAddress() != null && location.getAddress().address != null) {
            callback.onLocationSuccess(location.getAddress().address);
        } else {
            callback.onLocationFailed();
        }
    }
}
