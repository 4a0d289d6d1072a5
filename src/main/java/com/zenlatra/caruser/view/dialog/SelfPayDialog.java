/*
 * Payment prompt with a close icon and two actions, built through view binding in onCreate. The
 * close icon only dismisses; submit reports true and has_pay reports false to OnCloseListener.
 * Neither action closes the dialog itself, so the listener must dismiss it. With the one-argument
 * constructor the listener stays null and both actions do nothing.
 */
package com.zenlatra.caruser.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.databinding.DialogSelfPayBinding;

public class SelfPayDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private OnCloseListener listener;

    public SelfPayDialog(Context context) {
        super(context);
        mContext = context;

    }

    public SelfPayDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;

    }

    /**
     * Set in onCreate and null until the dialog is first created, so its views are reachable only
     * after that.
     */
    DialogSelfPayBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogSelfPayBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Touches outside the dialog don't close it.
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        viewBinding.submit.setOnClickListener(this);
        viewBinding.hasPay.setOnClickListener(this);
        viewBinding.ivClose.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.submit) {
            if (listener != null) {
                listener.onClick(this, true);
            }
        } else if (id == R.id.has_pay) {
            if (listener != null) {
                listener.onClick(this, false);
            }
        }
    }


    public interface OnCloseListener {
        /**
         * is_submit separates the submit action (true) from has_pay (false).
         */
        void onClick(Dialog dialog, boolean is_submit);
    }
}
