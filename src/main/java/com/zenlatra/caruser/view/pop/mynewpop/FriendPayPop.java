/*
 * Shows a full-width popup of two payment choices at the bottom of an activity and passes each tap
 * to an OnClickListener. The listener comes from the two-argument constructor or later from
 * setListener; until one is set, a tap only raises a toast. The constructor inflates
 * pop_pay_friend and configures the window without displaying it, so show must be called
 * afterwards.
 */
package com.zenlatra.caruser.view.pop.mynewpop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.util.ToastUtil;

/**
 * 代付弹窗
 */
public class FriendPayPop extends PopupWindow implements View.OnClickListener {

    private View view;

    private AppCompatTextView tv_friend_pay_wechat;
    private AppCompatTextView tv_friend_pay_alipay;
    /**
     * Null after the one-argument constructor until setListener runs; onClick checks it on every
     * tap rather than once.
     */
    private OnClickListener listener;
    private Activity context;

    public FriendPayPop(Activity context) {
        this(context, null);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public FriendPayPop(Activity context, OnClickListener listener) {
        this.context = context;
        this.listener = listener;
        view = LayoutInflater.from(context).inflate(R.layout.pop_pay_friend, null);
        tv_friend_pay_wechat = (AppCompatTextView) view.findViewById(R.id.tv_friend_pay_wechat);
        tv_friend_pay_alipay = (AppCompatTextView) view.findViewById(R.id.tv_friend_pay_alipay);

        tv_friend_pay_wechat.setOnClickListener(this);
        tv_friend_pay_alipay.setOnClickListener(this);

        // The width is read once from the default display here, so a later change in screen width
        // does not resize the popup.
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        //宽度匹配父窗口
        setWidth(dm.widthPixels);
        //高度自适应
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());//设置一个透明背景，服务于外部点击消失。
        setOutsideTouchable(true);
        setFocusable(true);
        setContentView(view);
        // Set before show so the animation applies when the popup first appears.
        setAnimationStyle(R.style.main_menu_photo_anim);
    }

    @Override
    public void onClick(View v) {
        // With no listener the tap ends here after the toast, and the popup stays open.
        if (null == listener) {
            ToastUtil.showMessage("listener没有初始化");
            return;
        }

        // Only the two text views carry this click listener, so v is always one of them and is the
        // same view passed as clickParamsView; an Alipay tap, for example, calls
        // onClickAliPayListener(this, v, v). Neither branch dismisses the popup; the listener
        // receives it as the first argument.
        switch (v.getId()) {
            case R.id.tv_friend_pay_alipay:
                listener.onClickAliPayListener(FriendPayPop.this, v, tv_friend_pay_alipay);
                break;
            case R.id.tv_friend_pay_wechat:
                listener.onClickWeChatPayListener(FriendPayPop.this, v, tv_friend_pay_wechat);
                break;
        }
    }


    /**
     * Anchored at the bottom of the activity's decor view with no offset, so the full-width popup
     * sits along the screen's bottom edge.
     */
    public void show() {
        //显示在activity的位置
        showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    public interface OnClickListener {
        void onClickWeChatPayListener(PopupWindow popupWindow, View parentView, View clickParamsView);

        void onClickAliPayListener(PopupWindow popupWindow, View parentView, View clickParamsView);
    }
}
