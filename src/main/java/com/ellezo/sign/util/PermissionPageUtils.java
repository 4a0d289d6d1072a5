/*
 * Builds an app-details settings intent for the package given at construction and starts it from
 * the stored activity.
 */
package com.ellezo.sign.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 跳转到本应用的权限设置页面。
 */
public class PermissionPageUtils {

    private final Activity activity;

    private final String packageName;

    public PermissionPageUtils(Activity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    public void jumpPermissionPage() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: scheme URI tells the settings screen which app's details to open.
        intent.setData(Uri.fromParts("package", packageName, null));
        activity.startActivity(intent);
    }
}
