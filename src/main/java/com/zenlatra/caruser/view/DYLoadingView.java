/*
 * Drawable that animates two circles trading sides. A ValueAnimator runs a fraction from 0 to 1
 * and back without end, stores it in a field and invalidates, and draw places both circles from
 * that shared fraction, moving in opposite directions. start and stop drive the animator, and
 * alpha and colour filter apply to both paints.
 */
package com.zenlatra.caruser.view;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Loading drawable: two balls, one red and one cyan, that keep swapping places until stopped.
 */
public class DYLoadingView extends Drawable implements Animatable {
    /**
     * Circle radius in dp, turned into pixels with the system display density in the constructor;
     * 6 dp at density 3 gives 18 px.
     */
    private static final float RADIUS_DP = 6f;
    private final Paint leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float fraction;

    public DYLoadingView() {
        radius = RADIUS_DP * Resources.getSystem().getDisplayMetrics().density;
        leftPaint.setColor(Color.parseColor("#FF355E"));
        rightPaint.setColor(Color.parseColor("#00EEEE"));
        animator.setDuration(350);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE with INFINITE repeats makes each 350 ms pass run from 0 to 1 and then from 1 to
        // 0, so the circles slide back and forth instead of jumping.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        float cy = getBounds().exactCenterY();
        // Both circles travel across three radii centred on the bounds; with radius 18 the centres
        // span 27 px either side of the middle.
        float left = getBounds().exactCenterX() - radius * 1.5f;
        float distance = radius * 3f;
        // At fraction 0 red is on the left and cyan on the right; at 1 they have traded places,
        // crossing in the middle at 0.5.
        canvas.drawCircle(left + distance * fraction, cy, radius, leftPaint);
        canvas.drawCircle(left + distance * (1f - fraction), cy, radius, rightPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        // Five radii wide: the three-radius travel plus one radius at each end.
        return (int) (radius * 5);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) (radius * 2);
    }

    @Override
    public void start() {
        // The guard keeps a repeated start from restarting the cycle.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        leftPaint.setAlpha(alpha);
        rightPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        leftPaint.setColorFilter(colorFilter);
        rightPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
