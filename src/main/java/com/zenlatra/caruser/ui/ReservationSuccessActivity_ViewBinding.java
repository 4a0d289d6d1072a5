/*
 * Links ReservationSuccessActivity's view fields to views in a layout. The constructor looks up
 * each id under source, checks its type and stores it in target's field; unbind nulls those fields
 * and forgets target. Call it once after construction, since a second unbind throws.
 */
package com.zenlatra.caruser.ui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;

public class ReservationSuccessActivity_ViewBinding<T extends ReservationSuccessActivity> implements Unbinder {
  /**
   * Non-null until unbind; null means the bindings are cleared.
   */
  protected T target;

  @UiThread
  public ReservationSuccessActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails if the id is missing or its view is not of the given class; the quoted field name
    // appears in the error.
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", AppCompatTextView.class);
    target.tv_change_mobile = Utils.findRequiredViewAsType(source, R.id.tv_change_mobile, "field 'tv_change_mobile'", AppCompatTextView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", AppCompatTextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", AppCompatTextView.class);
    target.ll_map = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'll_map'", LinearLayout.class);
    target.ll_contact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'll_contact'", LinearLayout.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", AppCompatTextView.class);
    target.btn_home = Utils.findRequiredViewAsType(source, R.id.btn_home, "field 'btn_home'", AppCompatButton.class);
    target.btn_myorder = Utils.findRequiredViewAsType(source, R.id.btn_myorder, "field 'btn_myorder'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a repeated unbind after target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields keeps the activity from holding these views after unbinding.
    target.tv_mobile = null;
    target.tv_change_mobile = null;
    target.tv_shop = null;
    target.tv_address = null;
    target.ll_map = null;
    target.ll_contact = null;
    target.tv_distance = null;
    target.btn_home = null;
    target.btn_myorder = null;

    this.target = null;
  }
}
