package com.zenlatra.caruser.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

/**
 * Helpers over the Baidu location and map SDKs.
 */
public class BaiduUtils {

    /** A location client; the caller sets its options and listener and starts it. */
    public static LocationClient getLocationClient(Context context) {
        return new LocationClient(context.getApplicationContext());
    }

    /** Looks up the address of a point; the answer comes to the listener. */
    public static void reverseGeoParse(double longitude, double latitude, OnGetGeoCoderResultListener listener) {
        GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(listener);
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(latitude, longitude)));
    }

    /** Hides the soft keyboard of the activity. */
    public static void closeKeybord(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
