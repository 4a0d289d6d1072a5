package com.zenlatra.caruser.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zenlatra.caruser.R;

/**
 * Notice with a single confirm button (reported as true); the cancel button is hidden.
 */
public class ShowSureDialog extends UnLoginDialog {

    public ShowSureDialog(Context context, int themeResId, String content, String submit, OnCloseListener listener) {
        super(context, themeResId, content, null, submit, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.cancel).setVisibility(View.GONE);
    }
}
