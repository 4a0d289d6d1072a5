/*
 * Binds one AppCompatButton and three AppCompatTextViews of a ZxMailActivity layout to fields of
 * the target, and nulls them on unbind. Each lookup is required, so a missing id or a view of
 * another class fails the constructor. unbind works only once, because a second call finds target
 * null and throws.
 */
package com.zenlatra.caruser.ui.orderDetail.zxAll;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;

public class ZxMailActivity_ViewBinding<T extends ZxMailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ZxMailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // If the view is missing or not an AppCompatButton, the error message names field 'button'.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", AppCompatButton.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", AppCompatTextView.class);
    target.tv_person_mobile = Utils.findRequiredViewAsType(source, R.id.tv_person_mobile, "field 'tv_person_mobile'", AppCompatTextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guard against a repeated unbind on the same binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.button = null;
    target.tv_person = null;
    target.tv_person_mobile = null;
    target.tv_address = null;

    this.target = null;
  }
}
