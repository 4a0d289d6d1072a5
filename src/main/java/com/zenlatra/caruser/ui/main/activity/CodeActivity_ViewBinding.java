/*
 * Assigns btn_code and verifyCodeView on a CodeActivity from the source view.
 * Utils.findRequiredViewAsType throws when a view is missing or has the wrong type, and unbind
 * clears both fields.
 */
package com.zenlatra.caruser.ui.main.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.TextView.VerifyCodeView;

public class CodeActivity_ViewBinding<T extends CodeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.btn_code = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'btn_code'", AppCompatButton.class);
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", VerifyCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_code = null;
    target.verifyCodeView = null;

    this.target = null;
  }
}
