/*
 * Inflates its view binding in the constructor, so setMessage can be called and chained before
 * show. The private constructor makes newDialog the only way to create one.
 */
package com.zenlatra.caruser.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.databinding.DialogWaitingBinding;

/**
 * Spinner with a message, shown while a request runs.
 */
public class WaitingDialog extends Dialog {
    private final DialogWaitingBinding viewBinding;

    private WaitingDialog(Context context) {
        // Always uses the app's R.style.dialog theme.
        super(context, R.style.dialog);
        viewBinding = DialogWaitingBinding.inflate(LayoutInflater.from(context));
        setContentView(viewBinding.getRoot());
        setCanceledOnTouchOutside(false);
    }

    public static WaitingDialog newDialog(Context context) {
        return new WaitingDialog(context);
    }

    public WaitingDialog setMessage(String message) {
        viewBinding.tvMessage.setText(message);
        return this;
    }
}
