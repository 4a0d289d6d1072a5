package com.zenlatra.caruser.ui.current.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenlatra.caruser.R;

/**
 * Shown when the deposit payment returns; its one button closes it through the listener.
 */
public class PaySuccessDialog extends Dialog implements View.OnClickListener {
    private OnCloseListener listener;

    public PaySuccessDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_p6_tip);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.title)).setText(R.string.p6_pay_success_title);
        ((TextView) findViewById(R.id.content)).setText(R.string.p6_pay_success_content);
        ((TextView) findViewById(R.id.submit)).setText(R.string.p6_dialog_ok);
        ((TextView) findViewById(R.id.cancel)).setText(R.string.p6_dialog_cancel);
        findViewById(R.id.cancel).setVisibility(View.GONE);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(this, v.getId() == R.id.submit);
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
