/*
 * Collects touch points into one Path and repaints it after each event, so every stroke since the
 * view was created stays on screen. Each finger-down starts a new sub-path within that same path.
 */
package com.zenlatra.caruser.view.signature;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signing pad: draws the strokes the finger makes.
 */
public class SignatureView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The 4 dp stroke is converted to pixels; at density 2 it is 8 px wide.
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops the parent, such as a scroll container, from taking over the gesture, so a
                // vertical stroke draws instead of scrolling.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                break;
            // Up and cancel add no point; the stroke simply ends where the last move left it.
            default:
                break;
        }
        invalidate();
        // Returning true, including for the down event, is what makes the view receive the move
        // events that follow.
        return true;
    }
}
