/*
 * Binds 20 views of a SettleTransferActivity's layout, including a FrameLayout and an
 * AppCompatButton, to same-named fields. unbind() clears the same 20 fields after a single null
 * check. Many field names match those in SettleTransferSelfActivity's binder, but each binder
 * writes only to its own activity type.
 */
package com.zenlatra.caruser.ui.my.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SettleTransferActivity_ViewBinding<T extends SettleTransferActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SettleTransferActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_finance_type = Utils.findRequiredViewAsType(source, R.id.tv_finance_type, "field 'tv_finance_type'", AppCompatTextView.class);
    target.car_img = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'car_img'", AppCompatImageView.class);
    target.car_name = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'car_name'", AppCompatTextView.class);
    target.time_special_price = Utils.findRequiredViewAsType(source, R.id.time_special_price, "field 'time_special_price'", AppCompatTextView.class);
    target.time_yuegong = Utils.findRequiredViewAsType(source, R.id.time_yuegong, "field 'time_yuegong'", AppCompatTextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", AppCompatTextView.class);
    target.tv_price_name = Utils.findRequiredViewAsType(source, R.id.tv_price_name, "field 'tv_price_name'", AppCompatTextView.class);
    target.present_qishu = Utils.findRequiredViewAsType(source, R.id.present_qishu, "field 'present_qishu'", AppCompatTextView.class);
    target.all_qishu = Utils.findRequiredViewAsType(source, R.id.all_qishu, "field 'all_qishu'", AppCompatTextView.class);
    target.ll_refund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'll_refund'", LinearLayout.class);
    target.kh_name = Utils.findRequiredViewAsType(source, R.id.kh_name, "field 'kh_name'", AppCompatTextView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", AppCompatTextView.class);
    target.bank_account = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bank_account'", AppCompatTextView.class);
    // frame_review is the only FrameLayout bound here. Changing its container class in the layout
    // to something that is not a FrameLayout makes this cast throw.
    target.frame_review = Utils.findRequiredViewAsType(source, R.id.frame_review, "field 'frame_review'", FrameLayout.class);
    target.recycle_process = Utils.findRequiredViewAsType(source, R.id.recycle_process, "field 'recycle_process'", RecyclerView.class);
    target.ll_no_settle = Utils.findRequiredViewAsType(source, R.id.ll_no_settle, "field 'll_no_settle'", LinearLayout.class);
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
    target.tv_daoqi = Utils.findRequiredViewAsType(source, R.id.tv_daoqi, "field 'tv_daoqi'", AppCompatTextView.class);
    // Only the reference to the button is set; no click listener is registered in this class.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; the first call leaves the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the 20 fields in constructor order. Keep this list in step with the lookups above
    // when views are added or removed.
    target.smartRefreshLayout = null;
    target.tv_finance_type = null;
    target.car_img = null;
    target.car_name = null;
    target.time_special_price = null;
    target.time_yuegong = null;
    target.tv_status = null;
    target.tv_price_name = null;
    target.present_qishu = null;
    target.all_qishu = null;
    target.ll_refund = null;
    target.kh_name = null;
    target.bank = null;
    target.bank_account = null;
    target.frame_review = null;
    target.recycle_process = null;
    target.ll_no_settle = null;
    target.ll_button = null;
    target.tv_daoqi = null;
    target.button = null;
  }
}
