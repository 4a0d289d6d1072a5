/*
 * Links OrderNow1Activity's view fields to views in a layout. The constructor looks up each id
 * under source, checks its type and stores it in the matching field of target. unbind sets every
 * one of those fields back to null and then forgets target. The two calls must come in that order
 * and each only once: a second unbind throws, because target is already null.
 */
package com.zenlatra.caruser.ui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;

/**
 * The type parameter lets any subclass of OrderNow1Activity be bound with the same lookups.
 */
public class OrderNow1Activity_ViewBinding<T extends OrderNow1Activity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  protected T target;

  @UiThread
  public OrderNow1Activity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing under source or the view has another type.
    // The quoted field name appears in that error message.
    target.tv_ticket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tv_ticket'", AppCompatTextView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", AppCompatTextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", AppCompatTextView.class);
    target.ll_map = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'll_map'", LinearLayout.class);
    target.ll_contact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'll_contact'", LinearLayout.class);
    target.iv_car_image = Utils.findRequiredViewAsType(source, R.id.iv_car_image, "field 'iv_car_image'", AppCompatImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    target.tv_cheshen = Utils.findRequiredViewAsType(source, R.id.tv_cheshen, "field 'tv_cheshen'", AppCompatTextView.class);
    target.tv_neishi = Utils.findRequiredViewAsType(source, R.id.tv_neishi, "field 'tv_neishi'", AppCompatTextView.class);
    target.tv_fenqi = Utils.findRequiredViewAsType(source, R.id.tv_fenqi, "field 'tv_fenqi'", AppCompatTextView.class);
    // The field is named price but is found by R.id.tv_price, so renaming either side breaks this
    // lookup.
    target.price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'price'", AppCompatTextView.class);
    target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", AppCompatTextView.class);
    target.ll_dingjin = Utils.findRequiredViewAsType(source, R.id.ll_dingjin, "field 'll_dingjin'", LinearLayout.class);
    // kehuName is the only EditText here, found by R.id.kehu_name; the layout must hold an
    // editable view at that id.
    target.kehuName = Utils.findRequiredViewAsType(source, R.id.kehu_name, "field 'kehuName'", EditText.class);
    // These fields are bound as plain TextView, while the others use AppCompatTextView; each class
    // given here must fit the type of its field.
    target.tv_huji = Utils.findRequiredViewAsType(source, R.id.tv_huji, "field 'tv_huji'", TextView.class);
    target.tv_shangpaidi = Utils.findRequiredViewAsType(source, R.id.tv_shangpaidi, "field 'tv_shangpaidi'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_baozhengjin = Utils.findRequiredViewAsType(source, R.id.tv_baozhengjin, "field 'tv_baozhengjin'", TextView.class);
    target.tv_yuegong = Utils.findRequiredViewAsType(source, R.id.tv_yuegong, "field 'tv_yuegong'", TextView.class);
    target.tv_goumaiqishu = Utils.findRequiredViewAsType(source, R.id.tv_goumaiqishu, "field 'tv_goumaiqishu'", TextView.class);
    // ll_shoufu is looked up as a RelativeLayout, so the view at R.id.ll_shoufu must be a
    // RelativeLayout even though the other ll_ fields are LinearLayouts.
    target.ll_shoufu = Utils.findRequiredViewAsType(source, R.id.ll_shoufu, "field 'll_shoufu'", RelativeLayout.class);
    target.tv_shoufu = Utils.findRequiredViewAsType(source, R.id.tv_shoufu, "field 'tv_shoufu'", TextView.class);
    target.tv_pay_price_two = Utils.findRequiredViewAsType(source, R.id.tv_pay_price_two, "field 'tv_pay_price_two'", AppCompatTextView.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", AppCompatTextView.class);
    target.tv_buy_type_name = Utils.findRequiredViewAsType(source, R.id.tv_buy_type_name, "field 'tv_buy_type_name'", AppCompatTextView.class);
    target.tv_buy_type_sh = Utils.findRequiredViewAsType(source, R.id.tv_buy_type_sh, "field 'tv_buy_type_sh'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local, so the check and the clearing below act on the same instance.
    T target = this.target;
    // Guards against a second unbind, which would otherwise clear fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting each field to null stops the activity from keeping references to these views after
    // unbinding.
    target.tv_ticket = null;
    target.tv_shop = null;
    target.tv_address = null;
    target.ll_map = null;
    target.ll_contact = null;
    target.iv_car_image = null;
    target.tv_name = null;
    target.tv_cheshen = null;
    target.tv_neishi = null;
    target.tv_fenqi = null;
    target.price = null;
    target.tv_deposit = null;
    target.ll_dingjin = null;
    target.kehuName = null;
    target.tv_huji = null;
    target.tv_shangpaidi = null;
    target.tv_job = null;
    target.tv_baozhengjin = null;
    target.tv_yuegong = null;
    target.tv_goumaiqishu = null;
    target.ll_shoufu = null;
    target.tv_shoufu = null;
    target.tv_pay_price_two = null;
    target.tv_pay_price = null;
    target.tv_buy_type_name = null;
    target.tv_buy_type_sh = null;

    // Marks the binding as cleared, so a later unbind reaches the exception above.
    this.target = null;
  }
}
