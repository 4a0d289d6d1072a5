/*
 * Confirm dialog shown when connecting to the bank's agent fails: cancel just closes it, while the
 * retry button runs whatever listener the caller installs through setConfirmOnClickListener.
 */
package com.ellezo.remotesign.sign.launch.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ellezo.remotesign.R;

/**
 * 连接客户经理失败，确定后重新连接。
 */
public class CallErrorDialog extends Dialog {

    private final TextView mConfirmTv;

    public CallErrorDialog(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.ellezo_dialog_confirm, null);
        ((TextView) view.findViewById(R.id.ellezo_confirm_message)).setText("与银行后台人员连接失败，是否重新连接？");
        // Kept as a field so the retry action can be attached after construction; until then a tap
        // on it does nothing and leaves the dialog open.
        mConfirmTv = view.findViewById(R.id.ellezo_confirm_ok);
        mConfirmTv.setText("重新连接");
        view.findViewById(R.id.ellezo_confirm_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        // Outside touches are ignored, but cancelability is left unchanged, so the back key can
        // still close it.
        setCanceledOnTouchOutside(false);
    }

    public void setConfirmOnClickListener(View.OnClickListener listener) {
        mConfirmTv.setOnClickListener(listener);
    }
}
