package com.zenlatra.caruser.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values (keys in ACacheConstant), in one SharedPreferences file. A missing
 * string reads as null (the callers check for it); putting null removes the key.
 */
public class SPUtils {

    private static final String FILE_NAME = "config";

    private static SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp().getString(key, null);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
