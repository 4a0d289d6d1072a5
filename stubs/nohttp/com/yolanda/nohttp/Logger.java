// Stand-in for NoHttp 1.0 (not served here): NoHttp's log, written to logcat when debugging is on.
package com.yolanda.nohttp;

import android.util.Log;

public class Logger {

    private static final String TAG = "NoHttp";
    private static boolean sDebug;

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void i(Object msg) {
        if (sDebug) Log.i(TAG, String.valueOf(msg));
    }
}
