package com.zenlatra.caruser.util.checkmaps;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the map apps on the phone and starts navigation to a point in one of them.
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

    /**
     * Navigates to the point (Baidu coordinates) in the map app with the given package name; Amap
     * and Tencent Map read GCJ-02 coordinates, so they get the point turned into those.
     */
    public static void toMap(Context context, String packageName, double lat, double lng) {
        if ("com.autonavi.minimap".equals(packageName)) {
            double[] gcj = bd09ToGcj02(lat, lng);
            open(context, packageName, "androidamap://route/plan/?sourceApplication=" + context.getPackageName()
                    + "&dlat=" + gcj[0] + "&dlon=" + gcj[1] + "&dev=0&t=0");
        } else if ("com.tencent.map".equals(packageName)) {
            double[] gcj = bd09ToGcj02(lat, lng);
            open(context, packageName, "qqmap://map/routeplan?type=drive&tocoord=" + gcj[0] + "," + gcj[1]
                    + "&referer=" + context.getPackageName());
        } else {
            toBaiduMap(context, lat, lng);
        }
    }

    /** Navigates to the point (Baidu coordinates) in the Baidu map app. */
    private static void toBaiduMap(Context context, double lat, double lng) {
        open(context, "com.baidu.BaiduMap",
                "baidumap://map/direction?destination=" + lat + "," + lng + "&coord_type=bd09ll&mode=driving");
    }

    private static void open(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The Baidu (BD-09) point as GCJ-02 {lat, lng}. */
    private static double[] bd09ToGcj02(double lat, double lng) {
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
