/*
 * Shows an out-of-stock notice with two actions. The ll_wechat row reports true and cancel reports
 * false to the optional listener, and both then dismiss the dialog. The layout is set and both
 * click handlers are attached in onCreate, and outside taps are disabled so only these actions or
 * the back key close it.
 */
package com.zenlatra.caruser.ui.cardetail.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zenlatra.caruser.R;

/**
 * 无库存提示弹窗
 */
public class NoRepertoryDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private OnCloseListener listener;

    public NoRepertoryDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context,themeResId);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_no_repertory);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.ll_wechat).setOnClickListener(this);

    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wechat:
                if (listener != null) {
                    // The listener runs before dismiss(), so it sees the dialog still showing and
                    // can act on it.
                    listener.onClick(this, true);
                }
                dismiss();
                break;
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                dismiss();
                break;
        }
    }
}
