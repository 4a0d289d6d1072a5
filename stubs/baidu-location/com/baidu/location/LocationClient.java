// Stand-in for the Baidu location SDK (not served here): plain client that reports one location taken from system properties.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * After start() the registered listeners receive, on the main thread, one fix read from the
 * system properties location.province, location.city, location.district, location.address,
 * location.lat and location.lng (default: Jinhua). An empty location.city means no fix: the
 * listeners get a location without address, so getCity() is null.
 */
public class LocationClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = readLocation();
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation readLocation() {
        String province = System.getProperty("location.province", "浙江省");
        String city = System.getProperty("location.city", "金华市");
        String district = System.getProperty("location.district", "婺城区");
        String address = System.getProperty("location.address", province + city + district);
        double lat = Double.parseDouble(System.getProperty("location.lat", "29.126676"));
        double lng = Double.parseDouble(System.getProperty("location.lng", "119.661646"));
        boolean fixed = !city.isEmpty();
        Address fields = fixed && option.isNeedAddress ? new Address(province, city, district, address) : null;
        return new BDLocation(fixed ? lat : 0, fixed ? lng : 0, fields);
    }
}
