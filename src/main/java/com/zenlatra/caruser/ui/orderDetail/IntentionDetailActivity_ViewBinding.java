/*
 * Fills the intention-detail screen's nine view fields from its layout and later clears them. Each
 * lookup is by id within the source view and throws if the view is missing or has another type.
 * unbind() may run only once; it nulls each field and then the target, and a second call throws.
 */
package com.zenlatra.caruser.ui.orderDetail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntentionDetailActivity_ViewBinding<T extends IntentionDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IntentionDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // This must succeed before the activity's refresh listener is set, because that code calls
    // methods on smartRefreshLayout directly.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", AppCompatImageView.class);
    target.tv_vehicles = Utils.findRequiredViewAsType(source, R.id.tv_vehicles, "field 'tv_vehicles'", AppCompatTextView.class);
    target.tv_guide_price = Utils.findRequiredViewAsType(source, R.id.tv_guide_price, "field 'tv_guide_price'", AppCompatTextView.class);
    target.tv_program = Utils.findRequiredViewAsType(source, R.id.tv_program, "field 'tv_program'", AppCompatTextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", AppCompatTextView.class);
    target.tv_adviser_name = Utils.findRequiredViewAsType(source, R.id.tv_adviser_name, "field 'tv_adviser_name'", AppCompatTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", AppCompatTextView.class);
  }

  /**
   * Subclasses overriding this must call it so that these nine fields are also cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smartRefreshLayout = null;
    target.iv_icon = null;
    target.tv_vehicles = null;
    target.tv_guide_price = null;
    target.tv_program = null;
    target.tv_name = null;
    target.tv_mobile = null;
    target.tv_adviser_name = null;
    target.tv_time = null;

    // Clearing the reference makes any later unbind() hit the guard and throw.
    this.target = null;
  }
}
