package com.zenlatra.caruser.ui.current.dialog;

import android.content.Context;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.view.TipDialog;

/**
 * Shown when the deposit payment returns; its one button closes it through the listener.
 */
public class PaySuccessDialog extends TipDialog {

    public PaySuccessDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId, listener, R.string.pay_success_title, R.string.pay_success_content, R.string.dialog_ok, false);
    }
}
