/*
 * Thin wrappers over android.util.Log at error and debug level. String.valueOf turns a null
 * message into the text "null" before it is logged.
 */
package com.zenlatra.caruser.util;

import android.util.Log;

/**
 * Log output under one tag, or under the caller's tag.
 */
public class LogUtil {

    private static final String TAG = "caruser";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
