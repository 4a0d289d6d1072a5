package com.zenlatra.caruser.ui.my.view;

import android.content.Context;

import com.zenlatra.caruser.R;

/**
 * The settlement notice shown before asking for the settlement statement: confirm agrees, cancel closes.
 */
public class InformLetterDialog extends TipDialog {

    public InformLetterDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId, listener, R.string.inform_letter_title, R.string.inform_letter_content, R.string.inform_letter_submit, true);
    }
}
