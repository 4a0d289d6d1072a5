/*
 * Lets a screen's content extend under a transparent status bar, then moves a chosen top bar view
 * down by the status bar's height. Call immersive on the activity and setPaddingSmart on its bar
 * together: with only the first, the bar sits under the status bar; with only the second, it gets
 * extra padding.
 */
package com.zenlatra.caruser.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lets a screen draw under a transparent status bar, and moves a bar view down by the status
 * bar's height so it is not covered.
 */
public class StatusBarUtil {

    public static void immersive(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lays content out from the top of the screen; LAYOUT_STABLE keeps the
        // insets fixed while system bars show and hide.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setPaddingSmart(Context context, View view) {
        int statusBar = getStatusBarHeight(context);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a fixed height grows, because match_parent and wrap_content are negative; for
        // example, a 48 dp bar with a 24 dp status bar becomes 72 dp.
        if (params != null && params.height > 0) {
            params.height += statusBar;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBar,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    private static int getStatusBarHeight(Context context) {
        // Reads the platform's status_bar_height dimension; if it is not found the height is 0 and
        // nothing moves.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
