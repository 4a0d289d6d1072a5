package com.zenlatra.caruser.ui.main.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A tappable part of a text that TextMovementMethods marks as pressed while the finger is on it.
 */
public abstract class TextClickSpans extends ClickableSpan {

    private boolean mPressed;

    public void setPressed(boolean isPressed) {
        this.mPressed = isPressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.bgColor = mPressed ? 0x33000000 : 0;
        ds.setUnderlineText(false);
    }
}
