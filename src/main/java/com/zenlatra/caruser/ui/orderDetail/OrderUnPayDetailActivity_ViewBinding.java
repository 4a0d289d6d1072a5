/*
 * Binds the fifteen views of the unpaid order detail screen into an OrderUnPayDetailActivity and
 * clears them again in unbind. Its ids are a subset of the ones OrderDetailActivity_ViewBinding
 * looks up. Even so, this layout must hold every id listed here, or construction throws
 * IllegalStateException.
 */
package com.zenlatra.caruser.ui.orderDetail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets a subclass of OrderUnPayDetailActivity be bound with its own type.
 */
public class OrderUnPayDetailActivity_ViewBinding<T extends OrderUnPayDetailActivity> implements Unbinder {
  /**
   * Null once unbind has run; the guard in unbind relies on this.
   */
  protected T target;

  /**
   * Runs on the main thread. Lookups happen in the order written, so a missing ll_button, for
   * instance, leaves smartRefreshLayout and button already assigned when the exception is thrown.
   */
  @UiThread
  public OrderUnPayDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", AppCompatButton.class);
    // ll_button is looked up before iv_icon here, the reverse of the order in the full detail
    // binding. The order only matters for which fields are already set when a lookup fails.
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", AppCompatImageView.class);
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
    target.ll_order_know = Utils.findRequiredViewAsType(source, R.id.ll_order_know, "field 'll_order_know'", LinearLayout.class);
    target.tv_vehicles = Utils.findRequiredViewAsType(source, R.id.tv_vehicles, "field 'tv_vehicles'", AppCompatTextView.class);
    target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", AppCompatTextView.class);
    // Text fields are bound as AppCompatTextView, so each of these ids must hold that class or a
    // subclass.
    target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", AppCompatTextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", AppCompatTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", AppCompatTextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", AppCompatTextView.class);
    target.tv_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tv_shop_address'", AppCompatTextView.class);
    target.tv_deposit_name = Utils.findRequiredViewAsType(source, R.id.tv_deposit_name, "field 'tv_deposit_name'", AppCompatTextView.class);
    target.tv_deposit_yuan = Utils.findRequiredViewAsType(source, R.id.tv_deposit_yuan, "field 'tv_deposit_yuan'", AppCompatTextView.class);
  }

  /**
   * Overrides in subclasses must call through to this method so that these fields are cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smartRefreshLayout = null;
    target.button = null;
    target.ll_button = null;
    target.iv_icon = null;
    target.ll_shop = null;
    target.ll_order_know = null;
    target.tv_vehicles = null;
    target.tv_color = null;
    target.tv_deposit = null;
    target.tv_price = null;
    target.tv_time = null;
    target.tv_shop_name = null;
    target.tv_shop_address = null;
    target.tv_deposit_name = null;
    target.tv_deposit_yuan = null;

    // Clearing target last arms the guard above for any later call.
    this.target = null;
  }
}
