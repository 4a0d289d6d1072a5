/*
 * Single-button wallet notice: onCreate sets the layout, blocks outside-touch dismissal and wires
 * the submit button, whose tap reports true to OnCloseListener. The dialog never dismisses itself
 * on that tap, so closing it is left to the listener. The one-argument constructor leaves the
 * listener null, and the button then does nothing.
 */
package com.zenlatra.caruser.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenlatra.caruser.R;

public class WalletTipDialog extends Dialog implements View.OnClickListener {
    private TextView submitTxt;
    private OnCloseListener listener;
    private Context mContext;

    public WalletTipDialog(Context context) {
        super(context);
        mContext = context;

    }

    public WalletTipDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wallet_tip);
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        submitTxt = (TextView) findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
        }
    }

    /**
     * This class only ever passes true as is_submit, the one action it reports.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean is_submit);
    }
}
