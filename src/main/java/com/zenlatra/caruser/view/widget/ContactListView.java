package com.zenlatra.caruser.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * List of ContactItemInterface rows with a letter index bar on its right edge (the IndexScroller,
 * made by createScroller when fast scroll is enabled). In search mode the bar is not shown.
 */
public class ContactListView extends ListView {
    protected IndexScroller mScroller;
    protected boolean autoHide;
    protected boolean inSearchMode;

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Turns the index bar on or off, in place of the platform's fast scroll thumb.
     */
    @Override
    public void setFastScrollEnabled(boolean enabled) {
        if (enabled) {
            if (mScroller == null) {
                createScroller();
            }
        } else if (mScroller != null) {
            mScroller.hide();
            mScroller = null;
        }
        invalidate();
    }

    public void createScroller() {
        mScroller = new IndexScroller(getContext(), this);
        mScroller.setAutoHide(autoHide);
        if (!autoHide) {
            mScroller.show();
        }
    }

    public void setScrollTextColor(int color) {
        if (mScroller != null) {
            mScroller.setIndexPaintColor(color);
        }
    }

    public void setInSearchMode(boolean isInSearchMode) {
        this.inSearchMode = isInSearchMode;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (mScroller != null && !inSearchMode) {
            mScroller.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mScroller != null && !inSearchMode && mScroller.onTouchEvent(ev)) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mScroller != null && !inSearchMode && mScroller.contains(ev.getX(), ev.getY())) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
