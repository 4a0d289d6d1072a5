/*
 * Shares each vertical finger move with the nested-scrolling parent, both before and after the web
 * view scrolls itself. The parent may consume part of the move first, then the page scrolls, and
 * the leftover is offered back to the parent. A copy of each event is shifted by the total
 * distance the view has moved on screen, so the web view sees coordinates that stay stable while
 * the parent moves it.
 */
package com.zenlatra.caruser.view.whee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * Web view that takes part in nested scrolling, so a collapsing parent moves together with the
 * page.
 */
public class NestedScrollWebView extends WebView {
    /**
     * scrollOffset[1] is how far this view moved in the window during a dispatch;
     * scrollConsumed[1] is how much of a pre-scroll the parent took.
     */
    private final int[] scrollOffset = new int[2];
    private final int[] scrollConsumed = new int[2];
    private int lastY;
    /**
     * Total on-screen shift during the current gesture, reset on each down.
     */
    private int nestedOffsetY;

    public NestedScrollWebView(Context context) {
        super(context);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only the copy is shifted and recycled, leaving the caller's event unchanged.
        MotionEvent event = MotionEvent.obtain(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0;
        }
        int eventY = (int) ev.getY();
        event.offsetLocation(0, nestedOffsetY);
        boolean result;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                result = super.onTouchEvent(event);
                lastY = eventY;
                startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up: lastY 500 and eventY 460 give 40, a 40 px
                // scroll down the page.
                int deltaY = lastY - eventY;
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1];
                    event.offsetLocation(0, -scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }
                // Subtracting the view's own shift keeps the next delta from counting movement
                // that the parent caused.
                lastY = eventY - scrollOffset[1];
                int oldY = getScrollY();
                result = super.onTouchEvent(event);
                int scrolledY = getScrollY() - oldY;
                // The unconsumed part is the requested delta minus what the page scrolled; for
                // example, 40 requested and 25 scrolled leaves 15 for the parent.
                if (dispatchNestedScroll(0, scrolledY, 0, deltaY - scrolledY, scrollOffset)) {
                    event.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                    lastY -= scrollOffset[1];
                }
                break;
            default:
                result = super.onTouchEvent(event);
                // Any other action, including up and cancel, ends the nested scroll.
                stopNestedScroll();
                break;
        }
        event.recycle();
        return result;
    }
}
