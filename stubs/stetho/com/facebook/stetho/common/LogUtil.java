// Stand-in for Stetho (not served here): the one logging call the app makes, handed on to android.util.Log.
package com.facebook.stetho.common;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "stetho";

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
