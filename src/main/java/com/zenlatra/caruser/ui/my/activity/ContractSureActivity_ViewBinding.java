/*
 * Looks up ten views in a source view by resource id and assigns them to a ContractSureActivity's
 * fields, among them buttons, text views, edit fields, a checkbox and a tag flow layout. unbind
 * reverses this by setting those fields and the held target to null.
 */
package com.zenlatra.caruser.ui.my.activity;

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

public class ContractSureActivity_ViewBinding<T extends ContractSureActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ContractSureActivity_ViewBinding(T target, View source) {
    // The target is stored first so unbind can later reach the same activity.
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a layout change fails here at bind time.
    target.btn_countdown = Utils.findRequiredViewAsType(source, R.id.btn_countdown, "field 'btn_countdown'", AppCompatButton.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", AppCompatButton.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", AppCompatTextView.class);
    target.id_card = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'id_card'", AppCompatTextView.class);
    target.bank_account = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bank_account'", AppCompatEditText.class);
    target.user_mobile = Utils.findRequiredViewAsType(source, R.id.user_mobile, "field 'user_mobile'", AppCompatTextView.class);
    target.check_is_agree = Utils.findRequiredViewAsType(source, R.id.check_is_agree, "field 'check_is_agree'", AppCompatCheckBox.class);
    target.mobile_title = Utils.findRequiredViewAsType(source, R.id.mobile_title, "field 'mobile_title'", AppCompatTextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", AppCompatEditText.class);
    target.tag_name = Utils.findRequiredViewAsType(source, R.id.tag_name, "field 'tag_name'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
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

    // The target is dropped only after every field is nulled, which makes this binding unusable
    // afterward.
    this.target = null;
  }
}
