/*
 * Binds and later clears the views of the information-confirmation screen: two buttons, text
 * fields, two editable inputs, a checkbox and a tag flow layout. The constructor resolves each
 * field by id within the source view and fails on the first missing or mistyped view. unbind()
 * nulls them and clears the target so that repeated unbinding throws.
 */
package com.zenlatra.caruser.ui.orderDetail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * T allows subclasses of InfoSureActivity to share this binding.
 */
public class InfoSureActivity_ViewBinding<T extends InfoSureActivity> implements Unbinder {
  protected T target;

  @UiThread
  public InfoSureActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.btn_countdown = Utils.findRequiredViewAsType(source, R.id.btn_countdown, "field 'btn_countdown'", AppCompatButton.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", AppCompatButton.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", AppCompatTextView.class);
    target.id_card = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'id_card'", AppCompatTextView.class);
    // bank_account and et_code are editable inputs, unlike the plain text views around them. Code
    // reading the user's input depends on these exact types.
    target.bank_account = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bank_account'", AppCompatEditText.class);
    target.user_mobile = Utils.findRequiredViewAsType(source, R.id.user_mobile, "field 'user_mobile'", AppCompatTextView.class);
    target.check_is_agree = Utils.findRequiredViewAsType(source, R.id.check_is_agree, "field 'check_is_agree'", AppCompatCheckBox.class);
    target.mobile_title = Utils.findRequiredViewAsType(source, R.id.mobile_title, "field 'mobile_title'", AppCompatTextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", AppCompatEditText.class);
    target.tag_name = Utils.findRequiredViewAsType(source, R.id.tag_name, "field 'tag_name'", TagFlowLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_countdown = null;
    target.button = null;
    target.user_name = null;
    target.id_card = null;
    target.bank_account = null;
    target.user_mobile = null;
    target.check_is_agree = null;
    target.mobile_title = null;
    target.et_code = null;
    target.tag_name = null;

    // After this, the guard in unbind() rejects any further call.
    this.target = null;
  }
}
