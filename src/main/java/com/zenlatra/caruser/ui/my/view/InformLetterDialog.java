package com.zenlatra.caruser.ui.my.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenlatra.caruser.R;

/**
 * The settlement notice shown before asking for the settlement statement: confirm agrees, cancel closes.
 */
public class InformLetterDialog extends Dialog implements View.OnClickListener {
    private OnCloseListener listener;

    public InformLetterDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_p6_tip);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.title)).setText(R.string.p6_inform_letter_title);
        ((TextView) findViewById(R.id.content)).setText(R.string.p6_inform_letter_content);
        ((TextView) findViewById(R.id.submit)).setText(R.string.p6_inform_letter_submit);
        ((TextView) findViewById(R.id.cancel)).setText(R.string.p6_dialog_cancel);
        findViewById(R.id.cancel).setVisibility(View.VISIBLE);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(this, v.getId() == R.id.submit);
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
