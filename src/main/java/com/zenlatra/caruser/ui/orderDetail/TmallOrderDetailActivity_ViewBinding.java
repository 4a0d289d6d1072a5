/*
 * Looks up each view of an order-detail layout inside a given root view and stores it in the
 * matching field of a TmallOrderDetailActivity, then clears those fields again on request. The
 * constructor does every lookup at once and keeps the activity as target; unbind nulls the same
 * fields in the same order and then drops the target. The two lists must stay in step: a field
 * added to one list but not the other is either never filled or left holding a view after unbind.
 * Calls must come in order: construct first, then unbind exactly once.
 */
package com.zenlatra.caruser.ui.orderDetail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets a subclass of TmallOrderDetailActivity be bound by the same code, since
 * every write goes through fields the subclass inherits; those fields cannot be private, or these
 * direct assignments from another class would not compile.
 */
public class TmallOrderDetailActivity_ViewBinding<T extends TmallOrderDetailActivity> implements Unbinder {
    /**
     * Holds the bound activity from construction until unbind; it is null afterwards, which is how
     * unbind detects a second call.
     */
    protected T target;

    /**
     * Must run on the UI thread because it reads views. Every id listed below has to exist
     * somewhere under source.
     */
    @UiThread
    public TmallOrderDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType finds the id under source and casts it to the given class.
        // If the id is missing or the view has another type, it throws, and the quoted text names
        // the field in that error. So the whole binding fails at the first bad view rather than
        // leaving a null field behind.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", AppCompatTextView.class);
        target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", AppCompatImageView.class);
        target.ll_order_top = Utils.findRequiredViewAsType(source, R.id.ll_order_top, "field 'll_order_top'", LinearLayout.class);
        target.ll_chewu = Utils.findRequiredViewAsType(source, R.id.ll_chewu, "field 'll_chewu'", LinearLayout.class);
        target.ll_cardd = Utils.findRequiredViewAsType(source, R.id.ll_cardd, "field 'll_cardd'", LinearLayout.class);
        target.ll_fangan = Utils.findRequiredViewAsType(source, R.id.ll_fangan, "field 'll_fangan'", LinearLayout.class);
        target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
        target.ll_pay_detail = Utils.findRequiredViewAsType(source, R.id.ll_pay_detail, "field 'll_pay_detail'", LinearLayout.class);
        target.ll_rz_hetong = Utils.findRequiredViewAsType(source, R.id.ll_rz_hetong, "field 'll_rz_hetong'", LinearLayout.class);
        // The RecyclerView is only located here; no adapter or layout manager is attached, so that
        // is left to the activity.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.tv_vehicles = Utils.findRequiredViewAsType(source, R.id.tv_vehicles, "field 'tv_vehicles'", AppCompatTextView.class);
        target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", AppCompatTextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", AppCompatTextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", AppCompatTextView.class);
        target.ll_tmall = Utils.findRequiredViewAsType(source, R.id.ll_tmall, "field 'll_tmall'", LinearLayout.class);
        target.tv_down_payment_ratio = Utils.findRequiredViewAsType(source, R.id.tv_down_payment_ratio, "field 'tv_down_payment_ratio'", AppCompatTextView.class);
        target.tv_fanan_shoufu = Utils.findRequiredViewAsType(source, R.id.tv_fanan_shoufu, "field 'tv_fanan_shoufu'", AppCompatTextView.class);
        target.tv_first_yuegong = Utils.findRequiredViewAsType(source, R.id.tv_first_yuegong, "field 'tv_first_yuegong'", AppCompatTextView.class);
        target.tv_qishu = Utils.findRequiredViewAsType(source, R.id.tv_qishu, "field 'tv_qishu'", AppCompatTextView.class);
        target.tv_tail_payment = Utils.findRequiredViewAsType(source, R.id.tv_tail_payment, "field 'tv_tail_payment'", AppCompatTextView.class);
        target.tv_renewal = Utils.findRequiredViewAsType(source, R.id.tv_renewal, "field 'tv_renewal'", AppCompatTextView.class);
        target.tv_next_year_month_rent = Utils.findRequiredViewAsType(source, R.id.tv_next_year_month_rent, "field 'tv_next_year_month_rent'", AppCompatTextView.class);
        target.ll_downpay = Utils.findRequiredViewAsType(source, R.id.ll_downpay, "field 'll_downpay'", LinearLayout.class);
        target.tv_self_pay = Utils.findRequiredViewAsType(source, R.id.tv_self_pay, "field 'tv_self_pay'", AppCompatTextView.class);
        target.tv_yuegong = Utils.findRequiredViewAsType(source, R.id.tv_yuegong, "field 'tv_yuegong'", AppCompatTextView.class);
        target.tv_qishu_2 = Utils.findRequiredViewAsType(source, R.id.tv_qishu_2, "field 'tv_qishu_2'", AppCompatTextView.class);
        target.ll_tmall_pay = Utils.findRequiredViewAsType(source, R.id.ll_tmall_pay, "field 'll_tmall_pay'", LinearLayout.class);
        target.tv_shoufu = Utils.findRequiredViewAsType(source, R.id.tv_shoufu, "field 'tv_shoufu'", AppCompatTextView.class);
        target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", AppCompatTextView.class);
        target.tv_offer = Utils.findRequiredViewAsType(source, R.id.tv_offer, "field 'tv_offer'", AppCompatTextView.class);
        // This container is cast to RelativeLayout, unlike the LinearLayout ones. Changing its
        // element in the layout to another layout class would make this cast throw.
        target.re_downpay_pay = Utils.findRequiredViewAsType(source, R.id.re_downpay_pay, "field 're_downpay_pay'", RelativeLayout.class);
        target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", AppCompatTextView.class);
        target.tv_is_pay = Utils.findRequiredViewAsType(source, R.id.tv_is_pay, "field 'tv_is_pay'", AppCompatTextView.class);
        target.tv_status_name = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tv_status_name'", AppCompatTextView.class);
        target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", AppCompatTextView.class);
        target.tv_msg_reason = Utils.findRequiredViewAsType(source, R.id.tv_msg_reason, "field 'tv_msg_reason'", AppCompatTextView.class);
        target.tv_chewu_name = Utils.findRequiredViewAsType(source, R.id.tv_chewu_name, "field 'tv_chewu_name'", AppCompatTextView.class);
        target.tv_chewu_mobile = Utils.findRequiredViewAsType(source, R.id.tv_chewu_mobile, "field 'tv_chewu_mobile'", AppCompatTextView.class);
        target.tv_new_arrival_time = Utils.findRequiredViewAsType(source, R.id.tv_new_arrival_time, "field 'tv_new_arrival_time'", AppCompatTextView.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", AppCompatTextView.class);
        target.tv_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tv_shop_address'", AppCompatTextView.class);
        target.tv_deposit_name = Utils.findRequiredViewAsType(source, R.id.tv_deposit_name, "field 'tv_deposit_name'", AppCompatTextView.class);
        // tv_tmall_right is requested as a plain TextView, while the other text fields use
        // AppCompatTextView. The field type declared in the activity has to accept whichever class
        // is passed here.
        target.tv_tmall_right = Utils.findRequiredViewAsType(source, R.id.tv_tmall_right, "field 'tv_tmall_right'", TextView.class);
        target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", AppCompatTextView.class);
        target.tv_coupon_name = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tv_coupon_name'", AppCompatTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws, so unbind may run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field stops the activity from keeping references to views of a layout that
        // is being discarded. Any activity code that runs after unbind will see null for all of
        // these fields.
        target.smartRefreshLayout = null;
        target.button = null;
        target.ll_button = null;
        target.iv_icon = null;
        target.ll_order_top = null;
        target.ll_chewu = null;
        target.ll_cardd = null;
        target.ll_fangan = null;
        target.ll_shop = null;
        target.ll_pay_detail = null;
        target.ll_rz_hetong = null;
        target.recycler_view = null;
        target.tv_vehicles = null;
        target.tv_color = null;
        target.tv_price = null;
        target.tv_time = null;
        target.ll_tmall = null;
        target.tv_down_payment_ratio = null;
        target.tv_fanan_shoufu = null;
        target.tv_first_yuegong = null;
        target.tv_qishu = null;
        target.tv_tail_payment = null;
        target.tv_renewal = null;
        target.tv_next_year_month_rent = null;
        target.ll_downpay = null;
        target.tv_self_pay = null;
        target.tv_yuegong = null;
        target.tv_qishu_2 = null;
        target.ll_tmall_pay = null;
        target.tv_shoufu = null;
        target.tv_payment = null;
        target.tv_offer = null;
        target.re_downpay_pay = null;
        target.tv_all_price = null;
        target.tv_is_pay = null;
        target.tv_status_name = null;
        target.tv_msg = null;
        target.tv_msg_reason = null;
        target.tv_chewu_name = null;
        target.tv_chewu_mobile = null;
        target.tv_new_arrival_time = null;
        target.tv_shop_name = null;
        target.tv_shop_address = null;
        target.tv_deposit_name = null;
        target.tv_tmall_right = null;
        target.tv_coupon = null;
        target.tv_coupon_name = null;

        // Cleared last, after every field, so that a repeated call to unbind hits the null check
        // above instead of running again.
        this.target = null;
    }
}
