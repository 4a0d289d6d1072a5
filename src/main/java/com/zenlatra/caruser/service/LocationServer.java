/*
 * Runs a bound service that owns one AMap location client and sends each location fix to a single
 * registered callback. onCreate builds and configures the client, onBind starts it, and onDestroy
 * stops and releases it. Clients bind, obtain the service through ServerBinder.getServer(), then
 * register a LocationCall with setCityLocationCall. Fixes arrive on LocationListener, which
 * forwards them to that callback. If no callback is registered, or a null fix arrives, the
 * listener tears the client down instead.
 */
package com.zenlatra.caruser.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zenlatra.caruser.util.LogUtil;

/**
 * 定位服务
 */
public class LocationServer extends Service {
    /**
     * One binder instance is shared by every bind, so all clients reach the same service object.
     */
    private ServerBinder mBinder = new ServerBinder();
    /**
     * Set by setCityLocationCall; while null, the first fix that arrives makes the listener
     * destroy the client.
     */
    private LocationCall locationCall;
    private AMapLocationClient mLocationClient;
    private LocationListener mListener;
    private AMapLocationClientOption mLocationOption = null;

    @Override
    public void onCreate() {
        super.onCreate();
        initGpsLoaction();
    }

    public interface LocationCall {
        void onSuccess(AMapLocation aMapLocation);
    }

    public class ServerBinder extends Binder {
        public LocationServer getServer() {
            return LocationServer.this;
        }
    }

    @Override
    public ServerBinder onBind(Intent intent) {
        startLocation();
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyLocation();
    }

    /**
     * Only one callback is kept; a later call replaces the earlier one.
     */
    public void setCityLocationCall(LocationCall cityLocationCall) {
        this.locationCall = cityLocationCall;
    }

    /**
     * Runs from onCreate so the client and its options exist before onBind calls startLocation.
     * The client repeats a request every 10 s, and each network request may wait up to 20 s.
     */
    private void initGpsLoaction() {
        mListener = new LocationListener();
        //初始化定位
        mLocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mLocationClient.setLocationListener(mListener);
        //设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(10000L);
        //设置网络请求超时时间
        mLocationOption.setHttpTimeOut(20000L);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    /**
     * 开启定位
     */
    private void startLocation() {
        mLocationClient.startLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        mListener = null;
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    class LocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (null != amapLocation) {

                if (locationCall != null) {
                    // The error code is logged and the fix is still forwarded, so the callback
                    // must check getErrorCode itself.
                    LogUtil.e("===================>" + amapLocation.getErrorCode());
                    locationCall.onSuccess(amapLocation);
                } else {
                    destroyLocation();
                }
            } else {
                destroyLocation();
            }
        }
    }
}
