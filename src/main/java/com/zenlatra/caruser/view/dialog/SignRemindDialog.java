/*
 * Reminder dialog with cancel and submit buttons that reports the choice through OnCloseListener.
 * onCreate sets the layout, ignores outside touches and attaches the button listeners. Cancel
 * notifies the listener with false and then dismisses, while submit notifies with true and leaves
 * the dialog open for the listener to close. The constructors without a listener leave it null, so
 * cancel then only dismisses and submit does nothing.
 */
package com.zenlatra.caruser.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenlatra.caruser.R;

public class SignRemindDialog extends Dialog implements View.OnClickListener {
    private String title;
    private TextView submitTxt;
    private boolean isNoClose;
    private TextView cancelTxt;
    private OnCloseListener listener;
    private Context mContext;

    public SignRemindDialog(Context context) {
        super(context);
        mContext = context;

    }

    public SignRemindDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;

    }

    public SignRemindDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_remind);
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        submitTxt = (TextView) findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView) findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            if (listener != null) {
                // The listener runs before dismiss, so it sees the dialog still showing.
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
        void onClick(Dialog dialog, boolean is_submit);
    }
}
