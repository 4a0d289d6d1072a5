/*
 * Reports whether GPS or network location is switched on, and false when the system location
 * service is unavailable.
 */
package com.ellezo.remotesign.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * 定位服务是否打开。
 */
public class LocationServiceUtils {

    public static boolean isLocationOpen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
