/*
 * Shows a bottom-anchored popup with an advance-settlement breakdown taken from a
 * SettleDetailBean.Data, filling its text views once from the clean_info and back_deposit sections
 * and adding a unit suffix to each value. show() places the popup at the bottom and dims the host
 * activity window to 0.8 alpha. Every dismissal, whether by the cancel button, an outside touch or
 * the back key, restores alpha to 1 and forwards to the caller's Listener. The dismiss callback
 * calls the listener directly, so setListener is expected before the popup can be dismissed. The
 * confirm button reports to Listener.clickSure and leaves closing to the caller.
 */
package com.zenlatra.caruser.ui.my.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.bean.SettleDetailBean;
import com.zenlatra.caruser.util.ToastUtil;

public class AdvanceSettlePop extends PopupWindow {
    /**
     * Kept as an Activity rather than a plain Context because backgroundAlpha needs its Window.
     */
    private Activity mContext;
    private LayoutInflater mInflater;
    private AppCompatButton tv_mobile, tv_sure;
    private View mContentView;

    private Listener listener;
    /**
     * Read only in initView during construction, so later changes to this object are not shown.
     */
    private SettleDetailBean.Data settleBean;

    public AdvanceSettlePop(Activity context, SettleDetailBean.Data settleBean) {
        super(context);
        this.settleBean = settleBean;
        this.mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's own layout size is not applied; the width and
        // height set below decide it.
        mContentView = mInflater.inflate(R.layout.pop_advance_settle, null);
        setContentView(mContentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.main_menu_photo_anim);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup on platform versions that require one.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onDismiss();
                backgroundAlpha(1f);
            }
        });

        // initView must run first because setOnclickListener uses the button fields assigned
        // there.
        initView();
        setOnclickListener();
    }

    private String title;

    private AppCompatTextView count;// 还款期数
    private AppCompatTextView month_repay_money;// 月供金额(元)
    private AppCompatTextView deposit_money;// 扣除保证金利息(元)
    private AppCompatTextView back_deposit_money;// 可退保证金应退利息(元)
    private AppCompatTextView repay_wait_money;// 应还本金(元)
    private AppCompatTextView back_deposit;// 应退保证金(元)
    private AppCompatTextView insure_money;// 余额可抽佣金(元)

    private void initView() {
        tv_mobile = (AppCompatButton) mContentView.findViewById(R.id.tv_mobile);
        tv_sure = (AppCompatButton) mContentView.findViewById(R.id.tv_sure);

        count = (AppCompatTextView) mContentView.findViewById(R.id.count);   //还款期数
        month_repay_money = (AppCompatTextView) mContentView.findViewById(R.id.month_repay_money);    //月供金额（元）
        deposit_money = (AppCompatTextView) mContentView.findViewById(R.id.deposit_money);    //扣除保证金利息（元）
        back_deposit_money = (AppCompatTextView) mContentView.findViewById(R.id.back_deposit_money); //可退保证金应退利息（元）
        repay_wait_money = (AppCompatTextView) mContentView.findViewById(R.id.repay_wait_money);    //应还本金（元）
        back_deposit = (AppCompatTextView) mContentView.findViewById(R.id.back_deposit); //应退保证金（元）
        insure_money = (AppCompatTextView) mContentView.findViewById(R.id.insure_money); //余额可抽佣金（元）

        // Each section is checked for null separately; a missing section leaves its views with the
        // layout's default text. For example, a month_repay_money of 3500 is shown as 3500
        // followed by the yuan suffix.
        if (settleBean.clean_info != null) {
            count.setText(settleBean.clean_info.count + "期");
            month_repay_money.setText(settleBean.clean_info.month_repay_money + "元");
        }
        if (settleBean.back_deposit != null) {
            deposit_money.setText(settleBean.back_deposit.deposit_money + "元");
            back_deposit_money.setText(settleBean.back_deposit.back_deposit_money + "元");
            repay_wait_money.setText(settleBean.back_deposit.repay_wait_money + "元");
            back_deposit.setText(settleBean.back_deposit.back_deposit + "元");
            insure_money.setText(settleBean.back_deposit.insure_money + "元");
        }
    }

    private void setOnclickListener() {
        tv_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Confirm does not dismiss the popup; the listener decides whether to close it.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a toast is shown instead of calling it.
                if (listener == null) {
                    ToastUtil.showMessage("请设置listener");
                } else {
                    listener.clickSure();
                }
            }
        });

    }

    /**
     * The anchor view only supplies the window token; the position comes from bottom gravity with
     * zero offsets.
     */
    public void show() {
        showAtLocation(mContentView, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.8f);
    }

    // Dims the host activity's window while the popup is shown
    private void backgroundAlpha(float f) {
        // Changes the whole activity window's attributes, so everything behind the popup dims: 0.8
        // from show() and back to 1 on dismiss.
        WindowManager.LayoutParams layoutParams = mContext.getWindow().getAttributes();
        layoutParams.alpha = f;
        mContext.getWindow().setAttributes(layoutParams);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {

        void clickSure();

        void onDismiss();
    }
}
