package com.ellezo.remotesign.common.callback;

import android.os.SystemClock;
import android.view.View;

/**
 * 连续快速点击：间隔不超过 QUICK_CLICK_TIME 毫秒连点 QUICK_CLICK_COUNT 次才触发。
 */
public abstract class QuickClickListener implements View.OnClickListener {

    public static final int QUICK_CLICK_COUNT = 5;

    public static final int QUICK_CLICK_TIME = 500;

    private int count;

    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        // A gap of up to 500 ms adds one, and a longer gap starts again at 1. For example, taps at
        // 1000, 1300, 1700, 2100 and 2500 ms reach 5 and fire.
        count = now - lastClickTime <= QUICK_CLICK_TIME ? count + 1 : 1;
        lastClickTime = now;
        if (count >= QUICK_CLICK_COUNT) {
            // Resets so the next tap starts a new run instead of firing again.
            count = 0;
            onQuickClick(v);
        }
    }

    public abstract void onQuickClick(View view);
}
