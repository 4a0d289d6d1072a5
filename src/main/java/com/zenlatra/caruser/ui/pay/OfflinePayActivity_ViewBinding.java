/*
 * Binds the offline-payment screen's views into fields of the target activity and clears them
 * again. The constructor finds six views by id in the given root view, casts each one to its field
 * type and stores it in the target. unbind sets the same six fields to null and then drops the
 * target, so one binding can be unbound only once.
 */
package com.zenlatra.caruser.ui.pay;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.widget.MultiSelectView;

public class OfflinePayActivity_ViewBinding<T extends OfflinePayActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OfflinePayActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field if the id is missing from the layout or
    // the view has another type, so the layout must hold all six views.
    target.select_pay_type = Utils.findRequiredViewAsType(source, R.id.select_pay_type, "field 'select_pay_type'", AppCompatTextView.class);
    target.pay_certificate = Utils.findRequiredViewAsType(source, R.id.pay_certificate, "field 'pay_certificate'", MultiSelectView.class);
    target.re_pay_bank = Utils.findRequiredViewAsType(source, R.id.re_pay_bank, "field 're_pay_bank'", RelativeLayout.class);
    target.pay_bank = Utils.findRequiredViewAsType(source, R.id.pay_bank, "field 'pay_bank'", AppCompatEditText.class);
    target.pay_account = Utils.findRequiredViewAsType(source, R.id.pay_account, "field 'pay_account'", AppCompatEditText.class);
    target.re_pay_account = Utils.findRequiredViewAsType(source, R.id.re_pay_account, "field 're_pay_account'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws, without touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.select_pay_type = null;
    target.pay_certificate = null;
    target.re_pay_bank = null;
    target.pay_bank = null;
    target.pay_account = null;
    target.re_pay_account = null;

    this.target = null;
  }
}
