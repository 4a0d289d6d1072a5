/*
 * Shows a full-screen dialog built from a layout with a web view, a submit button and a cancel
 * button that can be hidden, and reports the user's choice through OnCloseListener. The
 * four-argument constructor supplies the theme, whether cancel is visible and the listener.
 * onCreate inflates the layout and then lets initView wire both buttons to onClick. Cancel reports
 * false and closes the dialog. Submit reports true and leaves the dialog open, so the listener
 * decides whether to dismiss it.
 */
package com.zenlatra.caruser.ui.current.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;

import com.zenlatra.caruser.R;

public class keyLetterDialog extends Dialog implements View.OnClickListener {

    private AppCompatButton cancel;
    private WebView webView;

    /**
     * Receives the dialog and whether the user confirmed, so the caller can act on the choice and
     * close the dialog when it is ready.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    private OnCloseListener listener;
    private Context mContext;
    private Boolean isShow;

    public keyLetterDialog(Context context) {
        super(context);
        mContext = context;
    }

    public keyLetterDialog(Context context, int themeResId, boolean isShow, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.listener = listener;
        this.isShow = isShow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_key_letter);

        // -1 is MATCH_PARENT in both directions, so the window fills the screen instead of
        // wrapping its content.
        getWindow().setLayout(-1, -1);

        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        cancel = findViewById(R.id.cancel);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        webView = findViewById(R.id.webView);

        if (isShow) {
            cancel.setVisibility(View.VISIBLE);
        } else {
            cancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                dismiss();
                break;
            case R.id.submit:
                if (listener != null) {
                    listener.onClick(this, true);

                }
                break;
        }
    }
}
