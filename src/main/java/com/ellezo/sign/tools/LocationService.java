/*
 * Wraps one location client created from the given context. Listeners are registered on it, an
 * option is applied, and start and stop control it. Null listeners and options are ignored rather
 * than passed on.
 */
package com.ellezo.sign.tools;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位服务：一个共享的定位客户端。
 */
public class LocationService {

    private final LocationClient client;

    private LocationClientOption defaultOption;

    public LocationService(Context context) {
        client = new LocationClient(context);
    }

    public void registerListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.registerLocationListener(listener);
        }
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public void setLocationOption(LocationClientOption option) {
        if (option != null) {
            client.setLocOption(option);
        }
    }

    /**
     * 默认定位参数：高精度，需要地址。
     */
    public LocationClientOption getDefaultLocationClientOption() {
        // The default option is built once and the same object is returned afterwards, so changes
        // made by one caller are seen by later ones. It takes effect only once passed to
        // setLocationOption.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            defaultOption.setCoorType("bd09ll");
            defaultOption.setIsNeedAddress(true);
        }
        return defaultOption;
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }
}
