/*
 * Binds 14 views of a RepaymentPlanlActivity's layout to same-named fields and clears them again
 * in unbind(). Among the bound views are a TabLayout and a ViewPager. These are only looked up
 * here and are not linked to each other in this class, so any connection between them has to be
 * made by the activity after binding.
 */
package com.zenlatra.caruser.ui.my.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepaymentPlanlActivity_ViewBinding<T extends RepaymentPlanlActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RepaymentPlanlActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Only the view references are set for the tabs and pager; no adapter or tab listener is
    // attached here.
    target.tab_title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.tv_finance_type = Utils.findRequiredViewAsType(source, R.id.tv_finance_type, "field 'tv_finance_type'", AppCompatTextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", AppCompatTextView.class);
    target.ll_bzj = Utils.findRequiredViewAsType(source, R.id.ll_bzj, "field 'll_bzj'", LinearLayout.class);
    target.deposit_money = Utils.findRequiredViewAsType(source, R.id.deposit_money, "field 'deposit_money'", AppCompatTextView.class);
    target.finance_periods = Utils.findRequiredViewAsType(source, R.id.finance_periods, "field 'finance_periods'", AppCompatTextView.class);
    target.bzj_month_money = Utils.findRequiredViewAsType(source, R.id.bzj_month_money, "field 'bzj_month_money'", AppCompatTextView.class);
    target.ll_self_pay = Utils.findRequiredViewAsType(source, R.id.ll_self_pay, "field 'll_self_pay'", LinearLayout.class);
    target.first_month_repay_money = Utils.findRequiredViewAsType(source, R.id.first_month_repay_money, "field 'first_month_repay_money'", AppCompatTextView.class);
    target.month_money = Utils.findRequiredViewAsType(source, R.id.month_money, "field 'month_money'", AppCompatTextView.class);
    target.next_month_repay_money = Utils.findRequiredViewAsType(source, R.id.next_month_repay_money, "field 'next_month_repay_money'", AppCompatTextView.class);
    target.next_year_tail_money = Utils.findRequiredViewAsType(source, R.id.next_year_tail_money, "field 'next_year_tail_money'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind() may succeed only once per binder; a repeat call throws because the target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 14 fields bound above, so the activity no longer holds any of these views.
    target.smartRefreshLayout = null;
    target.tab_title = null;
    target.view_pager = null;
    target.tv_finance_type = null;
    target.tv_status = null;
    target.ll_bzj = null;
    target.deposit_money = null;
    target.finance_periods = null;
    target.bzj_month_money = null;
    target.ll_self_pay = null;
    target.first_month_repay_money = null;
    target.month_money = null;
    target.next_month_repay_money = null;
    target.next_year_tail_money = null;
  }
}
