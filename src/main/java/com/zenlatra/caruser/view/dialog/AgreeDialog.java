/*
 * Inflates the agreement layout through view binding in onCreate, so the binding and the button
 * wiring exist only once the dialog has been created, and taps outside it do not close it. Both
 * buttons share one click handler that tells them apart by view identity.
 */
package com.zenlatra.caruser.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zenlatra.caruser.databinding.PopAgreeBinding;

/**
 * Shows the user agreement page with agree (true) and decline (false, then closes) buttons.
 */
public class AgreeDialog extends Dialog implements View.OnClickListener {
    private OnCloseListener listener;
    private PopAgreeBinding viewBinding;

    public AgreeDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = PopAgreeBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setCanceledOnTouchOutside(false);
        // The agreement page the app links elsewhere (AppProtocolDialog).
        viewBinding.webView.loadUrl("https://h5.carapp.example/protocol/user_service.html");
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener hears the refusal before dismiss, while the dialog is still showing.
        // Agreeing does not dismiss, so the listener has to close the dialog itself.
        if (v == viewBinding.cancel) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            dismiss();
        } else if (v == viewBinding.submit) {
            if (listener != null) {
                listener.onClick(this, true);
            }
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
