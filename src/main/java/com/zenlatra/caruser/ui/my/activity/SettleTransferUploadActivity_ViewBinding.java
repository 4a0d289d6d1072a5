/*
 * Connects the target activity to fifteen views of its layout and releases them again. The
 * constructor looks up each view by id under source and stores it in the matching field of target,
 * so those fields are usable only once this binding exists. unbind nulls every one of those fields
 * and then drops target, so a second unbind call throws.
 */
package com.zenlatra.caruser.ui.my.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.widget.MultiSelectView;

/**
 * T is the activity type whose package-visible view fields this class writes and later clears.
 */
public class SettleTransferUploadActivity_ViewBinding<T extends SettleTransferUploadActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; null marks a binding that has already
   * been released.
   */
  protected T target;

  /**
   * Must run on the UI thread after a layout holding all fifteen ids is under source. A missing
   * id, or a view of a different class, makes the lookup throw with the quoted field name in its
   * message, so no later field is set.
   */
  @UiThread
  public SettleTransferUploadActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", AppCompatButton.class);
    target.pay_certificate = Utils.findRequiredViewAsType(source, R.id.pay_certificate, "field 'pay_certificate'", MultiSelectView.class);
    target.ll_bank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'll_bank'", LinearLayout.class);
    target.top_rg = Utils.findRequiredViewAsType(source, R.id.top_rg, "field 'top_rg'", RadioGroup.class);
    target.rb_myself = Utils.findRequiredViewAsType(source, R.id.rb_myself, "field 'rb_myself'", RadioButton.class);
    target.rb_third = Utils.findRequiredViewAsType(source, R.id.rb_third, "field 'rb_third'", RadioButton.class);
    target.select_city = Utils.findRequiredViewAsType(source, R.id.select_city, "field 'select_city'", AppCompatTextView.class);
    target.rb_company = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'rb_company'", RadioButton.class);
    target.left_name = Utils.findRequiredViewAsType(source, R.id.left_name, "field 'left_name'", AppCompatTextView.class);
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", AppCompatEditText.class);
    target.left_card = Utils.findRequiredViewAsType(source, R.id.left_card, "field 'left_card'", AppCompatTextView.class);
    target.edit_card = Utils.findRequiredViewAsType(source, R.id.edit_card, "field 'edit_card'", AppCompatEditText.class);
    target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", AppCompatEditText.class);
    target.edit_drive = Utils.findRequiredViewAsType(source, R.id.edit_drive, "field 'edit_drive'", AppCompatEditText.class);
    target.re_check = Utils.findRequiredViewAsType(source, R.id.re_check, "field 're_check'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Second and later calls stop here instead of reaching the field resets below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field is reset so the activity no longer holds these views after unbinding.
    target.button = null;
    target.pay_certificate = null;
    target.ll_bank = null;
    target.top_rg = null;
    target.rb_myself = null;
    target.rb_third = null;
    target.select_city = null;
    target.rb_company = null;
    target.left_name = null;
    target.edit_name = null;
    target.left_card = null;
    target.edit_card = null;
    target.edit_address = null;
    target.edit_drive = null;
    target.re_check = null;

    // Clearing target last is what makes any later unbind hit the check above.
    this.target = null;
  }
}
