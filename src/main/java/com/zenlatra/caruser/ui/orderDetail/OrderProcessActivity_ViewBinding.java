/*
 * Binds eleven views of the order process screen into an OrderProcessActivity and releases them in
 * unbind. It uses the same pattern as the other bindings here: find by id, cast, assign, and later
 * null out. Seven of the views are BaozhengJinView instances whose field names differ from their
 * ids; for example, mTypeLayout comes from hetong_layout.
 */
package com.zenlatra.caruser.ui.orderDetail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.BaseShowView.BaozhengJinView;

/**
 * Generic over T so that a subclass of OrderProcessActivity can reuse this binding.
 */
public class OrderProcessActivity_ViewBinding<T extends OrderProcessActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind.
   */
  protected T target;

  @UiThread
  public OrderProcessActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The title is bound as a plain TextView, unlike no_order_msg, so any TextView subclass under
    // this id is accepted.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.fl_back = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'fl_back'", FrameLayout.class);
    target.no_order_msg = Utils.findRequiredViewAsType(source, R.id.no_order_msg, "field 'no_order_msg'", AppCompatTextView.class);
    target.topStatusView = Utils.findRequiredViewAsType(source, R.id.topStatusView, "field 'topStatusView'", RecyclerView.class);
    // The quoted description names the field, not the id, so a failed lookup of dj_layout reports
    // mDjLayout.
    target.mDjLayout = Utils.findRequiredViewAsType(source, R.id.dj_layout, "field 'mDjLayout'", BaozhengJinView.class);
    target.mBzjLayout = Utils.findRequiredViewAsType(source, R.id.bzj_layout, "field 'mBzjLayout'", BaozhengJinView.class);
    target.mZxLayout = Utils.findRequiredViewAsType(source, R.id.zx_layout, "field 'mZxLayout'", BaozhengJinView.class);
    target.mRzLayout = Utils.findRequiredViewAsType(source, R.id.rz_layout, "field 'mRzLayout'", BaozhengJinView.class);
    target.mTypeLayout = Utils.findRequiredViewAsType(source, R.id.hetong_layout, "field 'mTypeLayout'", BaozhengJinView.class);
    target.mZjLayout = Utils.findRequiredViewAsType(source, R.id.zj_layout, "field 'mZjLayout'", BaozhengJinView.class);
    target.mSpLayout = Utils.findRequiredViewAsType(source, R.id.sp_layout, "field 'mSpLayout'", BaozhengJinView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated call because the first call nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.fl_back = null;
    target.no_order_msg = null;
    target.topStatusView = null;
    target.mDjLayout = null;
    target.mBzjLayout = null;
    target.mZxLayout = null;
    target.mRzLayout = null;
    target.mTypeLayout = null;
    target.mZjLayout = null;
    target.mSpLayout = null;

    this.target = null;
  }
}
