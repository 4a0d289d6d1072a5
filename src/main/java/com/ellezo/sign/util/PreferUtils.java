/*
 * Stores string and int values in one private SharedPreferences file through a static handle.
 * openFile must run before any put or get, since each of them uses that handle.
 */
package com.ellezo.sign.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的会话数据。
 */
public class PreferUtils {

    private static SharedPreferences sp;

    public static void openFile(Context context) {
        sp = context.getSharedPreferences("ellezo_sign", Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        // apply writes to disk in the background, while reads in this process see the new value at
        // once.
        sp.edit().putString(key, value).apply();
    }

    public static void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }
}
