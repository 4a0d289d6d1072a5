/*
 * Binds twelve views from a source view onto the fields of a CarLoanActivity by resource id, and
 * later releases them. The constructor fills every field at once. unbind nulls the same fields and
 * then the stored target, so it can run only once per binding.
 */
package com.zenlatra.caruser.ui.my.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarLoanActivity_ViewBinding<T extends CarLoanActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  protected T target;

  @UiThread
  public CarLoanActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the layout under source lacks this id or the view is not of the stated
    // class, and the quoted string names the field in that error.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycle_server = Utils.findRequiredViewAsType(source, R.id.recycle_server, "field 'recycle_server'", RecyclerView.class);
    target.car_img = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'car_img'", AppCompatImageView.class);
    target.car_name = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'car_name'", AppCompatTextView.class);
    target.time_special_price = Utils.findRequiredViewAsType(source, R.id.time_special_price, "field 'time_special_price'", AppCompatTextView.class);
    target.time_yuegong = Utils.findRequiredViewAsType(source, R.id.time_yuegong, "field 'time_yuegong'", AppCompatTextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", AppCompatTextView.class);
    target.tv_price_name = Utils.findRequiredViewAsType(source, R.id.tv_price_name, "field 'tv_price_name'", AppCompatTextView.class);
    target.tv_finance_type = Utils.findRequiredViewAsType(source, R.id.tv_finance_type, "field 'tv_finance_type'", AppCompatTextView.class);
    target.present_qishu = Utils.findRequiredViewAsType(source, R.id.present_qishu, "field 'present_qishu'", AppCompatTextView.class);
    target.all_qishu = Utils.findRequiredViewAsType(source, R.id.all_qishu, "field 'all_qishu'", AppCompatTextView.class);
    target.ll_no_car = Utils.findRequiredViewAsType(source, R.id.ll_no_car, "field 'll_no_car'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast here rather than re-clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smartRefreshLayout = null;
    target.recycle_server = null;
    target.car_img = null;
    target.car_name = null;
    target.time_special_price = null;
    target.time_yuegong = null;
    target.tv_status = null;
    target.tv_price_name = null;
    target.tv_finance_type = null;
    target.present_qishu = null;
    target.all_qishu = null;
    target.ll_no_car = null;

    // Cleared last, after the fields, so the activity is no longer referenced and the null check
    // above catches any later call.
    this.target = null;
  }
}
