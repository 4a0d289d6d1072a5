/*
 * Binds the apply_notice view from a layout into ServerTongyongshenqingActivity. unbind then
 * clears that reference, and clears the target too.
 */
package com.zenlatra.caruser.ui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;

public class ServerTongyongshenqingActivity_ViewBinding<T extends ServerTongyongshenqingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ServerTongyongshenqingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // This lookup throws if R.id.apply_notice is absent or is not an AppCompatTextView, so a
    // layout mismatch fails at bind time.
    target.apply_notice = Utils.findRequiredViewAsType(source, R.id.apply_notice, "field 'apply_notice'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.apply_notice = null;

    this.target = null;
  }
}
