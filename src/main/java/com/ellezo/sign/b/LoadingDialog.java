/*
 * Builds, but does not show, a plain Dialog whose layout displays the given message; the caller
 * decides when to show and dismiss it.
 */
package com.ellezo.sign.b;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ellezo.sign.R;

/**
 * 加载对话框。
 */
public class LoadingDialog {

    public static Dialog create(Context context, String message) {
        Dialog dialog = new Dialog(context);
        View view = View.inflate(context, R.layout.ellezo_dialog_loading, null);
        ((TextView) view.findViewById(R.id.ellezo_loading_text)).setText(message);
        dialog.setContentView(view);
        return dialog;
    }
}
