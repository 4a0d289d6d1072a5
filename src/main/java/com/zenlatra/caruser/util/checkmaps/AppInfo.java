/*
 * Immutable holder that pairs a package name with a Drawable icon; both are fixed at construction
 * and read back through the two getters.
 */
package com.zenlatra.caruser.util.checkmaps;

import android.graphics.drawable.Drawable;

/**
 * An installed map app: its package and icon.
 */
public class AppInfo {
    private final String packageName;
    private final Drawable appIcon;

    public AppInfo(String packageName, Drawable appIcon) {
        this.packageName = packageName;
        this.appIcon = appIcon;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }
}
