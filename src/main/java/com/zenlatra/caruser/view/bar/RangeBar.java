/*
 * Draws a horizontal track with five evenly spaced tick dots and a round thumb, all placed by
 * tickX, which spreads the ticks across the padded width inset by the thumb radius. While a finger
 * is down, onTouchEvent stores the clamped finger x in thumbX and onDraw draws the thumb there. On
 * release thumbX goes back to -1 and the x is rounded to a tick; the listener is told only when
 * that tick differs from the current one.
 */
package com.zenlatra.caruser.view.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Slider over a fixed number of ticks (five): the thumb follows the finger and snaps to the
 * nearest tick when released; a new tick index is reported to the OnRangeBarChangeListener.
 */
public class RangeBar extends View {
    private static final int TICK_COUNT = 5;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * Selected tick, from 0 to TICK_COUNT - 1; it starts at 0 and changes only when a drag ends.
     */
    private int index;
    /**
     * -1 means no drag is in progress, so onDraw places the thumb on the selected tick instead.
     */
    private float thumbX = -1;
    private OnRangeBarChangeListener listener;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(Color.parseColor("#FF5A00"));
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    private float radius() {
        return 8 * density;
    }

    /**
     * Insetting both ends by the radius keeps the thumb circle inside the padding. For a 340 px
     * wide view at density 2 with no padding: start is 16, end is 324, and tick 2 sits at 16 + 308
     * * 2 / 4 = 170.
     */
    private float tickX(int tick) {
        float start = getPaddingLeft() + radius();
        float end = getWidth() - getPaddingRight() - radius();
        return start + (end - start) * tick / (TICK_COUNT - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (radius() * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        canvas.drawLine(tickX(0), cy, tickX(TICK_COUNT - 1), cy, linePaint);
        for (int i = 0; i < TICK_COUNT; i++) {
            canvas.drawCircle(tickX(i), cy, 3 * density, linePaint);
        }
        canvas.drawCircle(thumbX < 0 ? tickX(index) : thumbX, cy, radius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamping keeps the thumb on the track even when the finger goes past either end.
        float x = Math.max(tickX(0), Math.min(tickX(TICK_COUNT - 1), event.getX()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops scrolling parents from taking over the gesture once the finger starts
                // moving.
                getParent().requestDisallowInterceptTouchEvent(true);
                thumbX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                thumbX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                thumbX = -1;
                float step = tickX(1) - tickX(0);
                // Rounds to the nearest tick: with the 77 px step above, a release at x = 200
                // gives (200 - 16) / 77 ≈ 2.39, so tick 2. A view too narrow for a positive step
                // falls back to tick 0.
                int newIndex = step <= 0 ? 0 : Math.round((x - tickX(0)) / step);
                if (newIndex != index) {
                    index = newIndex;
                    if (listener != null) {
                        listener.onIndexChange(this, index);
                    }
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    public interface OnRangeBarChangeListener {
        void onIndexChange(RangeBar rangeBar, int index);
    }
}
