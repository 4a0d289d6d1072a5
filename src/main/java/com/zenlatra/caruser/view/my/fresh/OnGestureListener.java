/*
 * Gesture callbacks for down, up, scroll and fling events; onUp also reports whether a scroll was
 * used during the gesture.
 */
package com.zenlatra.caruser.view.my.fresh;

import android.view.MotionEvent;

public interface OnGestureListener {
    void onDown(MotionEvent event);

    void onUp(MotionEvent event, boolean isScrollUsed);

    void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

}
