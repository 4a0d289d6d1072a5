// Stand-in for SmartRefreshLayout 1.1 (not served here): a ViewGroup around its content with a text header and footer; pulling past them (or autoRefresh) calls the listeners, finish* closes them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int PULLING = 1;
    private static final int REFRESHING = 2;
    private static final int LOADING = 3;

    private final TextView mHeader;
    private final TextView mFooter;
    private final int mHeaderHeight;
    private final int mTouchSlop;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mEnableHeaderTranslationContent = true;

    private int mState = IDLE;
    private float mOffset;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHeaderHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = newEdgeText(context, "下拉刷新");
        mFooter = newEdgeText(context, "上拉加载更多");
        addView(mHeader);
        addView(mFooter);
    }

    private static TextView newEdgeText(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        mEnableHeaderTranslationContent = enabled;
        return this;
    }

    /** Opens the header and refreshes once the current work on the main thread is done. */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != IDLE) {
            return false;
        }
        // In this stub the header jumps open when the post runs, whereas the library animates it
        // open.
        post(() -> {
            if (mState == IDLE) {
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // In this stub the header closes at once, while the library shows the finished state for a
        // moment and then animates it shut.
        if (mState == REFRESHING) {
            mHeader.setText("刷新完成");
            close();
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(this::finishRefresh, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == LOADING) {
            // In this stub the footer closes at once, while the library animates it back.
            close();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(this::finishLoadMore, delayed);
        return this;
    }

    // ---- states ----

    private void startRefresh() {
        mState = REFRESHING;
        mHeader.setText("正在刷新...");
        moveTo(mHeaderHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mState = LOADING;
        mFooter.setText("正在加载...");
        moveTo(-mHeaderHeight);
        mLoadMoreListener.onLoadMore(this);
    }

    private void close() {
        mState = IDLE;
        moveTo(0);
    }

    private void moveTo(float offset) {
        mOffset = offset;
        mHeader.setTranslationY(offset);
        mFooter.setTranslationY(offset);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                boolean moves = offset < 0 || mEnableHeaderTranslationContent;
                child.setTranslationY(moves ? offset : 0);
            }
        }
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && mLoadMoreListener != null;
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startsPull(ev.getY() - mDownY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mState != PULLING && !startsPull(ev.getY() - mDownY)) {
                    return true;
                }
                float offset = (ev.getY() - mDownY) / 2;
                if (offset > 0 && !mEnableRefresh || offset < 0 && !canLoadMore()) {
                    offset = 0;
                }
                mHeader.setText(offset >= mHeaderHeight ? "释放立即刷新" : "下拉刷新");
                mFooter.setText(-offset >= mHeaderHeight ? "释放立即加载" : "上拉加载更多");
                moveTo(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == PULLING) {
                    boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP;
                    if (up && mOffset >= mHeaderHeight) {
                        startRefresh();
                    } else if (up && -mOffset >= mHeaderHeight) {
                        startLoadMore();
                    } else {
                        close();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** A pull starts when the finger moved past the slop toward an edge the content cannot scroll past. */
    private boolean startsPull(float dy) {
        if (mState != IDLE) {
            return mState == PULLING;
        }
        View target = findScrollTarget(this);
        if (dy > mTouchSlop && mEnableRefresh && (target == null || !target.canScrollVertically(-1))
                || dy < -mTouchSlop && canLoadMore() && (target == null || !target.canScrollVertically(1))) {
            mState = PULLING;
            return true;
        }
        return false;
    }

    /** The view whose scroll position decides whether a pull belongs to this layout. */
    private View findScrollTarget(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child != mHeader && child != mFooter && child.getVisibility() == VISIBLE) {
                    View found = findScrollTarget(child);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    // ---- measure and layout: content children stacked like a FrameLayout, header above, footer below ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeader || child == mFooter || child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec), resolveSize(maxHeight, heightMeasureSpec));
        int edgeWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int edgeHeight = MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY);
        mHeader.measure(edgeWidth, edgeHeight);
        mFooter.measure(edgeWidth, edgeHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeader || child == mFooter || child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        mHeader.layout(0, -mHeaderHeight, width, 0);
        mFooter.layout(0, height, width, height + mHeaderHeight);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
