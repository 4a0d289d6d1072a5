/*
 * Tells the user how many contracts were signed and, on confirmation, sets the activity result and
 * closes the activity.
 */
package com.ellezo.sign.b;

import android.app.Activity;

import com.ellezo.sign.config.Config;
import com.ellezo.sign.c.ResultListener;

/**
 * 签约结果：确定后关闭页面，全部签完返回 SIGN_COMPLETE_RESULT，否则 SIGN_BACK_RESULT。
 */
public class SignResultDialog {

    private final Activity activity;

    public SignResultDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(final String total, final String signed) {
        new ConfirmDialog(activity, new ResultListener() {
            @Override
            public void onUploadSuccess(String s, String s1) {
                // The strings are compared as given: "3" and "3" give SIGN_COMPLETE_RESULT, while
                // "3" and "2" give SIGN_BACK_RESULT; total must not be null.
                activity.setResult(total.equals(signed) ? Config.SIGN_COMPLETE_RESULT : Config.SIGN_BACK_RESULT);
                activity.finish();
            }

            @Override
            public void onDownloadFailed() {
            }
        }).show("本次需签署" + total + "份合同，已签署" + signed + "份", "确定", false);
    }
}
