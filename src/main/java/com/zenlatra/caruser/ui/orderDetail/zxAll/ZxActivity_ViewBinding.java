/*
 * Looks up fifteen views in a ZxActivity layout, stores each in a field of the target activity,
 * and clears those same fields again on unbind. The constructor has to run on the UI thread once
 * the layout holding every listed id is in place. Each lookup is required, so a missing id or a
 * widget of another class fails binding at once. The binder keeps the target until unbind, which
 * nulls every field it set and then its own reference. Because of that, a second unbind call
 * throws.
 */
package com.zenlatra.caruser.ui.orderDetail.zxAll;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;

public class ZxActivity_ViewBinding<T extends ZxActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is what marks the bindings as
   * already released.
   */
  protected T target;

  @UiThread
  public ZxActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each call searches source for the id and casts the view to the given class. If the view is
    // absent or of another type, it throws IllegalStateException naming the quoted field. A layout
    // without z_img therefore stops binding on this line, before any later field is assigned.
    target.z_img = Utils.findRequiredViewAsType(source, R.id.z_img, "field 'z_img'", ImageView.class);
    target.f_img = Utils.findRequiredViewAsType(source, R.id.f_img, "field 'f_img'", ImageView.class);
    target.z_driver_img = Utils.findRequiredViewAsType(source, R.id.z_driver_img, "field 'z_driver_img'", ImageView.class);
    target.f_driver_img = Utils.findRequiredViewAsType(source, R.id.f_driver_img, "field 'f_driver_img'", ImageView.class);
    target.z_spouse_img = Utils.findRequiredViewAsType(source, R.id.z_spouse_img, "field 'z_spouse_img'", ImageView.class);
    target.f_spouse_img = Utils.findRequiredViewAsType(source, R.id.f_spouse_img, "field 'f_spouse_img'", ImageView.class);
    target.select_sp = Utils.findRequiredViewAsType(source, R.id.select_sp, "field 'select_sp'", TextView.class);
    target.select_job = Utils.findRequiredViewAsType(source, R.id.select_job, "field 'select_job'", TextView.class);
    target.select_spouse_job = Utils.findRequiredViewAsType(source, R.id.select_spouse_job, "field 'select_spouse_job'", TextView.class);
    target.edit_spouse_phone = Utils.findRequiredViewAsType(source, R.id.edit_spouse_phone, "field 'edit_spouse_phone'", EditText.class);
    // top_rg, rb_married and rb_un_married are fetched by separate lookups; nothing here checks
    // that the two buttons sit inside that group.
    target.top_rg = Utils.findRequiredViewAsType(source, R.id.top_rg, "field 'top_rg'", RadioGroup.class);
    target.rb_married = Utils.findRequiredViewAsType(source, R.id.rb_married, "field 'rb_married'", RadioButton.class);
    target.rb_un_married = Utils.findRequiredViewAsType(source, R.id.rb_un_married, "field 'rb_un_married'", RadioButton.class);
    target.is_spouse_show = Utils.findRequiredViewAsType(source, R.id.is_spouse_show, "field 'is_spouse_show'", LinearLayout.class);
    target.is_spouse_img_show = Utils.findRequiredViewAsType(source, R.id.is_spouse_img_show, "field 'is_spouse_img_show'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.z_img = null;
    target.f_img = null;
    target.z_driver_img = null;
    target.f_driver_img = null;
    target.z_spouse_img = null;
    target.f_spouse_img = null;
    target.select_sp = null;
    target.select_job = null;
    target.select_spouse_job = null;
    target.edit_spouse_phone = null;
    target.top_rg = null;
    target.rb_married = null;
    target.rb_un_married = null;
    target.is_spouse_show = null;
    target.is_spouse_img_show = null;

    // Cleared last, after the field writes, so the guard above trips on any later call and the
    // binder stops holding the activity.
    this.target = null;
  }
}
