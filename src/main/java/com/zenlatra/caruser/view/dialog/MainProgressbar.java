/*
 * ProgressDialog whose showProgess makes it cancelable, shows it and then swaps its window content
 * for the activity_laucher layout. close() just dismisses it.
 */
package com.zenlatra.caruser.view.dialog;

import android.app.ProgressDialog;
import android.content.Context;

import com.zenlatra.caruser.R;

public class MainProgressbar extends ProgressDialog {
    public MainProgressbar(Context context, int theme) {
        super(context, theme);
    }

    public MainProgressbar(Context context) {
        super(context);
    }

    public void showProgess(String severCode) {
        setCancelable(true);
        show();
        // Set after show(), so it replaces the content ProgressDialog builds when it is first
        // shown.
        getWindow().setContentView(R.layout.activity_laucher);
    }
    /**
     * 取消
     */
    public void close() {
        dismiss();
    }
}
