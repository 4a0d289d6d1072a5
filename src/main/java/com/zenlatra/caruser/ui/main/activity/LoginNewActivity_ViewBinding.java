/*
 * ButterKnife view binding for LoginNewActivity: the constructor looks up six views by id under
 * source and writes them into the activity's fields. unbind sets those fields back to null and
 * drops the target, so a second unbind call throws.
 */
package com.zenlatra.caruser.ui.main.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;

public class LoginNewActivity_ViewBinding<T extends LoginNewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginNewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.btn_countdown = Utils.findRequiredViewAsType(source, R.id.btn_countdown, "field 'btn_countdown'", AppCompatButton.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", AppCompatButton.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", AppCompatEditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", AppCompatEditText.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", AppCompatImageView.class);
    target.tv_user_agreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tv_user_agreement'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this guard makes unbind a call that can
    // succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.btn_countdown = null;
    target.btn_login = null;
    target.et_phone = null;
    target.et_code = null;
    target.iv_close = null;
    target.tv_user_agreement = null;

    // Clearing target is what arms the guard above for any later call.
    this.target = null;
  }
}
