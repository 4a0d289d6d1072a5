/*
 * Forwards a click to onNoDoubleClick only when more than 3000 ms have passed since the last
 * forwarded click.
 */
package com.zenlatra.caruser.view.listen;

import android.view.View;

/**
 *      防止重复点击监听器
 *      MIN_CLICK_DELAY_TIME  最小间隔的点击时间（毫秒） 3秒后才可以再次点击。
 */

public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 3000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        System.out.println("========================"+(currentTime-lastClickTime));
        // Dropped clicks don't update lastClickTime, so a click 2500 ms after an accepted one is
        // ignored.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }
    protected abstract void onNoDoubleClick(View v);
}
