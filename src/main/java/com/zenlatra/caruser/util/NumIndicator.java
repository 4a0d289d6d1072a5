/*
 * A banner indicator of fixed size, 40 by 20 dp, that draws a translucent black pill with
 * "page/total" centred in white. On each draw it reads the current position and the page count
 * from the base indicator's config, and it draws nothing when there is one page or none.
 */
package com.zenlatra.caruser.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.youth.banner.indicator.BaseIndicator;

/**
 * A banner indicator that shows the page as "n/total" in white on a dark rounded label.
 */
public class NumIndicator extends BaseIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public NumIndicator(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension((int) (40 * density), (int) (20 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (config.getIndicatorSize() <= 1) {
            return;
        }
        paint.setColor(0x80000000);
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, paint);
        paint.setColor(Color.WHITE);
        String text = (config.getCurrentPosition() + 1) + "/" + config.getIndicatorSize();
        // Centres the text vertically: ascent is negative, so subtracting half of descent plus
        // ascent puts the baseline just below the middle.
        float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(text, getWidth() / 2f, y, paint);
    }
}
