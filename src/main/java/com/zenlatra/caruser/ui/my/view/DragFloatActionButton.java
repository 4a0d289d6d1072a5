/*
 * Tracks raw screen positions from the down event. A move of more than 10 px on either axis turns
 * the touch into a drag; the button then follows each move, clamped inside its parent. Moves never
 * reach the base class, so a touch that never dragged ends as a normal click, while an up after a
 * drag is swallowed.
 */
package com.zenlatra.caruser.ui.my.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The floating customer-service button: it can be dragged within its parent, and a touch that
 * does not move is a click.
 */
public class DragFloatActionButton extends AppCompatImageView {
    private float downX, downY;
    private boolean dragged;

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates, since the view moves under the finger and its local coordinates
                // would shift with it.
                downX = event.getRawX();
                downY = event.getRawY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                // Once dragged, it stays a drag until the next down.
                if (dragged || Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                    dragged = true;
                    View parent = (View) getParent();
                    // With a parent 1080 wide and a button 150 wide, x is kept between 0 and 930.
                    setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), getX() + dx)));
                    setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), getY() + dy)));
                    // Resetting the reference makes each move apply only its new distance.
                    downX = event.getRawX();
                    downY = event.getRawY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    // The base class never sees this up, so no click fires.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
