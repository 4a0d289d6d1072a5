/*
 * Reads the default display's metrics once, in the constructor; getHeight returns that stored
 * value rather than a fresh reading.
 */
package com.zenlatra.caruser.view.whee;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Size of the activity's display in pixels.
 */
public class ScreenInfo {
    private final DisplayMetrics metrics = new DisplayMetrics();

    public ScreenInfo(Activity activity) {
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    public int getHeight() {
        return metrics.heightPixels;
    }
}
