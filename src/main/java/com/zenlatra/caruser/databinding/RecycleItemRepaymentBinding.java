/*
 * Gives typed access to the five text views of the recycle_item_repayment layout and its
 * LinearLayout root. The inflate overloads create the layout and pass the root to bind, which
 * resolves the children by ID in a fixed order. The first absent child ends the search with a
 * NullPointerException naming it; otherwise the immutable holder is returned with all fields
 * non-null.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecycleItemRepaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView monthRepayMoney;

  @NonNull
  public final AppCompatTextView overdueStatusMsg;

  @NonNull
  public final AppCompatTextView repaidPeriods;

  @NonNull
  public final AppCompatTextView repayTime;

  @NonNull
  public final AppCompatTextView statusMsg;

  /**
   * Only bind calls this, after confirming each view, so callers never receive a partly filled
   * holder.
   */
  private RecycleItemRepaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView monthRepayMoney, @NonNull AppCompatTextView overdueStatusMsg,
      @NonNull AppCompatTextView repaidPeriods, @NonNull AppCompatTextView repayTime,
      @NonNull AppCompatTextView statusMsg) {
    this.rootView = rootView;
    this.monthRepayMoney = monthRepayMoney;
    this.overdueStatusMsg = overdueStatusMsg;
    this.repaidPeriods = repaidPeriods;
    this.repayTime = repayTime;
    this.statusMsg = statusMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters at this point. The root joins it through addView
    // below when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.recycle_item_repayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemRepaymentBinding bind(@NonNull View rootView) {
    // Reports the resource name of the first required view that is missing.
    int id;
    // Because id is set before every lookup, a break leaves it on the failing ID. If
    // repaid_periods is missing, month_repay_money and overdue_status_msg have already passed and
    // the exception reports id/repaid_periods.
    missingId: {
      id = R.id.month_repay_money;
      AppCompatTextView monthRepayMoney = rootView.findViewById(id);
      if (monthRepayMoney == null) {
        break missingId;
      }

      id = R.id.overdue_status_msg;
      AppCompatTextView overdueStatusMsg = rootView.findViewById(id);
      if (overdueStatusMsg == null) {
        break missingId;
      }

      id = R.id.repaid_periods;
      AppCompatTextView repaidPeriods = rootView.findViewById(id);
      if (repaidPeriods == null) {
        break missingId;
      }

      id = R.id.repay_time;
      AppCompatTextView repayTime = rootView.findViewById(id);
      if (repayTime == null) {
        break missingId;
      }

      id = R.id.status_msg;
      AppCompatTextView statusMsg = rootView.findViewById(id);
      if (statusMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RecycleItemRepaymentBinding((LinearLayout) rootView, monthRepayMoney,
          overdueStatusMsg, repaidPeriods, repayTime, statusMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
