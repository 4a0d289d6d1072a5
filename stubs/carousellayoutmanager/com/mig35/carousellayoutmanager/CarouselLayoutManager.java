// Stand-in for CarouselLayoutManager (not served here): a RecyclerView layout manager that lines equal-size items up around the centre item, scrolls them horizontally and reports the centred one.
package com.mig35.carousellayoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;

    private final int orientation;
    private final List<OnItemSelectionListener> selectionListeners = new ArrayList<>();
    private PostLayoutListener postLayoutListener;
    private int maxVisibleItems = 2;
    private int itemWidth;
    private int scrollOffset;
    private int centerPosition = RecyclerView.NO_POSITION;

    /** circleLayout (endless wrap-around) is not offered here: the app passes false. */
    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        this.orientation = orientation;
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    /** How many items are laid out on each side of the centre item. */
    public void setMaxVisibleItems(int maxVisibleItems) {
        this.maxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    public void addOnItemSelectionListener(OnItemSelectionListener listener) {
        selectionListeners.add(listener);
    }

    public int getCenterItemPosition() {
        return centerPosition;
    }

    /** Pixels still to scroll so that the nearest item sits exactly in the centre. */
    int getOffsetToCenter() {
        return centerPosition == RecyclerView.NO_POSITION ? 0 : centerPosition * itemWidth - scrollOffset;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation != HORIZONTAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            centerPosition = RecyclerView.NO_POSITION;
            return;
        }
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        itemWidth = orientation == HORIZONTAL ? getDecoratedMeasuredWidth(first) : getDecoratedMeasuredHeight(first);
        detachAndScrapView(first, recycler);
        scrollOffset = Math.max(0, Math.min(scrollOffset, (state.getItemCount() - 1) * itemWidth));
        fill(recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    @Override
    public void scrollToPosition(int position) {
        // Before the first layout itemWidth is still 0, so this stub lands on item 0; the library
        // keeps the requested position pending until layout.
        scrollOffset = position * itemWidth;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int distance = position * itemWidth - scrollOffset;
        if (orientation == HORIZONTAL) {
            recyclerView.smoothScrollBy(distance, 0);
        } else {
            recyclerView.smoothScrollBy(0, distance);
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || state.getItemCount() == 0) {
            return 0;
        }
        int target = Math.max(0, Math.min(scrollOffset + delta, (state.getItemCount() - 1) * itemWidth));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        fill(recycler, state);
        return consumed;
    }

    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        float center = itemWidth == 0 ? 0 : scrollOffset / (float) itemWidth;
        int from = Math.max(0, (int) Math.floor(center) - maxVisibleItems);
        int to = Math.min(count - 1, (int) Math.ceil(center) + maxVisibleItems);
        int mainSize = orientation == HORIZONTAL ? getWidth() : getHeight();
        int crossSize = orientation == HORIZONTAL ? getHeight() : getWidth();
        for (int i = from; i <= to; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            int start = mainSize / 2 - itemWidth / 2 + Math.round((i - center) * itemWidth);
            if (orientation == HORIZONTAL) {
                int top = (crossSize - h) / 2;
                layoutDecoratedWithMargins(child, start, top, start + w, top + h);
            } else {
                int left = (crossSize - w) / 2;
                layoutDecoratedWithMargins(child, left, start, left + w, start + h);
            }
            if (postLayoutListener != null) {
                postLayoutListener.transformChild(child, i - center);
            }
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
        int newCenter = Math.round(center);
        if (newCenter != centerPosition) {
            centerPosition = newCenter;
            for (OnItemSelectionListener listener : selectionListeners) {
                listener.onItemSelected(newCenter);
            }
        }
    }

    /** Changes a laid-out child by how far (in items) it is from the centre. */
    public interface PostLayoutListener {
        void transformChild(View child, float itemPositionToCenterDiff);
    }

    public interface OnItemSelectionListener {
        void onItemSelected(int adapterPosition);
    }
}
