/*
 * Binds 35 views of a SettleTransferSelfActivity's layout, the largest set in this package, to
 * same-named fields, and releases them in unbind(). The views include several LinearLayout groups
 * with their texts, two RecyclerViews and two AppCompatButtons. The constructor runs first on the
 * main thread. unbind() then nulls the target and all 35 fields, and it may run only once.
 */
package com.zenlatra.caruser.ui.my.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SettleTransferSelfActivity_ViewBinding<T extends SettleTransferSelfActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SettleTransferSelfActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_car_order = Utils.findRequiredViewAsType(source, R.id.ll_car_order, "field 'll_car_order'", LinearLayout.class);
    target.tv_finance_type = Utils.findRequiredViewAsType(source, R.id.tv_finance_type, "field 'tv_finance_type'", AppCompatTextView.class);
    target.car_img = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'car_img'", AppCompatImageView.class);
    target.car_name = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'car_name'", AppCompatTextView.class);
    target.time_special_price = Utils.findRequiredViewAsType(source, R.id.time_special_price, "field 'time_special_price'", AppCompatTextView.class);
    target.time_yuegong = Utils.findRequiredViewAsType(source, R.id.time_yuegong, "field 'time_yuegong'", AppCompatTextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", AppCompatTextView.class);
    target.tv_price_name = Utils.findRequiredViewAsType(source, R.id.tv_price_name, "field 'tv_price_name'", AppCompatTextView.class);
    target.present_qishu = Utils.findRequiredViewAsType(source, R.id.present_qishu, "field 'present_qishu'", AppCompatTextView.class);
    target.all_qishu = Utils.findRequiredViewAsType(source, R.id.all_qishu, "field 'all_qishu'", AppCompatTextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.recycler_price = Utils.findRequiredViewAsType(source, R.id.recycler_price, "field 'recycler_price'", RecyclerView.class);
    target.all_price = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'all_price'", AppCompatTextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", AppCompatTextView.class);
    // ll_status, ll_tip, ll_review, ll_bank, ll_guohu and ll_process are each required as
    // LinearLayout. A group that is only hidden at runtime must still be present in the layout, or
    // its lookup throws.
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    target.order_status_img = Utils.findRequiredViewAsType(source, R.id.order_status_img, "field 'order_status_img'", AppCompatImageView.class);
    target.status_title = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'status_title'", AppCompatTextView.class);
    target.status_sub_title = Utils.findRequiredViewAsType(source, R.id.status_sub_title, "field 'status_sub_title'", AppCompatTextView.class);
    target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
    target.tip_title = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tip_title'", AppCompatTextView.class);
    target.tip_sub_title = Utils.findRequiredViewAsType(source, R.id.tip_sub_title, "field 'tip_sub_title'", AppCompatTextView.class);
    target.ll_review = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'll_review'", LinearLayout.class);
    target.review_title = Utils.findRequiredViewAsType(source, R.id.review_title, "field 'review_title'", AppCompatTextView.class);
    target.review_reason = Utils.findRequiredViewAsType(source, R.id.review_reason, "field 'review_reason'", AppCompatTextView.class);
    target.ll_bank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'll_bank'", LinearLayout.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", AppCompatTextView.class);
    target.bank_account = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bank_account'", AppCompatTextView.class);
    target.ll_guohu = Utils.findRequiredViewAsType(source, R.id.ll_guohu, "field 'll_guohu'", LinearLayout.class);
    target.ll_process = Utils.findRequiredViewAsType(source, R.id.ll_process, "field 'll_process'", LinearLayout.class);
    target.recycle_process = Utils.findRequiredViewAsType(source, R.id.recycle_process, "field 'recycle_process'", RecyclerView.class);
    target.ll_no_settle = Utils.findRequiredViewAsType(source, R.id.ll_no_settle, "field 'll_no_settle'", LinearLayout.class);
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
    // button_one and button are separate ids and fields. Both must exist as AppCompatButton, even
    // where the activity shows only one of them.
    target.button_one = Utils.findRequiredViewAsType(source, R.id.button_one, "field 'button_one'", AppCompatButton.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind() here; clearing the target below is what makes any later call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped from the binder first, while the local copy keeps the activity
    // reachable for the field nulling that follows.
    this.target = null;

    // Nulls the 35 fields in the same order as the constructor. A view added to the lookups
    // without a matching line here stays referenced by the activity after unbind().
    target.smartRefreshLayout = null;
    target.ll_car_order = null;
    target.tv_finance_type = null;
    target.car_img = null;
    target.car_name = null;
    target.time_special_price = null;
    target.time_yuegong = null;
    target.tv_status = null;
    target.tv_price_name = null;
    target.present_qishu = null;
    target.all_qishu = null;
    target.ll_price = null;
    target.recycler_price = null;
    target.all_price = null;
    target.tv_price = null;
    target.ll_status = null;
    target.order_status_img = null;
    target.status_title = null;
    target.status_sub_title = null;
    target.ll_tip = null;
    target.tip_title = null;
    target.tip_sub_title = null;
    target.ll_review = null;
    target.review_title = null;
    target.review_reason = null;
    target.ll_bank = null;
    target.bank_name = null;
    target.bank_account = null;
    target.ll_guohu = null;
    target.ll_process = null;
    target.recycle_process = null;
    target.ll_no_settle = null;
    target.ll_button = null;
    target.button_one = null;
    target.button = null;
  }
}
