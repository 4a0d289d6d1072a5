/*
 * Shows a single coupon as a bottom-anchored popup over an activity and lets the user claim it.
 * The constructor inflates the layout, sets up the window, fills the views from the coupon bean
 * and draws the claim button for the initial receive state. Claim clicks go through the Listener
 * given to setListener, which decides the new state. show dims the activity window, and the
 * dismiss callback restores it. The coupon must be non-null, since its fields are read during
 * construction.
 */
package com.zenlatra.caruser.ui.cardetail.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.NewVehicleDetailBean;
import com.zenlatra.caruser.util.ToastUtil;

public class CouponOnePop extends PopupWindow {
    private Activity mContext;
    private LayoutInflater mInflater;
    private View mContentView;
    private ImageView tv_close;
    private AppCompatTextView productName, makingPrice;
    private AppCompatTextView frm_userregular;
    private AppCompatTextView tv_coupon_btn;
    private NewVehicleDetailBean.Data.coupon coupon;
    /**
     * Claim state shown on the button: 1 means already claimed, and any other value means it can
     * still be claimed.
     */
    private int receive;

    /**
     * 监听
     */
    private Listener listener;


    /**
     * Everything is built here, so a listener set afterwards is consulted only at click and
     * dismiss time.
     */
    public CouponOnePop(Activity context, int receive, NewVehicleDetailBean.Data.coupon coupon) {
        super(context);
        this.coupon=coupon;
        this.receive=receive;
        this.mContext = context;

        bindView();
    }

    private void bindView() {
        // With a null parent the inflated root's layout params are ignored, and the width and
        // height set below size the window.
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = mInflater.inflate(R.layout.pop_one_coupon, null);
        setContentView(mContentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setAnimationStyle(R.style.main_menu_photo_anim);//设置动画效果

        // A non-null background lets outside touches dismiss the popup on older platform versions.
        // An empty ColorDrawable draws nothing visible.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);// 设置弹出窗体可点击
        setOutsideTouchable(true);
        setTouchable(true);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {//设置popwindow消失的回调
                // The listener is still null if setListener was never called.
                if (listener != null) {
                    listener.onDismiss();
                }
                // Undoes the 0.8 dimming applied in show, however the popup was closed.
                backgroundAlpha(1f);
            }
        });
        initView();
        setOnclickListener();
    }

    /*
        初始化view
     */
    private void initView() {
        tv_close = mContentView.findViewById(R.id.tv_close);
        productName = mContentView.findViewById(R.id.productName);
        makingPrice = mContentView.findViewById(R.id.makingPrice);
        frm_userregular = mContentView.findViewById(R.id.frm_userregular);
        tv_coupon_btn = mContentView.findViewById(R.id.tv_coupon_btn);
        productName.setText(coupon.productName);
        makingPrice.setText(coupon.makingPrice);
        frm_userregular.setText("有效期至："+coupon.productExpire);
        setBtn(receive);
    }
     /**
      * Redraws the button for a state and stores it, so the next click sends the updated value. A
      * state of 1 gets color_e6162e text on the outlined background. Any other state gets white
      * text on the solid background.
      */
     private void  setBtn(int isReceive){
            if (isReceive==1){
                tv_coupon_btn.setText("已领取");
                tv_coupon_btn.setTextColor(mContext.getResources().getColor(R.color.color_e6162e));
                tv_coupon_btn.setBackgroundResource(R.drawable.bg_e6162e_25);
            }else{
                tv_coupon_btn.setText("领取");
                tv_coupon_btn.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_coupon_btn.setBackgroundResource(R.drawable.bg_e6162e_solid_25);
            }
            receive=isReceive;
    }

    /*
      设置点击事件
     */
    private void setOnclickListener() {
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        /**
         点击确定按钮
         * */
        tv_coupon_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the click only shows a toast, and the state does not change.
                if (listener == null) {
                    ToastUtil.showMessage("请设置listener");
                    return;
                }
                //根据点击确定的回调刷新状态
                setBtn(listener.clickSure(receive));


            }
        });

    }

    public void show() {
        // Anchored at the bottom edge with zero offsets, at the full width set in bindView.
        showAtLocation(mContentView
                , Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.8f);
    }

    private void backgroundAlpha(float f) {
        // The window attributes are changed and then reapplied with setAttributes; editing the
        // returned object alone does not update the window.
        WindowManager.LayoutParams atr = mContext.getWindow().getAttributes();
        atr.alpha = f;//注意（0~1）（transparent~full）；
        mContext.getWindow().setAttributes(atr);
    }
    public interface Listener {
        void onDismiss();

        /**
         * Receives the current receive value and returns the state to display next.
         */
        int clickSure(int receive);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }


}
