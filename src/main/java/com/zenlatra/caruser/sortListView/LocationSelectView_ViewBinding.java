/*
 * Attaches the two text fields of a LocationSelectView to views found by id under a source view,
 * and detaches them on unbind. The constructor must run first; unbind clears both fields and the
 * stored target.
 */
package com.zenlatra.caruser.sortListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;

public class LocationSelectView_ViewBinding<T extends LocationSelectView> implements Unbinder {
  protected T target;

  @UiThread
  public LocationSelectView_ViewBinding(T target, View source) {
    this.target = target;

    target.mEditKey = Utils.findRequiredViewAsType(source, R.id.edit_key, "field 'mEditKey'", TextView.class);
    target.theArea = Utils.findRequiredViewAsType(source, R.id.edit_value, "field 'theArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditKey = null;
    target.theArea = null;

    this.target = null;
  }
}
