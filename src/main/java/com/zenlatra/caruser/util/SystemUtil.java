package com.zenlatra.caruser.util;

import android.os.Build;

/**
 * The phone's model, brand and Android version, sent with bug reports and logins.
 */
public class SystemUtil {

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
