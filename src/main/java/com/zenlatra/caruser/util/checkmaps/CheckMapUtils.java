package com.zenlatra.caruser.util.checkmaps;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the map apps on the phone and starts navigation to a point in the Baidu map app.
 */
public class CheckMapUtils {

    private static final String[] MAP_PACKAGES = {
            "com.baidu.BaiduMap", "com.autonavi.minimap", "com.tencent.map"
    };

    public static List<AppInfo> getMapApps(Context context) {
        List<AppInfo> apps = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        for (String pkg : MAP_PACKAGES) {
            try {
                apps.add(new AppInfo(pkg, pm.getApplicationIcon(pkg)));
            } catch (PackageManager.NameNotFoundException ignored) {
                // not installed
            }
        }
        return apps;
    }

    /** Navigates to the point (Baidu coordinates) in the Baidu map app. */
    public static void toBaiduMap(Context context, double lat, double lng) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("baidumap://map/direction?destination=" + lat + "," + lng + "&coord_type=bd09ll&mode=driving"));
        intent.setPackage("com.baidu.BaiduMap");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
