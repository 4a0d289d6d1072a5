// Stand-in for the AMap location SDK (not served here): plain client that reports one location taken from system properties.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * After startLocation() the listener receives, on the main thread, one fix read from the system
 * properties location.province, location.city, location.district, location.address,
 * location.lat and location.lng (default: Jinhua), with error code 0. An empty location.city
 * means no fix: error code ERROR_CODE_FAILURE_NOENOUGHPERMISSION and no address.
 */
public class AMapLocationClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        started = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(readLocation());
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private static AMapLocation readLocation() {
        String province = System.getProperty("location.province", "浙江省");
        String city = System.getProperty("location.city", "金华市");
        String district = System.getProperty("location.district", "婺城区");
        String address = System.getProperty("location.address", province + city + district);
        double lat = Double.parseDouble(System.getProperty("location.lat", "29.126676"));
        double lng = Double.parseDouble(System.getProperty("location.lng", "119.661646"));
        if (city.isEmpty()) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHPERMISSION, 0, 0, "", "", "", "");
        }
        return new AMapLocation(0, lat, lng, province, city, district, address);
    }
}
