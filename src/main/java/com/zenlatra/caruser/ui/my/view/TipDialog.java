/*
 * Builds a confirm/cancel dialog from string resource ids given at construction; subclasses pick
 * the title, text and confirm label. onCreate inflates dialog_tip, fills its views from those ids
 * and sends both buttons to onClick. onClick tells the OnCloseListener whether confirm was tapped.
 * The dialog never dismisses itself, so closing it is the listener's job.
 */
package com.zenlatra.caruser.ui.my.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenlatra.caruser.R;

/**
 * The tip dialog the settlement and pay dialogs share: a title, a text, a confirm button and, if
 * asked, a cancel button; a tap on either reaches the listener with whether it was confirm.
 */
public class TipDialog extends Dialog implements View.OnClickListener {
    /**
     * May be null; then taps do nothing at all and the dialog stays on screen.
     */
    private final OnCloseListener listener;
    /**
     * These four are resource ids, not text, and are applied only in onCreate.
     */
    private final int title;
    private final int content;
    private final int submit;
    private final boolean showCancel;

    protected TipDialog(Context context, int themeResId, OnCloseListener listener, int title, int content, int submit, boolean showCancel) {
        super(context, themeResId);
        this.listener = listener;
        this.title = title;
        this.content = content;
        this.submit = submit;
        this.showCancel = showCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);
        // A touch outside does not close it, so the buttons are the way out.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.content)).setText(content);
        ((TextView) findViewById(R.id.submit)).setText(submit);
        ((TextView) findViewById(R.id.cancel)).setText(R.string.dialog_cancel);
        findViewById(R.id.cancel).setVisibility(showCancel ? View.VISIBLE : View.GONE);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Any other view, which here can only be cancel, reports confirm as false.
            listener.onClick(this, v.getId() == R.id.submit);
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
