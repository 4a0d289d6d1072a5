/*
 * Checks a group of runtime permissions through ContextCompat and stops at the first one that is
 * not granted.
 */
package com.zenlatra.caruser.util.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtil {

    /** Whether every one of the permissions is granted. */
    public static boolean hasPermissons(Context context, String[] permissions) {
        // An empty array yields true, since the loop has nothing to reject.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
