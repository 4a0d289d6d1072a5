/*
 * Shows a bottom popup summarising one finance plan with cancel and confirm buttons. What is
 * filled depends on the constructor. A plan-one bean shows its own amounts. Otherwise type 1 fills
 * the flexible-plan fields from moreTypeTwo and shows both balance rows, and any other type gives
 * an equal-instalment summary with those rows hidden. show() dims the activity window; dismissal
 * restores it and calls listener.onDismiss, so setListener must come before the popup can be
 * dismissed.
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.cardetail.bean.MoreTypeBean;
import com.zenlatra.caruser.util.ToastUtil;

//>>选择金融方案类型弹框
public class MoreTypePop extends PopupWindow {

    /**
     * Looked up from mContentView in initView, before any text is set.
     */
    private AppCompatTextView finance_type,initial_pay_money, payment_ratio, qishu, first_year_month_rent, next_year_month_rent,next_year_tail_money;
    private AppCompatButton cancel, tv_sure;
    private Activity mContext;
    private LayoutInflater mInflater;
    private Listener listener;
    private View mContentView;
    private int type;//1弹性  其他等额
    /**
     * Only the second constructor sets scales, and both moreTypeTwo branches show it as the
     * payment ratio.
     */
    private String title,scales;
    private MoreTypeBean.Data.one moreTypeOne;
    private MoreTypeBean.Data.two.info moreTypeTwo;
    private RelativeLayout re_balance_one,re_balance_two;
    /**
     * A plan-one bean carries its own amounts, so initView shows them instead of a term of
     * moreTypeTwo.
     */
    public MoreTypePop(Activity context, int type, MoreTypeBean.Data.one moreTypeOne) {
        super(context);
        this.type = type;
        this.moreTypeOne=moreTypeOne;
        this.mContext = context;
        bindView();
    }
    /**
     * moreTypeTwo must be non-null, because initView reads it in both branches taken when
     * moreTypeOne is null.
     */
    public MoreTypePop(Activity context, int type, String scales, MoreTypeBean.Data.two.info moreTypeTwo) {
        super(context);
        this.type = type;
        this.scales=scales;
        this.moreTypeTwo=moreTypeTwo;
        this.mContext = context;
        bindView();
    }

    private void bindView() {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the popup size comes from setWidth and setHeight below.
        mContentView = mInflater.inflate(R.layout.pop_more_type, null);
        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.main_menu_photo_anim);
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

        // initView must run first, since setOnclickListener attaches to the buttons it finds.
        initView();
        setOnclickListener();
    }

    private void initView(){
        cancel = mContentView.findViewById(R.id.cancel);
        tv_sure = mContentView.findViewById(R.id.tv_sure);
        finance_type = mContentView.findViewById(R.id.finance_type);
        initial_pay_money = mContentView.findViewById(R.id.initial_pay_money);
        payment_ratio = mContentView.findViewById(R.id.payment_ratio);
        qishu = mContentView.findViewById(R.id.qishu);
        first_year_month_rent = mContentView.findViewById(R.id.first_year_month_rent);
        next_year_month_rent = mContentView.findViewById(R.id.next_year_month_rent);
        next_year_tail_money=mContentView.findViewById(R.id.next_year_tail_money);
        re_balance_one=mContentView.findViewById(R.id.re_balance_one);
        re_balance_two=mContentView.findViewById(R.id.re_balance_two);
        // The plan-one branch ignores type and leaves qishu and the balance rows as the layout
        // defines them.
        if (moreTypeOne != null) {
            // The same units as the plan-one list (MoreTypeOneAdapter).
            finance_type.setText("弹性方案");
            // Amounts use 万 and rents 元/月; for example, an initial_pay_money of 3 displays as
            // "3万".
            initial_pay_money.setText(moreTypeOne.initial_pay_money+"万");
            payment_ratio.setText(moreTypeOne.payment_ratio+"");
            first_year_month_rent.setText(moreTypeOne.first_year_month_rent+"元/月");
            next_year_month_rent.setText(moreTypeOne.next_year_month_rent+"元/月");
            next_year_tail_money.setText(moreTypeOne.next_year_tail_money+"万");
        } else if (type==1) {
            finance_type.setText("弹性方案");
            re_balance_one.setVisibility(View.VISIBLE);
            re_balance_two.setVisibility(View.VISIBLE);
            initial_pay_money.setText(moreTypeTwo.initial_pay_money+"万");
            // Concatenation turns a null scales into the text "null".
            payment_ratio.setText(scales+"");
            qishu.setText(moreTypeTwo.qishu+"期月付");
            first_year_month_rent.setText(moreTypeTwo.month_pay+"元/月");
            // In this branch the next-year rent field shows the balance payment as a total in 元,
            // and the tail field shows balance_rate as given, with no unit.
            next_year_month_rent.setText(moreTypeTwo.balance_payment+"元");
            next_year_tail_money.setText(moreTypeTwo.balance_rate);
        } else {
            // Equal-instalment plans hide both balance rows and leave the next-year fields unset.
            re_balance_one.setVisibility(View.GONE);
            re_balance_two.setVisibility(View.GONE);
            // Builds the title from the term, for example "等额36期" when qishu is 36.
            finance_type.setText("等额"+moreTypeTwo.qishu+"期");
            initial_pay_money.setText(moreTypeTwo.initial_pay_money+"万");
            payment_ratio.setText(scales+"");
            qishu.setText(moreTypeTwo.qishu+"期月付");
            first_year_month_rent.setText(moreTypeTwo.month_pay+"元/月");
        }
    }
    private void setOnclickListener() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Confirming does not dismiss the popup; the listener must do that if needed.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    ToastUtil.showMessage( "请设置listener");
                    return;
                }
                listener.clickSure();
            }
        });
    }

    public void show() {

        showAtLocation(mContentView, Gravity.BOTTOM, 0, 0);
        //设置屏幕背景透明度
        backgroundAlpha(0.8f);
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void clickSure();
        void onDismiss();
    }

}
