/*
 * Checks whether an app package is installed and opens a web link in the Taobao app.
 */
package com.zenlatra.caruser.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class AppInstallUtils {

    /**
     * An installed package is one the package manager can resolve, and NameNotFoundException is
     * the not-installed answer.
     */
    public static boolean isPkgInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the page in the Taobao app. */
    public static void toTaoBao(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.replaceFirst("^https?://", "taobao://")));
        // With the package pinned, startActivity throws ActivityNotFoundException instead of
        // opening another app when Taobao is absent.
        intent.setPackage("com.taobao.taobao");
        activity.startActivity(intent);
    }
}
