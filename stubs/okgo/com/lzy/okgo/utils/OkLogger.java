// Stand-in for OkGo 3 (not served here): the library's log, written to logcat.
package com.lzy.okgo.utils;

import android.util.Log;

public class OkLogger {

    private static final String TAG = "OkGo";

    public static void printStackTrace(Throwable t) {
        if (t != null) Log.w(TAG, t.getMessage(), t);
    }
}
