/*
 * Stores the texts passed to a constructor and applies them in initView when onCreate builds the
 * dialog_unlogin layout. The three constructors chain down to the seven-argument one, filling in
 * null button texts and isLeft false. PermissionExplainDialog, ShowSureDialog and SignDialog reuse
 * it by passing their own texts.
 */
package com.zenlatra.caruser.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zenlatra.caruser.R;

/**
 * Prompt dialog with an optional title, a message and two buttons: the left (cancel) one reports
 * false and closes the dialog, the right (submit) one reports true and leaves closing to the
 * listener.
 */
public class UnLoginDialog extends Dialog implements View.OnClickListener {
    private TextView titleTxt;
    private TextView contentTxt;
    private TextView cancelTxt;
    private TextView submitTxt;
    private Context mContext;
    private String title;
    private String content;
    private String cancel, submit;
    /**
     * Aligns the message to the left, for long explanations.
     */
    private boolean isLeft;
    private OnCloseListener listener;

    /**
     * Null button texts leave both buttons with the layout's own labels.
     */
    public UnLoginDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        this(context, themeResId, content, null, null, listener);
    }

    public UnLoginDialog(Context context, int themeResId, String content, String cancel, String submit, OnCloseListener listener) {
        this(context, themeResId, content, cancel, submit, false, listener);
    }

    /**
     * isLeft only switches the message to START gravity; false keeps whatever gravity the layout
     * gives it.
     */
    public UnLoginDialog(Context context, int themeResId, String content, String cancel, String submit, boolean isLeft, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.cancel = cancel;
        this.submit = submit;
        this.isLeft = isLeft;
        this.listener = listener;
    }

    /**
     * Must be called before show(); without it the title row is hidden.
     */
    public UnLoginDialog setTitle(String title) {
        // Overloads Dialog.setTitle(CharSequence). A String argument picks this method, which only
        // records the text for initView and returns the dialog for chaining.
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unlogin);
        setCanceledOnTouchOutside(false);
        // Runs after setContentView, because the findViewById calls in initView need the layout in
        // place.
        initView();
    }

    private void initView() {
        titleTxt = findViewById(R.id.title);
        contentTxt = findViewById(R.id.content);
        cancelTxt = findViewById(R.id.cancel);
        submitTxt = findViewById(R.id.submit);
        cancelTxt.setOnClickListener(this);
        submitTxt.setOnClickListener(this);
        contentTxt.setText(content);
        if (isLeft) {
            contentTxt.setGravity(Gravity.START);
        }
        // Empty button names keep the layout's 取消 / 确定.
        if (!TextUtils.isEmpty(cancel)) {
            cancelTxt.setText(cancel);
        }
        if (!TextUtils.isEmpty(submit)) {
            submitTxt.setText(submit);
        }
        // A null or empty title hides the title row entirely instead of leaving a blank line.
        if (TextUtils.isEmpty(title)) {
            titleTxt.setVisibility(View.GONE);
        } else {
            titleTxt.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatching by view id lets subclasses that inherit the layout keep the same handling,
        // such as ShowSureDialog, which hides the cancel button.
        int id = v.getId();
        if (id == R.id.cancel) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            dismiss();
        } else if (id == R.id.submit) {
            if (listener != null) {
                listener.onClick(this, true);
            }
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
