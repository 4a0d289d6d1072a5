/*
 * Asks the user to confirm leaving the signing flow; confirming finishes the activity, and the
 * failure callback is empty, so otherwise the page stays open.
 */
package com.ellezo.sign.b;

import android.app.Activity;

import com.ellezo.sign.c.ResultListener;

/**
 * 返回键的退出确认：确定后关闭页面。
 */
public class ExitConfirmDialog {

    private final Activity activity;

    public ExitConfirmDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new ConfirmDialog(activity, new ResultListener() {
            @Override
            public void onUploadSuccess(String s, String s1) {
                activity.finish();
            }

            @Override
            public void onDownloadFailed() {
            }
        }).show("确定退出当前签约流程吗？", "确定", true);
    }
}
