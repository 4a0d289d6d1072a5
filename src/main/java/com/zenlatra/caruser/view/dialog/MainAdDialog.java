/*
 * Builds the popup through view binding in onCreate and loads the advert picture from the item's
 * list_img through GlideUtil. Taps outside do not close it, and both taps go to one click handler
 * that compares views.
 */
package com.zenlatra.caruser.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zenlatra.caruser.databinding.ActivityMainAdPopBinding;
import com.zenlatra.caruser.ui.main.bean.ScreenBean;
import com.zenlatra.caruser.util.image.GlideUtil;

/**
 * Home advert popup: tapping the picture reports true, the close icon reports false and closes.
 */
public class MainAdDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept for the image load in onCreate.
     */
    private Context mContext;
    private ScreenBean.DataBean dataBean;
    private OnCloseListener listener;
    private ActivityMainAdPopBinding viewBinding;

    /**
     * dataBean must be non-null, because onCreate reads its list_img.
     */
    public MainAdDialog(Context context, int themeResId, ScreenBean.DataBean dataBean, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.dataBean = dataBean;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMainAdPopBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setCanceledOnTouchOutside(false);
        GlideUtil.loadImg(mContext, dataBean.list_img, viewBinding.adImg);
        viewBinding.adImg.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Closing reports false before dismissing. A tap on the picture reports true and leaves
        // the dialog open for the listener to handle.
        if (v == viewBinding.cancel) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            dismiss();
        } else if (v == viewBinding.adImg) {
            if (listener != null) {
                listener.onClick(this, true);
            }
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
