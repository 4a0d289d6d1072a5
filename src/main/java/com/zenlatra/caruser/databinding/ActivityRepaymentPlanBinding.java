/*
 * Gives typed access to the twenty-three views needed from activity_repayment_plan, which include
 * an AppBarLayout, a SmartRefreshLayout, a TabLayout and a ViewPager alongside many text views.
 * The steps run in a fixed order: inflate builds the tree, and bind looks up every child by id and
 * fails on the first one that is absent. Only a complete set reaches the private constructor. No
 * field can be null after construction, so callers can use any of them without checks.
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
import androidx.viewpager.widget.ViewPager;

import com.zenlatra.caruser.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRepaymentPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView bzjMonthMoney;

  @NonNull
  public final AppCompatTextView depositMoney;

  @NonNull
  public final AppCompatTextView endRepaidDate;

  @NonNull
  public final AppCompatTextView explain;

  @NonNull
  public final AppCompatTextView financePeriods;

  @NonNull
  public final AppCompatTextView finishTime;

  @NonNull
  public final AppCompatTextView firstMonthRepayMoney;

  @NonNull
  public final AppCompatTextView isOvertimeText;

  /**
   * Typed as LinearLayout. The generic findViewById in bind casts on assignment, so if the view
   * with ll_bzj became another class, bind would throw ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout llBzj;

  @NonNull
  public final LinearLayout llRenewalInfo;

  @NonNull
  public final LinearLayout llSelfPay;

  @NonNull
  public final AppCompatTextView monthMoney;

  @NonNull
  public final AppCompatTextView nextMonthRepayMoney;

  @NonNull
  public final AppCompatTextView nextYearTailMoney;

  @NonNull
  public final AppCompatTextView planText;

  /**
   * Held as a SmartRefreshLayout, so the layout must declare that class or a subclass under the
   * smartRefreshLayout id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final AppCompatTextView tailMoney;

  @NonNull
  public final AppCompatTextView totalMoney;

  @NonNull
  public final AppCompatTextView tvFinanceType;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Many parameters share the AppCompatTextView type, so the compiler cannot catch two swapped
   * arguments; the call at the end of bind must list them in this same order.
   */
  private ActivityRepaymentPlanBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatTextView bzjMonthMoney, @NonNull AppCompatTextView depositMoney,
      @NonNull AppCompatTextView endRepaidDate, @NonNull AppCompatTextView explain,
      @NonNull AppCompatTextView financePeriods, @NonNull AppCompatTextView finishTime,
      @NonNull AppCompatTextView firstMonthRepayMoney, @NonNull AppCompatTextView isOvertimeText,
      @NonNull LinearLayout llBzj, @NonNull LinearLayout llRenewalInfo,
      @NonNull LinearLayout llSelfPay, @NonNull AppCompatTextView monthMoney,
      @NonNull AppCompatTextView nextMonthRepayMoney, @NonNull AppCompatTextView nextYearTailMoney,
      @NonNull AppCompatTextView planText, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TabLayout tabTitle, @NonNull AppCompatTextView tailMoney,
      @NonNull AppCompatTextView totalMoney, @NonNull AppCompatTextView tvFinanceType,
      @NonNull AppCompatTextView tvStatus, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bzjMonthMoney = bzjMonthMoney;
    this.depositMoney = depositMoney;
    this.endRepaidDate = endRepaidDate;
    this.explain = explain;
    this.financePeriods = financePeriods;
    this.finishTime = finishTime;
    this.firstMonthRepayMoney = firstMonthRepayMoney;
    this.isOvertimeText = isOvertimeText;
    this.llBzj = llBzj;
    this.llRenewalInfo = llRenewalInfo;
    this.llSelfPay = llSelfPay;
    this.monthMoney = monthMoney;
    this.nextMonthRepayMoney = nextMonthRepayMoney;
    this.nextYearTailMoney = nextYearTailMoney;
    this.planText = planText;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabTitle = tabTitle;
    this.tailMoney = tailMoney;
    this.totalMoney = totalMoney;
    this.tvFinanceType = tvFinanceType;
    this.tvStatus = tvStatus;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the LinearLayout that bind cast from its argument, that is, the topmost view of the
    // bound tree.
    return rootView;
  }

  @NonNull
  public static ActivityRepaymentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached: with no parent, the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater returns parent instead of the
    // layout root, and bind would search and cast the wrong view; parent is still used to create
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_repayment_plan, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view is reported only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRepaymentPlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is overwritten before each lookup, so a break leaves it on the id that was not found.
    // findViewById searches the root and its descendants, and with duplicate ids it binds the
    // first match.
    missingId: {
      // Lookups run in the alphabetical order of the field names, which decides which id is
      // reported when several views are missing.
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bzj_month_money;
      AppCompatTextView bzjMonthMoney = rootView.findViewById(id);
      if (bzjMonthMoney == null) {
        break missingId;
      }

      id = R.id.deposit_money;
      AppCompatTextView depositMoney = rootView.findViewById(id);
      if (depositMoney == null) {
        break missingId;
      }

      id = R.id.end_repaid_date;
      AppCompatTextView endRepaidDate = rootView.findViewById(id);
      if (endRepaidDate == null) {
        break missingId;
      }

      id = R.id.explain;
      AppCompatTextView explain = rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.finance_periods;
      AppCompatTextView financePeriods = rootView.findViewById(id);
      if (financePeriods == null) {
        break missingId;
      }

      id = R.id.finish_time;
      AppCompatTextView finishTime = rootView.findViewById(id);
      if (finishTime == null) {
        break missingId;
      }

      id = R.id.first_month_repay_money;
      AppCompatTextView firstMonthRepayMoney = rootView.findViewById(id);
      if (firstMonthRepayMoney == null) {
        break missingId;
      }

      id = R.id.is_overtime_text;
      AppCompatTextView isOvertimeText = rootView.findViewById(id);
      if (isOvertimeText == null) {
        break missingId;
      }

      id = R.id.ll_bzj;
      LinearLayout llBzj = rootView.findViewById(id);
      if (llBzj == null) {
        break missingId;
      }

      id = R.id.ll_renewal_info;
      LinearLayout llRenewalInfo = rootView.findViewById(id);
      if (llRenewalInfo == null) {
        break missingId;
      }

      id = R.id.ll_self_pay;
      LinearLayout llSelfPay = rootView.findViewById(id);
      if (llSelfPay == null) {
        break missingId;
      }

      id = R.id.month_money;
      AppCompatTextView monthMoney = rootView.findViewById(id);
      if (monthMoney == null) {
        break missingId;
      }

      id = R.id.next_month_repay_money;
      AppCompatTextView nextMonthRepayMoney = rootView.findViewById(id);
      if (nextMonthRepayMoney == null) {
        break missingId;
      }

      id = R.id.next_year_tail_money;
      AppCompatTextView nextYearTailMoney = rootView.findViewById(id);
      if (nextYearTailMoney == null) {
        break missingId;
      }

      id = R.id.plan_text;
      AppCompatTextView planText = rootView.findViewById(id);
      if (planText == null) {
        break missingId;
      }

      // Ids here mix camelCase (appBar, smartRefreshLayout) and snake_case; each R.id name must
      // match the id written in the layout, not the field name.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tail_money;
      AppCompatTextView tailMoney = rootView.findViewById(id);
      if (tailMoney == null) {
        break missingId;
      }

      id = R.id.total_money;
      AppCompatTextView totalMoney = rootView.findViewById(id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.tv_finance_type;
      AppCompatTextView tvFinanceType = rootView.findViewById(id);
      if (tvFinanceType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Last of the twenty-three lookups; passing it means every constructor argument below is
      // non-null.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown instead of the missing-view message.
      return new ActivityRepaymentPlanBinding((LinearLayout) rootView, appBar, bzjMonthMoney,
          depositMoney, endRepaidDate, explain, financePeriods, finishTime, firstMonthRepayMoney,
          isOvertimeText, llBzj, llRenewalInfo, llSelfPay, monthMoney, nextMonthRepayMoney,
          nextYearTailMoney, planText, smartRefreshLayout, tabTitle, tailMoney, totalMoney,
          tvFinanceType, tvStatus, viewPager);
    }
    // Example: if tab_title were absent after all earlier lookups succeeded, id still equals
    // R.id.tab_title and the message ends with package:id/tab_title.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
