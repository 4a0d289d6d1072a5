package com.zenlatra.caruser.ui.rim.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Helpers of the video lists.
 */
public class Utils {

    /** Takes a player out of the row it is in, so it can be put into another. */
    public static void removeViewFormParent(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
