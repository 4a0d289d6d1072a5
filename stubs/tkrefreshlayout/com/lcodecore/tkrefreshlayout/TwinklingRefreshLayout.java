// Stand-in for TwinklingRefreshLayout (not served here): a container around one content view; pulling down past the header (or startRefresh) calls onRefresh, pulling up past the bottom calls onLoadMore, finishRefreshing/finishLoadmore close them.
package com.lcodecore.tkrefreshlayout;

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

import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class TwinklingRefreshLayout extends FrameLayout {
    private final FrameLayout mHeadLayout;
    private final TextView mBottomView;
    private IHeaderView mHeadView;
    private RefreshListenerAdapter refreshListener;

    private float mHeadHeight;
    private final float mMaxHeadHeight;
    private final float mBottomHeight;
    private boolean enableLoadmore = true;

    private boolean isRefreshing;
    private boolean isLoadingMore;
    private float headOffset;
    private float bottomOffset;

    private final int touchSlop;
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
        mHeadLayout = new FrameLayout(context);
        mBottomView = new TextView(context);
        mBottomView.setGravity(Gravity.CENTER);
        mBottomView.setText("上拉加载更多");
        addView(mHeadLayout, new LayoutParams(LayoutParams.MATCH_PARENT, (int) mHeadHeight, Gravity.TOP));
        addView(mBottomView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) mBottomHeight, Gravity.BOTTOM));
        setHeaderView(new SinaRefreshView(context));
        moveHead(0);
        moveBottom(0);
    }

    private float dp2px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Keep header and bottom drawn over the content that the layout file added after them.
        mHeadLayout.bringToFront();
        mBottomView.bringToFront();
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setHeaderView(IHeaderView headerView) {
        mHeadLayout.removeAllViews();
        mHeadLayout.addView(headerView.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mHeadView = headerView;
    }

    /** Height in dp that a pull must reach to refresh, and that the header keeps while refreshing. */
    public void setHeaderHeight(float headHeightDp) {
        mHeadHeight = dp2px(headHeightDp);
        mHeadLayout.getLayoutParams().height = (int) mHeadHeight;
        mHeadLayout.requestLayout();
        moveHead(headOffset);
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    /** Refreshes as if the user had pulled, once the current work on the main thread is done. */
    public void startRefresh() {
        // In this stub the header jumps straight to its refresh height when the post runs, whereas
        // the library animates it open.
        post(() -> {
            if (!isRefreshing && !isLoadingMore) {
                headToRefresh();
            }
        });
    }

    public void finishRefreshing() {
        if (isRefreshing) {
            mHeadView.onFinish(() -> {
                isRefreshing = false;
                moveHead(0);
                mHeadView.reset();
            });
        }
    }

    public void finishLoadmore() {
        if (isLoadingMore) {
            // In this stub the bottom snaps back at once, whereas the library animates it back.
            isLoadingMore = false;
            moveBottom(0);
            mBottomView.setText("上拉加载更多");
        }
    }

    private void headToRefresh() {
        isRefreshing = true;
        moveHead(mHeadHeight);
        mHeadView.startAnim(mMaxHeadHeight, mHeadHeight);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void bottomToLoad() {
        isLoadingMore = true;
        moveBottom(mBottomHeight);
        mBottomView.setText("正在加载...");
        if (refreshListener != null) refreshListener.onLoadMore(this);
    }

    private void moveHead(float offset) {
        headOffset = offset;
        mHeadLayout.setTranslationY(offset - mHeadHeight);
        moveContent(offset);
    }

    private void moveBottom(float offset) {
        bottomOffset = offset;
        mBottomView.setTranslationY(mBottomHeight - offset);
        moveContent(-offset);
    }

    private void moveContent(float translation) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeadLayout && child != mBottomView) {
                child.setTranslationY(translation);
            }
        }
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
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
                downY = ev.getY();
                pulling = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (pulling == 0 && !startsPull(dy)) {
                    return true;
                }
                // The content follows the finger at half its speed.
                if (pulling > 0) {
                    moveHead(Math.min(Math.max(0, dy / 2), mMaxHeadHeight));
                    mHeadView.onPullingDown(headOffset / mHeadHeight, mMaxHeadHeight, mHeadHeight);
                } else {
                    moveBottom(Math.min(Math.max(0, -dy / 2), mBottomHeight * 2));
                    mBottomView.setText(bottomOffset < mBottomHeight ? "上拉加载更多" : "释放加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (pulling > 0) {
                    float fraction = headOffset / mHeadHeight;
                    mHeadView.onPullReleasing(fraction, mMaxHeadHeight, mHeadHeight);
                    if (up && fraction >= 1f) headToRefresh();
                    else moveHead(0);
                } else if (pulling < 0) {
                    if (up && bottomOffset >= mBottomHeight) bottomToLoad();
                    else moveBottom(0);
                }
                pulling = 0;
                return true;
            default:
                return true;
        }
    }

    /** A pull starts when the finger moved past the slop toward an edge the content cannot scroll past. */
    private boolean startsPull(float dy) {
        if (pulling != 0) {
            return true;
        }
        if (isRefreshing || isLoadingMore) {
            return false;
        }
        View target = findScrollTarget(this);
        if (dy > touchSlop && (target == null || !target.canScrollVertically(-1))) {
            pulling = 1;
        } else if (dy < -touchSlop && enableLoadmore && (target == null || !target.canScrollVertically(1))) {
            pulling = -1;
        }
        return pulling != 0;
    }

    private View findScrollTarget(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child != mHeadLayout && child != mBottomView && child.getVisibility() == VISIBLE) {
                    View found = findScrollTarget(child);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }
}
