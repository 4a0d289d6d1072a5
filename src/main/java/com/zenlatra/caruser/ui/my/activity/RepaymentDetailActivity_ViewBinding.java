/*
 * Binds 8 views of a RepaymentDetailActivity's layout to same-named fields, then clears them on
 * unbind(). It follows the same find-then-release order as the other binders in this package.
 * Unlike them, it expects a TwinklingRefreshLayout rather than a SmartRefreshLayout.
 */
package com.zenlatra.caruser.ui.my.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RepaymentDetailActivity_ViewBinding<T extends RepaymentDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RepaymentDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Swapping the layout's refresh widget for SmartRefreshLayout would break this cast until both
    // this class and the activity's field type are changed.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.overdue_periods = Utils.findRequiredViewAsType(source, R.id.overdue_periods, "field 'overdue_periods'", AppCompatTextView.class);
    target.overdue_late_payment = Utils.findRequiredViewAsType(source, R.id.overdue_late_payment, "field 'overdue_late_payment'", AppCompatTextView.class);
    target.overdue_day = Utils.findRequiredViewAsType(source, R.id.overdue_day, "field 'overdue_day'", AppCompatTextView.class);
    target.overdue_break_contract_payment = Utils.findRequiredViewAsType(source, R.id.overdue_break_contract_payment, "field 'overdue_break_contract_payment'", AppCompatTextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ll_no_order = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'll_no_order'", LinearLayout.class);
    target.tv_no_name = Utils.findRequiredViewAsType(source, R.id.tv_no_name, "field 'tv_no_name'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second call, since the target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 8 fields, in the order they were bound.
    target.refreshLayout = null;
    target.overdue_periods = null;
    target.overdue_late_payment = null;
    target.overdue_day = null;
    target.overdue_break_contract_payment = null;
    target.recycler = null;
    target.ll_no_order = null;
    target.tv_no_name = null;
  }
}
