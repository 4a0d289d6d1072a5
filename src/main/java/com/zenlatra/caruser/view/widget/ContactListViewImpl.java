/*
 * Subclass of ContactListView that remembers the scroll text color and applies it when it builds
 * its IndexScroller. createScroller turns on the index container, copies autoHide, and starts the
 * scroller hidden or shown to match. If it runs before setScrollTextColor, the paint color is 0.
 */
package com.zenlatra.caruser.view.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ContactListViewImpl extends ContactListView {

    private int color;

    public ContactListViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScrollTextColor(int color) {
        super.setScrollTextColor(color);
        this.color = color;
    }

    @Override
    public void createScroller() {
        mScroller = new IndexScroller(this.getContext(), this);
        mScroller.setAutoHide(autoHide);
        mScroller.setShowIndexContainer(true);
        mScroller.setIndexPaintColor(color);
        if (autoHide) {
            mScroller.hide();
        } else {
            mScroller.show();
        }
    }
}
