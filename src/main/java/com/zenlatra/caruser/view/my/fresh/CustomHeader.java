/*
 * Pull-down refresh header that shows a title, an elapsed-time label, an arrow and a spinner, all
 * inflated from one layout. On each move, onPullingDown updates the title and rotates the arrow.
 * Once per drag, it also sets the time label from freshTime. onPullReleasing clears the drag flag,
 * so the next drag updates the label again. startAnim records the refresh time and swaps the arrow
 * for the spinner, and onFinish and reset swap them back.
 */
package com.zenlatra.caruser.view.my.fresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenlatra.caruser.R;

public class CustomHeader extends FrameLayout implements IHeaderView {
    private TextView headerTitle;
    private TextView headerTime;
    private ImageView headerArrow;
    private ProgressBar headerProgressbar;
    private int rotationSrc = R.drawable.progress_small;
    private int arrowSrc = R.mipmap.arrow_down;
    /**
     * True from the first onPullingDown of a drag until onPullReleasing, so the time label is
     * computed once per drag rather than on every move.
     */
    private boolean mIsBeingDragged = false;
    /**
     * Millisecond time of the last startAnim call, or 0 until the first pull.
     */
    private long freshTime;
    private final int ROTATE_ANIM_DURATION = 180;

    public CustomHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CustomHeader(Context context) {
        this(context, null);
    }

    public CustomHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.pull_down_refresh_header,null);
        headerTitle = view.findViewById(R.id.default_header_title);
        headerTime = view.findViewById(R.id.default_header_time);
        headerArrow = view.findViewById(R.id.default_header_arrow);
        headerProgressbar = view.findViewById(R.id.default_header_progressbar);
        headerProgressbar.setIndeterminateDrawable(ContextCompat.getDrawable(getContext(),rotationSrc));
        headerArrow.setImageResource(arrowSrc);
        addView(view);
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        if(!mIsBeingDragged){
            // 第一次下拉的时候记录下拉起始时间
            mIsBeingDragged = true;
            // On the first pull there is no earlier time to compare, so only the start time is
            // stored and the label keeps its layout text.
            if (freshTime == 0) {
                freshTime = System.currentTimeMillis();
            } else{
                // Whole minutes since freshTime; for example, 5400000 ms gives 90.
                int time = (int) ((System.currentTimeMillis() - freshTime) / 1000 / 60);
                // Branch order matters: exactly 1440 minutes fails the day test and shows 24
                // hours, 2000 minutes shows 1 day, and 90 minutes shows 1 hour.
                if(time>=1&&time<60){
                    // 不足1小时，显示XX分钟前
                    headerTime.setText(String.format("%s分钟前",time));
                } else if(time>24*60){
                    // 超过1天，显示XX天前
                    time = time/(24*60);
                    headerTime.setText(String.format("%s天前",time));
                } else if(time>=60){
                    // 1小时以上，显示为XX小时前
                    time = time/60;
                    headerTime.setText(String.format("%s小时前",time));
                } else if(time == 0){
                    // 不足1分钟，显示刚刚
                    headerTime.setText("刚刚");
                }
            }
        }
        // A fraction above 1.0 selects the release prompt, and anything up to 1.0 keeps the pull
        // prompt.
        if(fraction>1.0f){
            headerTitle.setText("松开刷新");
        } else {
            headerTitle.setText("下拉刷新");
        }
        // The angle scales with fraction and head height: fraction 0.5 with headHeight 60 of
        // maxHeadHeight 120 gives 45 degrees.
        headerArrow.setRotation(180.0f * fraction * headHeight / maxHeadHeight);
    }


    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        mIsBeingDragged = false;
    }

    @Override
    public void startAnim(float maxHeadHeight, float finalHeight) {
        // 仅刷新时，记录刷新起始时间
        freshTime = System.currentTimeMillis();
        headerTitle.setText("正在刷新");
        headerArrow.setVisibility(INVISIBLE);
        headerArrow.clearAnimation();
        headerProgressbar.setVisibility(VISIBLE);
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        // The end callback is invoked first, then the title, arrow and spinner return to their
        // idle visibility.
        animEndListener.onAnimEnd();
        headerTitle.setVisibility(VISIBLE);
        headerArrow.setVisibility(VISIBLE);
        headerProgressbar.setVisibility(INVISIBLE);
    }

    @Override
    public void reset() {
        headerTitle.setVisibility(VISIBLE);
        headerArrow.setVisibility(VISIBLE);
        headerProgressbar.setVisibility(INVISIBLE);
    }

    @Override
    public View getView() {
        return this;
    }
}
