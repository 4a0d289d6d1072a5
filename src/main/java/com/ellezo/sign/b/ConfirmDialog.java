/*
 * Shows a fresh confirm dialog on every show call, using ResultListener as a yes/no callback:
 * confirm calls onUploadSuccess with two empty strings, cancel calls onDownloadFailed.
 */
package com.ellezo.sign.b;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ellezo.sign.R;
import com.ellezo.sign.c.ResultListener;

/**
 * 提示对话框：确定时回调 onUploadSuccess，取消时回调 onDownloadFailed。
 */
public class ConfirmDialog {

    private final Activity activity;

    /**
     * Must be non-null; both buttons call it unchecked.
     */
    private final ResultListener listener;

    public ConfirmDialog(Activity activity, ResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * @param message    提示内容
     * @param confirm    确定按钮文字
     * @param showCancel 是否有取消按钮（没有时对话框不可取消）
     */
    public void show(String message, String confirm, boolean showCancel) {
        final Dialog dialog = new Dialog(activity);
        View view = View.inflate(activity, R.layout.ellezo_dialog_confirm, null);
        ((TextView) view.findViewById(R.id.ellezo_confirm_message)).setText(message);
        TextView ok = view.findViewById(R.id.ellezo_confirm_ok);
        ok.setText(confirm);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button closes the dialog before calling back.
                dialog.dismiss();
                listener.onUploadSuccess("", "");
            }
        });
        View cancel = view.findViewById(R.id.ellezo_confirm_cancel);
        cancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onDownloadFailed();
            }
        });
        // Without a cancel button, the back key cannot close it either, so confirm is the only
        // exit; with it, the back key closes the dialog without calling either callback.
        dialog.setCancelable(showCancel);
        dialog.setContentView(view);
        dialog.show();
    }
}
