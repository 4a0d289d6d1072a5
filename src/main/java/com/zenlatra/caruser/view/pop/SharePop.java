/*
 * Bottom share dialog with a cancel button and four share targets, each routed to a method of the
 * OnCloseListener given to the constructor. onCreate inflates the layout and pins the window to
 * the bottom at full width. It then looks up the target views and attaches this dialog as their
 * click handler, and onClick dispatches by view id.
 */
package com.zenlatra.caruser.view.pop;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.util.ToastUtil;

/**
 * 分享弹框
 */
public class SharePop extends Dialog implements View.OnClickListener {

    private Activity mContext;
    private LayoutInflater mInflater;

    private View mContentView;
    /**
     * May be null: cancel then does nothing, and each share target shows a toast instead of
     * calling back.
     */
    private OnCloseListener listener;
    private TextView weixin;
    private TextView pwiyouquan;
    private TextView qq;
    private TextView zome;

    public SharePop(Activity activity, int themeResId, OnCloseListener listener) {
        super(activity, themeResId);
        mContext = activity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mContentView = mInflater.inflate(R.layout.share_new_item, null);
        setContentView(mContentView);

        Window window = this.getWindow();
        // Bottom gravity with MATCH_PARENT width makes the dialog sit as a full-width sheet at the
        // bottom of the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

        initView();
        // Must follow initView, which fills the four fields this method attaches listeners to.
        setOnclickListener();
    }

    private void initView() {
        weixin = findViewById(R.id.weixin);
        pwiyouquan = findViewById(R.id.pwiyouquan);
        qq = findViewById(R.id.qq);
        zome = findViewById(R.id.zome);
    }


    private void setOnclickListener() {
        // The cancel view has no field, so it is looked up here directly.
        findViewById(R.id.cancel).setOnClickListener(this);
        weixin.setOnClickListener(this);
        pwiyouquan.setOnClickListener(this);
        qq.setOnClickListener(this);
        zome.setOnClickListener(this);
    }


    /**
     * 弹框点击回调
     */
    public interface OnCloseListener {
        /**
         * Invoked only from the cancel button; in this class, Back or outside taps don't reach it.
         */
        void onDismiss(Dialog dialog);  //取消关闭

        void clickWeixin(Dialog dialog);

        void clickQq(Dialog dialog);

        void clickPwiyouquan(Dialog dialog);

        void clickZome(Dialog dialog);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    // The dialog doesn't close itself here; it passes itself so the listener can
                    // dismiss it.
                    listener.onDismiss(this);
                }
                break;
            case R.id.weixin:
                if (listener == null) {
                    // Share taps without a listener fall back to a toast.
                    ToastUtil.showMessage("请先设置listener");
                } else {
                    listener.clickWeixin(this);
                }
                break;
            case R.id.pwiyouquan:
                if (listener == null) {
                    ToastUtil.showMessage("请先设置listener");
                } else {
                    listener.clickPwiyouquan(this);
                }
                break;
            case R.id.qq:
                if (listener == null) {
                    ToastUtil.showMessage("请先设置listener");
                } else {
                    listener.clickQq(this);
                }
                break;
            case R.id.zome:
                if (listener == null) {
                    ToastUtil.showMessage("请先设置listener");
                } else {
                    listener.clickZome(this);
                }
                break;
        }
    }

}
