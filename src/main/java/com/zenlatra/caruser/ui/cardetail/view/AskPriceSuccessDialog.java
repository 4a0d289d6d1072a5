/*
 * Shows a dialog whose content comes from the generated view binding for its layout, and the
 * cancel view closes it. The binding is inflated in onCreate, and initView must run after that
 * because the binding field stays null until then.
 */
package com.zenlatra.caruser.ui.cardetail.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.zenlatra.caruser.databinding.DialogAskPriceSuccessBinding;

public class AskPriceSuccessDialog extends Dialog {
    private Context mContext;
    DialogAskPriceSuccessBinding viewBinding;
    private OnCloseListener listener;

    /*提交申请对话框

     */
    public AskPriceSuccessDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating through the dialog's own layout inflater ties the views to the dialog's themed
        // context.
        viewBinding = DialogAskPriceSuccessBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();

    }

    private void initView() {
        /**
         * 点击取消
         */
        viewBinding.cancel.setOnClickListener(v -> dismiss());
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
