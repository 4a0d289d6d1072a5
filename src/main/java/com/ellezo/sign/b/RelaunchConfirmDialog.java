/*
 * Asks the user to confirm restarting a contract's signing and passes the confirm dialog's
 * two-value callback on to the caller's one-value UploadListener.
 */
package com.ellezo.sign.b;

import android.app.Activity;

import com.ellezo.sign.c.ResultListener;
import com.ellezo.sign.c.UploadListener;

/**
 * 重新发起签约的确认。
 */
public class RelaunchConfirmDialog {

    private final Activity activity;

    private final UploadListener listener;

    public RelaunchConfirmDialog(Activity activity, UploadListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        new ConfirmDialog(activity, new ResultListener() {
            @Override
            public void onUploadSuccess(String s, String s1) {
                // The two values are dropped and an empty string is sent, so the caller learns
                // only that the user confirmed.
                listener.onUploadSuccess("");
            }

            @Override
            public void onDownloadFailed() {
                listener.onDownloadFailed();
            }
        }).show("确定重新发起该合同的签约吗？", "确定", true);
    }
}
