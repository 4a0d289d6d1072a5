package com.zenlatra.caruser.view.dialog;

import android.content.Context;

/**
 * Yes/no question asked before the video signing step; it looks and answers like UnLoginDialog.
 */
public class SignDialog extends UnLoginDialog {

    public SignDialog(Context context, int themeResId, String content, String cancel, String submit, OnCloseListener listener) {
        super(context, themeResId, content, cancel, submit, listener);
    }
}
