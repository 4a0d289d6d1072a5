/*
 * Builds its view in onCreate, so a hint set earlier is kept in a field and applied there; later
 * setHint calls go straight to the input box. Sending passes the trimmed text to the listener,
 * clears the box and closes the dialog. Every close, whether by send, outside tap or back key,
 * reaches the listener's dismiss.
 */
package com.zenlatra.caruser.ui.main.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.zenlatra.caruser.databinding.LayoutEditviewBinding;

/**
 * The comment box at the bottom of the screen: typed text goes to the OnTextSendListener on
 * send, a tap outside the box closes it.
 */
public class InputTextMsgDialog extends AppCompatDialog {

    private LayoutEditviewBinding viewBinding;
    private OnTextSendListener mOnTextSendListener;
    private String hint;

    public InputTextMsgDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = LayoutEditviewBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        viewBinding.etInputMessage.setHint(hint);
        viewBinding.sendIv.setOnClickListener(v -> {
            String msg = viewBinding.etInputMessage.getText().toString().trim();
            // Text that is empty after trimming, such as only spaces, sends nothing and leaves the
            // dialog open.
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            if (mOnTextSendListener != null) {
                mOnTextSendListener.onTextSend(msg);
            }
            // Cleared before dismiss so the box starts empty the next time this dialog shows.
            viewBinding.etInputMessage.setText("");
            dismiss();
        });
        viewBinding.rlOutsideView.setOnClickListener(v -> dismiss());
        // Runs on every dismissal, not only after a send, so the listener's dismiss also fires
        // when nothing was sent.
        setOnDismissListener(dialog -> {
            if (mOnTextSendListener != null) {
                mOnTextSendListener.dismiss();
            }
        });
    }

    public void setHint(String hint) {
        this.hint = hint;
        // Before onCreate there is no binding yet, and the hint waits in the field.
        if (viewBinding != null) {
            viewBinding.etInputMessage.setHint(hint);
        }
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);

        void dismiss();
    }
}
