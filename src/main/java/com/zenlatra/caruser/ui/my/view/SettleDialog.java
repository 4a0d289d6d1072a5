package com.zenlatra.caruser.ui.my.view;

import android.content.Context;

import com.zenlatra.caruser.R;

/**
 * Tells that the loan cannot be settled online: confirm means call customer service, cancel closes.
 */
public class SettleDialog extends TipDialog {

    public SettleDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId, listener, R.string.settle_dialog_title, R.string.settle_dialog_content, R.string.settle_dialog_submit, true);
    }
}
