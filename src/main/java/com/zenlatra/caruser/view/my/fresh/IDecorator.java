/*
 * One touch-handling stage, with finger down, scroll (including running totals), up and fling
 * callbacks, plus intercept, handle and dispatch methods that each return a boolean.
 */
package com.zenlatra.caruser.view.my.fresh;

import android.view.MotionEvent;

public interface IDecorator {
    void onFingerDown(MotionEvent event);
    void onFingerScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY,float totalX,float totalY);
    void onFingerUp(MotionEvent event, boolean isConsumed);
    void onFingerFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
    boolean interceptTouchEvent(MotionEvent ev);
    boolean dealTouchEvent(MotionEvent ev);
    boolean dispatchTouchEvent(MotionEvent ev);
}
