/*
 * Moves a header strip, a bottom strip and the content by setting translationY, all through
 * CoContext, which holds the refresh flags and the current head and bottom offsets.
 * onInterceptTouchEvent and startsPull decide whether a vertical drag becomes a pull. onTouchEvent
 * then feeds half the finger distance to CoContext, and on release it compares the offset with the
 * header or bottom height. CoContext calls back into this layout's PullListener methods, which
 * update the header or bottom view and then forward to the caller's listener. A refresh or load
 * stays active, blocking new pulls, until finishRefreshing or finishLoadmore is called.
 */
package com.zenlatra.caruser.view.my.fresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ScrollingView;

/**
 * Pull-to-refresh container around one content view. Pulling down past the header height
 * refreshes, pulling up past the bottom height loads more; finishRefreshing and finishLoadmore
 * close them. The layout is itself the PullListener that drives the header and bottom views and
 * hands every callback on to the listener set with setOnRefreshListener.
 */
public class TwinklingRefreshLayout extends FrameLayout implements PullListener {
    /**
     * Holder for the header view, pinned to the top; CoContext.moveHead slides it up out of sight
     * when the offset is 0.
     */
    private final FrameLayout mHeadLayout;
    private final FrameLayout mBottomLayout;
    private IHeaderView mHeadView;
    private IBottomView mBottomView;
    private PullListener refreshListener;

    /**
     * All heights are in px after dp2px. A refresh triggers at 60 dp and a pull is capped at 120
     * dp; the bottom uses 50 and 100 dp.
     */
    protected float mHeadHeight;
    protected float mMaxHeadHeight;
    protected float mBottomHeight;
    protected float mMaxBottomHeight;
    /**
     * Checked only when a pull starts, so turning it off does not stop a load already under way.
     */
    private boolean enableLoadmore = true;

    private final CoContext cp = new CoContext();
    private final int touchSlop;
    /**
     * Y of the last ACTION_DOWN. Pull distances are measured from here, so they include the slop.
     */
    private float downY;
    /** 1 while a pull down is followed, -1 for a pull up, 0 otherwise. */
    private int pulling;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeadHeight = dp2px(60);
        mMaxHeadHeight = dp2px(120);
        mBottomHeight = dp2px(50);
        mMaxBottomHeight = dp2px(100);
        mHeadLayout = new FrameLayout(context);
        mBottomLayout = new FrameLayout(context);
        // The header is pinned to the top and the bottom strip to the bottom of the frame, each as
        // tall as its trigger height.
        addView(mHeadLayout, new LayoutParams(LayoutParams.MATCH_PARENT, (int) mHeadHeight, Gravity.TOP));
        addView(mBottomLayout, new LayoutParams(LayoutParams.MATCH_PARENT, (int) mBottomHeight, Gravity.BOTTOM));
        setHeaderView(new SinaRefreshView(context));
        setBottomView(new BottomTextView(context));
        // Places the header just above and the bottom strip just below the visible area, with the
        // content at rest.
        cp.moveHead(0);
        cp.moveBottom(0);
    }

    private float dp2px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content comes after the header and bottom in the child order, so bring those two
        // forward again to keep them visible over it.
        mHeadLayout.bringToFront();
        mBottomLayout.bringToFront();
    }

    public void setOnRefreshListener(PullListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setHeaderView(IHeaderView headerView) {
        if (headerView == null) {
            return;
        }
        mHeadLayout.removeAllViews();
        mHeadLayout.addView(headerView.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mHeadView = headerView;
    }

    private void setBottomView(IBottomView bottomView) {
        if (bottomView == null) {
            return;
        }
        mBottomLayout.removeAllViews();
        mBottomLayout.addView(bottomView.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBottomView = bottomView;
    }

    /** Height in dp that a pull must reach to refresh, and that the header keeps while refreshing. */
    public void setHeaderHeight(float headHeightDp) {
        mHeadHeight = dp2px(headHeightDp);
        // Raising the height also raises the maximum, so a pull can still reach the new trigger
        // point. Re-applying the current offset moves the header to match the new height.
        mMaxHeadHeight = Math.max(mMaxHeadHeight, mHeadHeight);
        mHeadLayout.getLayoutParams().height = (int) mHeadHeight;
        mHeadLayout.requestLayout();
        cp.moveHead(cp.headOffset);
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    /** Refreshes as if the user had pulled, once the current work on the main thread is done. */
    public void startRefresh() {
        post(() -> {
            // A request made while a refresh or load is running is reported to the listener as a
            // cancelled refresh instead of starting another.
            if (cp.isRefreshing || cp.isLoadingMore) {
                onRefreshCanceled();
            } else {
                // No drag is involved: the header jumps straight to its full height and onRefresh
                // fires.
                cp.animHeadToRefresh();
            }
        });
    }

    public void finishRefreshing() {
        if (cp.isRefreshing) {
            onFinishRefresh();
        }
    }

    public void finishLoadmore() {
        if (cp.isLoadingMore) {
            onFinishLoadMore();
        }
    }

    // ---- PullListener: drive the header and bottom views, then tell the caller's listener ----

    @Override
    public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
        // The pull callbacks update the header or bottom view before forwarding, so the view and
        // the caller see the same fraction.
        mHeadView.onPullingDown(fraction, mMaxHeadHeight, mHeadHeight);
        if (refreshListener != null) refreshListener.onPullingDown(refreshLayout, fraction);
    }

    @Override
    public void onPullingUp(TwinklingRefreshLayout refreshLayout, float fraction) {
        mBottomView.onPullingUp(fraction, mMaxBottomHeight, mBottomHeight);
        if (refreshListener != null) refreshListener.onPullingUp(refreshLayout, fraction);
    }

    @Override
    public void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
        mHeadView.onPullReleasing(fraction, mMaxHeadHeight, mHeadHeight);
        if (refreshListener != null) refreshListener.onPullDownReleasing(refreshLayout, fraction);
    }

    @Override
    public void onPullUpReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
        mBottomView.onPullReleasing(fraction, mMaxBottomHeight, mBottomHeight);
        if (refreshListener != null) refreshListener.onPullUpReleasing(refreshLayout, fraction);
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        mHeadView.startAnim(mMaxHeadHeight, mHeadHeight);
        if (refreshListener != null) refreshListener.onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        mBottomView.startAnim(mMaxBottomHeight, mBottomHeight);
        if (refreshListener != null) refreshListener.onLoadMore(refreshLayout);
    }

    @Override
    public void onFinishRefresh() {
        // The flag clears and the header collapses only when the header view reports that it has
        // finished. The caller's listener is told right after onFinish returns, so for a header
        // that finishes later, the caller hears before the collapse.
        mHeadView.onFinish(() -> {
            cp.isRefreshing = false;
            cp.animHeadBack(false);
            mHeadView.reset();
        });
        if (refreshListener != null) refreshListener.onFinishRefresh();
    }

    @Override
    public void onFinishLoadMore() {
        // Bottom views have no finish callback, so the flag clears and the strip collapses at
        // once.
        mBottomView.onFinish();
        cp.isLoadingMore = false;
        cp.animBottomBack(false);
        mBottomView.reset();
        if (refreshListener != null) refreshListener.onFinishLoadMore();
    }

    @Override
    public void onRefreshCanceled() {
        if (refreshListener != null) refreshListener.onRefreshCanceled();
    }

    @Override
    public void onLoadmoreCanceled() {
        if (refreshListener != null) refreshListener.onLoadmoreCanceled();
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never takes ACTION_DOWN, so the content still gets taps and its own scrolling; only a
        // move that startsPull accepts is intercepted.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = 0;
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startsPull(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the DOWN. Starting a gesture here lets the layout
                // pull even over content that ignores touches.
                downY = ev.getY();
                pulling = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Moves inside the slop, or toward an edge the content can still scroll past, are
                // consumed without moving anything.
                if (pulling == 0 && !startsPull(dy)) {
                    return true;
                }
                // The content follows the finger at half its speed.
                if (pulling > 0) {
                    // Half the finger distance becomes the offset, capped at the maximum. At
                    // density 2 the header triggers at 120 px and caps at 240 px, so a 300 px drag
                    // gives an offset of 150 and a fraction of 1.25.
                    cp.scrollHeadByMove(Math.max(0, dy / 2));
                } else {
                    // For a pull up the sign flips. Dragging back past the start point gives 0
                    // rather than switching to a pull down.
                    cp.scrollBottomByMove(Math.max(0, -dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (pulling > 0) {
                    float fraction = cp.headOffset / mHeadHeight;
                    onPullDownReleasing(this, fraction);
                    // Only a lift past the trigger starts a refresh; a cancelled gesture always
                    // springs back, whatever the distance.
                    if (up && fraction >= 1f) cp.animHeadToRefresh();
                    else cp.animHeadBack(false);
                } else if (pulling < 0) {
                    float fraction = cp.bottomOffset / mBottomHeight;
                    onPullUpReleasing(this, fraction);
                    if (up && fraction >= 1f) cp.animBottomToLoad();
                    else cp.animBottomBack(false);
                }
                pulling = 0;
                return true;
            default:
                return true;
        }
    }

    /** A pull starts when the finger moved past the slop toward an edge the content cannot scroll past. */
    private boolean startsPull(float dy) {
        // Once a direction is set, the whole gesture stays a pull, even if the content could
        // scroll again.
        if (pulling != 0) {
            return true;
        }
        // No new pull starts while a refresh or load is active, so the header or bottom stays put
        // until it is finished.
        if (cp.isRefreshing || cp.isLoadingMore) {
            return false;
        }
        View target = findScrollTarget(this);
        // A layout without a scrollable descendant counts as unable to scroll, so both directions
        // can pull.
        if (dy > touchSlop && (target == null || !target.canScrollVertically(-1))) {
            pulling = 1;
        } else if (dy < -touchSlop && enableLoadmore && (target == null || !target.canScrollVertically(1))) {
            pulling = -1;
        }
        return pulling != 0;
    }

    private View findScrollTarget(View view) {
        // Searches depth-first and returns the first visible descendant of one of these types,
        // skipping the header and bottom holders. The layout itself matches none of them, so the
        // search really starts with its children.
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child != mHeadLayout && child != mBottomLayout && child.getVisibility() == VISIBLE) {
                    View found = findScrollTarget(child);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The shared state of a refresh (what runs, how far header and bottom are out) and the moves
     * between those states.
     */
    public class CoContext implements IAnimRefresh {
        /**
         * Set when a refresh or load begins and cleared only by onFinishRefresh or
         * onFinishLoadMore; while either is set, no new pull starts.
         */
        private boolean isRefreshing;
        private boolean isLoadingMore;
        /**
         * How far, in px, each strip is out. The fractions passed to the views divide these by the
         * trigger heights.
         */
        private float headOffset;
        private float bottomOffset;

        private void moveHead(float offset) {
            headOffset = offset;
            // At offset 0 the header sits a full height above its place; at mHeadHeight it is
            // fully shown.
            mHeadLayout.setTranslationY(offset - mHeadHeight);
            moveContent(offset);
        }

        private void moveBottom(float offset) {
            bottomOffset = offset;
            mBottomLayout.setTranslationY(mBottomHeight - offset);
            // Head and bottom moves both set the content translation, so the most recent move
            // decides where the content sits.
            moveContent(-offset);
        }

        private void moveContent(float translation) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeadLayout && child != mBottomLayout) {
                    child.setTranslationY(translation);
                }
            }
        }

        @Override
        public void animHeadBack(boolean refreshing) {
            // The move is immediate: true parks the strip at its trigger height, false hides it.
            moveHead(refreshing ? mHeadHeight : 0);
        }

        @Override
        public void animBottomBack(boolean refreshing) {
            moveBottom(refreshing ? mBottomHeight : 0);
        }

        @Override
        public void scrollHeadByMove(float moveY) {
            moveHead(Math.min(moveY, mMaxHeadHeight));
            // Reports the offset as a fraction of the trigger height, so the header view can
            // switch its hint at 1.
            onPullingDown(TwinklingRefreshLayout.this, headOffset / mHeadHeight);
        }

        @Override
        public void scrollBottomByMove(float moveY) {
            moveBottom(Math.min(moveY, mMaxBottomHeight));
            onPullingUp(TwinklingRefreshLayout.this, bottomOffset / mBottomHeight);
        }

        @Override
        public void animHeadHideByVy(int vy) {
            moveHead(0);
        }

        @Override
        public void animBottomHideByVy(int vy) {
            moveBottom(0);
        }

        @Override
        public void animHeadToRefresh() {
            // The flag is set before onRefresh, so the listener and any pull that follows already
            // see a refresh running.
            isRefreshing = true;
            moveHead(mHeadHeight);
            onRefresh(TwinklingRefreshLayout.this);
        }

        @Override
        public void animBottomToLoad() {
            isLoadingMore = true;
            moveBottom(mBottomHeight);
            onLoadMore(TwinklingRefreshLayout.this);
        }
    }

    /** The bottom view used until setBottomView gives another: one line of text. */
    private static class BottomTextView extends TextView implements IBottomView {
        BottomTextView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            reset();
        }

        @Override
        public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
            setText(fraction < 1f ? "上拉加载更多" : "释放加载更多");
        }

        @Override
        public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
            // A release past the threshold is followed by startAnim, so only a short release
            // resets the hint.
            if (fraction < 1f) {
                setText("上拉加载更多");
            }
        }

        @Override
        public void startAnim(float maxBottomHeight, float finalHeight) {
            setText("正在加载...");
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void reset() {
            setText("上拉加载更多");
        }

        @Override
        public View getView() {
            return this;
        }
    }
}
