// Stand-in for MagicIndicator (not served here): a rounded line under the selected tab that stretches across to the next tab as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Paints a rounded bar at the bottom of the view that slides between the tab bounds given to
 * setTitleViews as onPageScrolled reports progress.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line is as wide as the tab (the default). */
    private static final int MODE_MATCH_TITLE = 0;
    /** The line has the width set with setLineWidth, centred under the tab. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<View> titleViews = new ArrayList<>();
    private int mode = MODE_MATCH_TITLE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private Integer[] colors = {Color.RED};
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    /** Shapes how the line's leading edge moves to the next tab. */
    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    /** Shapes how the line's trailing edge follows. */
    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    /** One colour per tab, repeated when there are fewer colours than tabs. */
    public void setColors(Integer... colors) {
        this.colors = colors;
        invalidate();
    }

    @Override
    public void setTitleViews(List<View> titleViews) {
        this.titleViews = titleViews;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titleViews.isEmpty() || position >= titleViews.size()) {
            return;
        }
        View current = titleViews.get(position);
        View next = titleViews.get(Math.min(position + 1, titleViews.size() - 1));
        float fromLeft = leftOf(current), fromRight = rightOf(current);
        float toLeft = leftOf(next), toRight = rightOf(next);
        boolean forward = toLeft >= fromLeft;
        // Interpolators are swapped by direction, so when moving right the left edge follows
        // endInterpolator; the library always moves the left edge by startInterpolator and the
        // right edge by endInterpolator.
        Interpolator leftMotion = forward ? endInterpolator : startInterpolator;
        Interpolator rightMotion = forward ? startInterpolator : endInterpolator;
        line.left = fromLeft + (toLeft - fromLeft) * leftMotion.getInterpolation(offset);
        line.right = fromRight + (toRight - fromRight) * rightMotion.getInterpolation(offset);
        line.bottom = getHeight();
        line.top = line.bottom - lineHeight;
        // Only the current tab's colour is used here; the library blends it toward the next tab's
        // colour as the offset grows.
        paint.setColor(colors[position % colors.length]);
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    private float leftOf(View title) {
        return mode == MODE_EXACTLY ? title.getLeft() + (title.getWidth() - lineWidth) / 2f : title.getLeft();
    }

    private float rightOf(View title) {
        return mode == MODE_EXACTLY ? title.getLeft() + (title.getWidth() + lineWidth) / 2f : title.getRight();
    }
}
