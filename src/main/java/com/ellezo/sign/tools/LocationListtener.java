/*
 * Holds the last known address and coordinates and exposes a listener that updates them. Each
 * location received with an address overwrites the three fields and writes them into SessionUtils.
 * A null location or address is ignored, so the previous values remain; at first these are the
 * values passed to the constructor.
 */
package com.ellezo.sign.tools;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.ellezo.sign.util.SessionUtils;

/**
 * 定位结果：保存签约地点（地址、经纬度）到会话中。
 */
public class LocationListtener {

    public String imageAddr;

    public String latitude;

    public String longitude;

    public BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || location.getAddress() == null) {
                return;
            }
            imageAddr = location.getAddress().address;
            // The doubles are stored through String.valueOf, e.g. 31.2 becomes "31.2".
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
            SessionUtils.putimageAddr(imageAddr);
            SessionUtils.putlatitude(latitude);
            SessionUtils.putlongitude(longitude);
        }
    };

    public LocationListtener(String imageAddr, String latitude, String longitude) {
        this.imageAddr = imageAddr;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
