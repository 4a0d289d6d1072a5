/*
 * Builds its content in code: one centred row holding the arrow, a spinner of the same size and
 * the hint text, then calls reset for the idle state. TwinklingRefreshLayout drives it through
 * IHeaderView with a fraction equal to the head offset over the head height. At a fraction of 1,
 * lifting the finger starts a refresh.
 */
package com.zenlatra.caruser.view.my.fresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Pull-down header: an arrow that turns over once the pull passes the refresh point, a spinner
 * while refreshing, and a hint text.
 */
public class SinaRefreshView extends FrameLayout implements IHeaderView {
    private final ImageView refreshArrow;
    private final ProgressBar loadingView;
    private final TextView refreshTextView;

    public SinaRefreshView(Context context) {
        this(context, null);
    }

    public SinaRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SinaRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 24 dp in pixels: at density 2 that is 48 px, and the text gets half of it, 24 px, as
        // left padding.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        refreshArrow = new ImageView(context);
        row.addView(refreshArrow, new LinearLayout.LayoutParams(size, size));
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        row.addView(loadingView, new LinearLayout.LayoutParams(size, size));
        refreshTextView = new TextView(context);
        refreshTextView.setPadding(size / 2, 0, 0, 0);
        row.addView(refreshTextView);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        reset();
    }

    /**
     * The constructor sets no image, so the arrow shows nothing until this is called.
     */
    public void setArrowResource(int resId) {
        refreshArrow.setImageResource(resId);
    }

    public void setTextColor(int color) {
        refreshTextView.setTextColor(color);
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        // At fraction 1 or more the release hint shows and the arrow turns 180 degrees. Below 1
        // the pull hint and upright arrow come back, so pulling back undoes the turn.
        refreshTextView.setText(fraction < 1f ? "下拉刷新" : "释放刷新");
        refreshArrow.setRotation(fraction < 1f ? 0 : 180);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        // Only a release short of the refresh point resets here; a release past it is followed by
        // startAnim.
        if (fraction < 1f) {
            refreshTextView.setText("下拉刷新");
            refreshArrow.setRotation(0);
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float finalHeight) {
        refreshTextView.setText("正在刷新");
        refreshArrow.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        // Calling back at once lets the layout clear its refreshing flag and collapse the header
        // without delay.
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {
        refreshArrow.setVisibility(VISIBLE);
        refreshArrow.setRotation(0);
        loadingView.setVisibility(GONE);
        refreshTextView.setText("下拉刷新");
    }

    @Override
    public View getView() {
        return this;
    }
}
