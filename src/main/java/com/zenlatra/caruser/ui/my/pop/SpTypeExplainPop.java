/*
 * Shows a full-width dialog pinned to the bottom that displays a fixed explanation layout through
 * view binding. The dialog's only interaction is its close image, which dismisses it.
 */
package com.zenlatra.caruser.ui.my.pop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.zenlatra.caruser.databinding.PopSpTypeExplainBinding;

public class SpTypeExplainPop extends Dialog {
    private Activity mContext;
    private LayoutInflater mInflater;
    PopSpTypeExplainBinding viewBinding;

    public SpTypeExplainPop(Activity context, int popStyle) {
        super(context, popStyle);
        this.mContext = context;
        bindView();
    }

    /**
     * Inflates the binding, makes its root the content, then sizes the window to full width and
     * wraps it to the content height.
     */
    private void bindView() {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        viewBinding = PopSpTypeExplainBinding.inflate(mInflater);
        setContentView(viewBinding.getRoot());

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        setOnclickListener();
    }

    private void setOnclickListener() {
        viewBinding.imgClose.setOnClickListener(v -> {
            dismiss();
        });

    }

}
