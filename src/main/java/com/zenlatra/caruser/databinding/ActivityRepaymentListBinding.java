/*
 * Gives typed access to the views of the activity_repayment_list layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each required child by id and only
 * then calls the private constructor, and code that inflated the layout itself can call bind
 * directly. All fields are final and assigned once, so a binding always refers to one view tree.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityRepaymentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoOrder;

  @NonNull
  public final AppCompatTextView overdueBreakContractPayment;

  @NonNull
  public final AppCompatTextView overdueDay;

  @NonNull
  public final AppCompatTextView overdueLatePayment;

  @NonNull
  public final AppCompatTextView overduePeriods;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvNoName;

  /**
   * Private, so bind is the only way to get an instance; it stores its arguments unchecked and
   * relies on bind having rejected missing views.
   */
  private ActivityRepaymentListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoOrder, @NonNull AppCompatTextView overdueBreakContractPayment,
      @NonNull AppCompatTextView overdueDay, @NonNull AppCompatTextView overdueLatePayment,
      @NonNull AppCompatTextView overduePeriods, @NonNull RecyclerView recycler,
      @NonNull TwinklingRefreshLayout refreshLayout, @NonNull AppCompatTextView tvNoName) {
    this.rootView = rootView;
    this.llNoOrder = llNoOrder;
    this.overdueBreakContractPayment = overdueBreakContractPayment;
    this.overdueDay = overdueDay;
    this.overdueLatePayment = overdueLatePayment;
    this.overduePeriods = overduePeriods;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvNoName = tvNoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against, and
    // the returned root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false because with true the inflater returns parent rather than the layout
    // root, and bind would then search and cast the wrong view; parent still supplies the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_repayment_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepaymentListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is overwritten before every lookup, so after a break it still holds the id that was not
    // found. Lookups follow the alphabetical order of the field names, which decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.ll_no_order;
      LinearLayout llNoOrder = rootView.findViewById(id);
      if (llNoOrder == null) {
        break missingId;
      }

      id = R.id.overdue_break_contract_payment;
      AppCompatTextView overdueBreakContractPayment = rootView.findViewById(id);
      if (overdueBreakContractPayment == null) {
        break missingId;
      }

      id = R.id.overdue_day;
      AppCompatTextView overdueDay = rootView.findViewById(id);
      if (overdueDay == null) {
        break missingId;
      }

      id = R.id.overdue_late_payment;
      AppCompatTextView overdueLatePayment = rootView.findViewById(id);
      if (overdueLatePayment == null) {
        break missingId;
      }

      id = R.id.overdue_periods;
      AppCompatTextView overduePeriods = rootView.findViewById(id);
      if (overduePeriods == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      TwinklingRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_name;
      AppCompatTextView tvNoName = rootView.findViewById(id);
      if (tvNoName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here instead of the missing-view error.
      return new ActivityRepaymentListBinding((LinearLayout) rootView, llNoOrder,
          overdueBreakContractPayment, overdueDay, overdueLatePayment, overduePeriods, recycler,
          refreshLayout, tvNoName);
    }
    // Example: if overdue_day is absent, id holds R.id.overdue_day here and the message ends with
    // a name of the form package:id/overdue_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
