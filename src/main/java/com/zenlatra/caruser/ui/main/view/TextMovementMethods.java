/*
 * Extends link movement so that touches on TextClickSpans act as press-and-release clicks. On
 * ACTION_DOWN the span under the finger is stored, marked pressed and selected in the buffer.
 * ACTION_UP clicks it and clears the press and selection, while any other non-move action clears
 * them without clicking. Every event is then passed to Touch.onTouchEvent, whose result is
 * returned.
 */
package com.zenlatra.caruser.ui.main.view;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

public class TextMovementMethods extends LinkMovementMethod {

    private TextClickSpans mTextClickSpan;
    /**
     * Set on each ACTION_DOWN to whether a span was hit, so callers can tell a span tap from a
     * plain tap.
     */
    private boolean isSpanClick;

    public boolean isSpanClick() {
        return isSpanClick;
    }

    public void setSpanClick(boolean spanClick) {
        isSpanClick = spanClick;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mTextClickSpan = getTextSpan(widget, buffer, event);
            if (null != mTextClickSpan) {
                setSpanClick(true);
                mTextClickSpan.setPressed(true);
                Selection.setSelection(buffer,
                        buffer.getSpanStart(mTextClickSpan),
                        buffer.getSpanEnd(mTextClickSpan));
            } else {
                setSpanClick(false);
            }

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // moves keep the pressed span unchanged
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Release fires the span stored at down even if the finger moved off it, since moves
            // do not re-check the span.
            if (null != mTextClickSpan) {
                mTextClickSpan.onClick(widget);
                mTextClickSpan.setPressed(false);
                mTextClickSpan = null;
            }
            Selection.removeSelection(buffer);

        } else {
            if (null != mTextClickSpan) {
                mTextClickSpan.setPressed(false);
                mTextClickSpan = null;
            }
            Selection.removeSelection(buffer);
        }
        return Touch.onTouchEvent(widget, buffer, event);
    }


    /**
     * Maps the touch to a text offset by subtracting total padding, adding scroll, then finding
     * the line and the character within it; a touch at x 50 with left padding 10 and no scroll
     * lands at x 40. The first span covering that offset wins, and none gives null.
     */
    private TextClickSpans getTextSpan(TextView widget, Spannable buffer,
                                       MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        TextClickSpans[] spans = buffer.getSpans(off, off,
                TextClickSpans.class);

        if (spans.length > 0) {
            return spans[0];
        } else {
            return null;
        }
    }

}
