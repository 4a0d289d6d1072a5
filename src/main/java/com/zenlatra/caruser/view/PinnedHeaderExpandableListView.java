/*
 * Expandable list that draws an extra header view, which is not a child, over its top edge. The
 * header is measured in onMeasure, positioned in onLayout and refreshHeader, and drawn last in
 * dispatchDraw so it sits above the rows. The list registers itself as its own scroll listener,
 * and each scroll works out which group is first visible and how far the next group's row pushes
 * the header up. The listener supplies the header once and is told on every refresh which group it
 * shows.
 */
package com.zenlatra.caruser.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * Expandable list that keeps the title of the first visible group pinned at its top; the next
 * group's title pushes it up as it arrives. The header view and its text come from the
 * OnHeaderUpdateListener.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {
    private View mHeaderView;
    private int mHeaderWidth;
    private int mHeaderHeight;
    /**
     * Vertical position of the header, zero or negative; it is kept so that onLayout does not undo
     * the push-up set by refreshHeader.
     */
    private int mHeaderOffset;
    private OnHeaderUpdateListener mHeaderUpdateListener;

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
        // The list listens to its own scrolling; a later outside setOnScrollListener call would
        // replace this and stop header updates.
        setOnScrollListener(this);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnScrollListener(this);
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        mHeaderUpdateListener = listener;
        // Null clears the header, so measure, layout and draw all skip it.
        if (listener == null) {
            mHeaderView = null;
            mHeaderWidth = mHeaderHeight = 0;
            return;
        }
        mHeaderView = listener.getPinnedHeader();
        int firstVisiblePos = getFirstVisiblePosition();
        // The packed position maps the flat row to its group, so a child row counts as its parent
        // group.
        int firstVisibleGroupPos = getPackedPositionGroup(getExpandableListPosition(firstVisiblePos));
        listener.updatePinnedHeader(mHeaderView, firstVisibleGroupPos);
        // requestLayout leads to onMeasure and onLayout, so the new header gets a size before it
        // is drawn.
        requestLayout();
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView == null) {
            return;
        }
        measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
        mHeaderWidth = mHeaderView.getMeasuredWidth();
        mHeaderHeight = mHeaderView.getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mHeaderView == null) {
            return;
        }
        mHeaderView.layout(0, mHeaderOffset, mHeaderWidth, mHeaderOffset + mHeaderHeight);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderView != null) {
            // Drawn after the rows, so the header covers the top of the list.
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }

    /**
     * Puts the pinned header over the first visible group, moved up while the next group's title
     * reaches it.
     */
    protected void refreshHeader() {
        // There is nothing to place before a header is set or while no rows exist.
        if (mHeaderView == null || getChildCount() == 0) {
            return;
        }
        int firstVisiblePos = getFirstVisiblePosition();
        int groupPos = getPackedPositionGroup(getExpandableListPosition(firstVisiblePos));
        // Flat row index of the next group's title; getChildAt takes positions relative to the
        // first visible row, hence the subtraction below.
        int nextGroupPos = getFlatListPosition(getPackedPositionForGroup(groupPos + 1));
        int offset = 0;
        View next = getChildAt(nextGroupPos - firstVisiblePos);
        // Example: with a header 60 px tall and the next title's top at 40, the offset is -20,
        // lifting the header 20 px; at 60 or below the header stays at 0.
        if (next != null && next.getTop() < mHeaderHeight) {
            offset = next.getTop() - mHeaderHeight;
        }
        mHeaderOffset = offset;
        mHeaderView.layout(0, offset, mHeaderWidth, offset + mHeaderHeight);
        if (mHeaderUpdateListener != null) {
            mHeaderUpdateListener.updatePinnedHeader(mHeaderView, groupPos);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // An empty list skips the refresh.
        if (totalItemCount > 0) {
            refreshHeader();
        }
    }

    public interface OnHeaderUpdateListener {
        /**
         * The view pinned at the top; asked once when the listener is set.
         */
        View getPinnedHeader();

        /**
         * Called with the group the header should now describe, on every scroll event and not only
         * when the group changes.
         */
        void updatePinnedHeader(View headerView, int firstVisibleGroupPos);
    }
}
