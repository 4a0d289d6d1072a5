/*
 * Attaches the order-detail screen's view fields to views found in a layout tree, and later
 * detaches them. The constructor looks up each view by resource id inside the given root view and
 * casts it to the field's declared type. If any id is missing, the lookup throws, and fields
 * assigned before it stay set. unbind() sets every one of those fields back to null and drops the
 * activity reference. The expected order is one construction followed by at most one unbind; a
 * second unbind throws.
 */
package com.zenlatra.caruser.ui.orderDetail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * T is bounded by BeforeOrderDetailActivity, so a subclass of that activity reuses this same field
 * set. Every field named here must be visible from this package.
 */
public class BeforeOrderDetailActivity_ViewBinding<T extends BeforeOrderDetailActivity> implements Unbinder {
  /**
   * This holds the activity whose fields were filled, and only until unbind(). A null value is the
   * marker that the bindings are already cleared. It is protected so that a subclass binding can
   * reach the same target.
   */
  protected T target;

  /**
   * source is the root whose descendants are searched, normally the activity's content view. The
   * annotation marks this as UI-thread work, since it reads the view hierarchy.
   */
  @UiThread
  public BeforeOrderDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted description is used only to build the exception message if the id is absent or
    // the view has another type. It therefore names the field and does not affect the lookup.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The id is resolved only within source. The same id name used in another screen's layout does
    // not clash with this one.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", AppCompatButton.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", AppCompatImageView.class);
    target.re_hetong = Utils.findRequiredViewAsType(source, R.id.re_hetong, "field 're_hetong'", RelativeLayout.class);
    target.re_is_new = Utils.findRequiredViewAsType(source, R.id.re_is_new, "field 're_is_new'", RelativeLayout.class);
    target.ll_order_top = Utils.findRequiredViewAsType(source, R.id.ll_order_top, "field 'll_order_top'", LinearLayout.class);
    target.ll_chewu = Utils.findRequiredViewAsType(source, R.id.ll_chewu, "field 'll_chewu'", LinearLayout.class);
    target.ll_cardd = Utils.findRequiredViewAsType(source, R.id.ll_cardd, "field 'll_cardd'", LinearLayout.class);
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
    target.ll_fangan = Utils.findRequiredViewAsType(source, R.id.ll_fangan, "field 'll_fangan'", LinearLayout.class);
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
    target.ll_express = Utils.findRequiredViewAsType(source, R.id.ll_express, "field 'll_express'", LinearLayout.class);
    target.ll_order_know = Utils.findRequiredViewAsType(source, R.id.ll_order_know, "field 'll_order_know'", LinearLayout.class);
    target.ll_rz_hetong = Utils.findRequiredViewAsType(source, R.id.ll_rz_hetong, "field 'll_rz_hetong'", LinearLayout.class);
    target.ll_yjzj = Utils.findRequiredViewAsType(source, R.id.ll_yjzj, "field 'll_yjzj'", LinearLayout.class);
    target.ll_chaoezifu = Utils.findRequiredViewAsType(source, R.id.ll_chaoezifu, "field 'll_chaoezifu'", LinearLayout.class);
    target.ll_pay_detail = Utils.findRequiredViewAsType(source, R.id.ll_pay_detail, "field 'll_pay_detail'", LinearLayout.class);
    // The text views below are assigned in the same way. The order of assignment matters only in
    // that a failure partway leaves the later fields unset.
    target.tv_vehicles = Utils.findRequiredViewAsType(source, R.id.tv_vehicles, "field 'tv_vehicles'", AppCompatTextView.class);
    target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", AppCompatTextView.class);
    target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", AppCompatTextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", AppCompatTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", AppCompatTextView.class);
    target.tv_baozhengjin = Utils.findRequiredViewAsType(source, R.id.tv_baozhengjin, "field 'tv_baozhengjin'", AppCompatTextView.class);
    target.tv_yuegong = Utils.findRequiredViewAsType(source, R.id.tv_yuegong, "field 'tv_yuegong'", AppCompatTextView.class);
    target.tv_qishu = Utils.findRequiredViewAsType(source, R.id.tv_qishu, "field 'tv_qishu'", AppCompatTextView.class);
    target.tv_status_name = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tv_status_name'", AppCompatTextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", AppCompatTextView.class);
    target.tv_msg_reason = Utils.findRequiredViewAsType(source, R.id.tv_msg_reason, "field 'tv_msg_reason'", AppCompatTextView.class);
    target.tv_chewu_name = Utils.findRequiredViewAsType(source, R.id.tv_chewu_name, "field 'tv_chewu_name'", AppCompatTextView.class);
    target.tv_chewu_mobile = Utils.findRequiredViewAsType(source, R.id.tv_chewu_mobile, "field 'tv_chewu_mobile'", AppCompatTextView.class);
    target.tv_new_arrival_time = Utils.findRequiredViewAsType(source, R.id.tv_new_arrival_time, "field 'tv_new_arrival_time'", AppCompatTextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", AppCompatTextView.class);
    target.tv_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tv_shop_address'", AppCompatTextView.class);
    target.tv_deposit_name = Utils.findRequiredViewAsType(source, R.id.tv_deposit_name, "field 'tv_deposit_name'", AppCompatTextView.class);
    target.tv_deposit_yuan = Utils.findRequiredViewAsType(source, R.id.tv_deposit_yuan, "field 'tv_deposit_yuan'", AppCompatTextView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", AppCompatTextView.class);
    target.tv_person_mobile = Utils.findRequiredViewAsType(source, R.id.tv_person_mobile, "field 'tv_person_mobile'", AppCompatTextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", AppCompatTextView.class);
    target.tv_chaoezifu = Utils.findRequiredViewAsType(source, R.id.tv_chaoezifu, "field 'tv_chaoezifu'", AppCompatTextView.class);
    target.tv_zujin = Utils.findRequiredViewAsType(source, R.id.tv_zujin, "field 'tv_zujin'", AppCompatTextView.class);
    target.tv_shoufu = Utils.findRequiredViewAsType(source, R.id.tv_shoufu, "field 'tv_shoufu'", AppCompatTextView.class);
    target.tv_bzj = Utils.findRequiredViewAsType(source, R.id.tv_bzj, "field 'tv_bzj'", AppCompatTextView.class);
    target.tv_yjzj = Utils.findRequiredViewAsType(source, R.id.tv_yjzj, "field 'tv_yjzj'", AppCompatTextView.class);
    target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", AppCompatTextView.class);
    target.tv_is_pay = Utils.findRequiredViewAsType(source, R.id.tv_is_pay, "field 'tv_is_pay'", AppCompatTextView.class);
    target.tv_is_zj_pay = Utils.findRequiredViewAsType(source, R.id.tv_is_zj_pay, "field 'tv_is_zj_pay'", AppCompatTextView.class);
    target.tv_zj_name = Utils.findRequiredViewAsType(source, R.id.tv_zj_name, "field 'tv_zj_name'", AppCompatTextView.class);
    target.tv_last_name = Utils.findRequiredViewAsType(source, R.id.tv_last_name, "field 'tv_last_name'", AppCompatTextView.class);
  }

  /**
   * Any subclass that overrides unbind must call this version, or the fields declared here would
   * keep their views.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // This guards against a second unbind. After the first call, target is null, so repeating the
    // call fails fast instead of doing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views, and the layout they hold, be released while the activity
    // object may still be referenced. Any later use of these fields by the activity gets a
    // NullPointerException.
    target.smartRefreshLayout = null;
    target.button = null;
    target.iv_icon = null;
    target.re_hetong = null;
    target.re_is_new = null;
    target.ll_order_top = null;
    target.ll_chewu = null;
    target.ll_cardd = null;
    target.ll_button = null;
    target.ll_fangan = null;
    target.ll_shop = null;
    target.ll_express = null;
    target.ll_order_know = null;
    target.ll_rz_hetong = null;
    target.ll_yjzj = null;
    target.ll_chaoezifu = null;
    target.ll_pay_detail = null;
    target.tv_vehicles = null;
    target.tv_color = null;
    target.tv_deposit = null;
    target.tv_price = null;
    target.tv_time = null;
    target.tv_baozhengjin = null;
    target.tv_yuegong = null;
    target.tv_qishu = null;
    target.tv_status_name = null;
    target.tv_msg = null;
    target.tv_msg_reason = null;
    target.tv_chewu_name = null;
    target.tv_chewu_mobile = null;
    target.tv_new_arrival_time = null;
    target.tv_shop_name = null;
    target.tv_shop_address = null;
    target.tv_deposit_name = null;
    target.tv_deposit_yuan = null;
    target.tv_person = null;
    target.tv_person_mobile = null;
    target.tv_address = null;
    target.tv_chaoezifu = null;
    target.tv_zujin = null;
    target.tv_shoufu = null;
    target.tv_bzj = null;
    target.tv_yjzj = null;
    target.tv_all_price = null;
    target.tv_is_pay = null;
    target.tv_is_zj_pay = null;
    target.tv_zj_name = null;
    target.tv_last_name = null;

    // Dropping the reference is what arms the guard above, and it also stops this binding object
    // from keeping the activity alive.
    this.target = null;
  }
}
