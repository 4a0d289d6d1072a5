package com.zenlatra.caruser.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts user actions as Umeng events: an event id alone, with a label, with one key and value, or
 * with a map of values; and tells Umeng who is signed in.
 */
public class UmengStatisticsUtils {

    public static void countNum(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId, new HashMap<>());
    }

    public static void countNum(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    public static void countNum(Context context, String eventId, String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        MobclickAgent.onEvent(context, eventId, map);
    }

    public static void countNum(Context context, String eventId, Map<String, String> map) {
        MobclickAgent.onEvent(context, eventId, map);
    }

    public static void onProfileSignIn(String userId) {
        MobclickAgent.onProfileSignIn(userId);
    }

    public static void onProfileSignIn(String provider, String userId) {
        MobclickAgent.onProfileSignIn(provider, userId);
    }

    public static void onProfileSignOff() {
        MobclickAgent.onProfileSignOff();
    }
}
