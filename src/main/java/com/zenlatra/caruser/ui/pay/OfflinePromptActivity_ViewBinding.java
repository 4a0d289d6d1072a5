/*
 * Binds the offline-prompt screen's button and three text views into the target activity's fields,
 * and clears them again. The constructor fills the four fields from the root view, and unbind sets
 * them and then the target to null, so unbind can run only once.
 */
package com.zenlatra.caruser.ui.pay;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;

public class OfflinePromptActivity_ViewBinding<T extends OfflinePromptActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OfflinePromptActivity_ViewBinding(T target, View source) {
    this.target = target;

    // All four ids are required; a missing one throws at that line and leaves the earlier fields
    // already set.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", AppCompatButton.class);
    target.beneficiary = Utils.findRequiredViewAsType(source, R.id.beneficiary, "field 'beneficiary'", AppCompatTextView.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", AppCompatTextView.class);
    target.bank_account = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bank_account'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.button = null;
    target.beneficiary = null;
    target.bank_name = null;
    target.bank_account = null;

    this.target = null;
  }
}
