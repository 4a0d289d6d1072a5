/*
 * Binds the pop_more_type view tree to twelve typed views: two buttons, one clickable container,
 * two relative-layout sections and seven text views. inflate creates the tree detached, attaches
 * it only when asked, then calls bind. bind looks up all twelve ids one after another and builds
 * the immutable binding through the private constructor only when every lookup succeeds. Otherwise
 * it throws, naming the first id that was absent.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class PopMoreTypeBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to LinearLayout. getRoot is the only way to reach
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatButton here, so the layout must use a compatible class under this id.
   */
  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatTextView financeType;

  @NonNull
  public final AppCompatTextView firstYearMonthRent;

  @NonNull
  public final AppCompatTextView initialPayMoney;

  /**
   * Typed as a LinearLayout container rather than an image view.
   */
  @NonNull
  public final LinearLayout ivClose;

  @NonNull
  public final AppCompatTextView nextYearMonthRent;

  @NonNull
  public final AppCompatTextView nextYearTailMoney;

  @NonNull
  public final AppCompatTextView paymentRatio;

  @NonNull
  public final AppCompatTextView qishu;

  @NonNull
  public final RelativeLayout reBalanceOne;

  @NonNull
  public final RelativeLayout reBalanceTwo;

  @NonNull
  public final AppCompatButton tvSure;

  /**
   * Seven parameters share the type AppCompatTextView, so a reordering mistake would compile.
   * Callers must pass views in exactly this order.
   */
  private PopMoreTypeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton cancel,
      @NonNull AppCompatTextView financeType, @NonNull AppCompatTextView firstYearMonthRent,
      @NonNull AppCompatTextView initialPayMoney, @NonNull LinearLayout ivClose,
      @NonNull AppCompatTextView nextYearMonthRent, @NonNull AppCompatTextView nextYearTailMoney,
      @NonNull AppCompatTextView paymentRatio, @NonNull AppCompatTextView qishu,
      @NonNull RelativeLayout reBalanceOne, @NonNull RelativeLayout reBalanceTwo,
      @NonNull AppCompatButton tvSure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.financeType = financeType;
    this.firstYearMonthRent = firstYearMonthRent;
    this.initialPayMoney = initialPayMoney;
    this.ivClose = ivClose;
    this.nextYearMonthRent = nextYearMonthRent;
    this.nextYearTailMoney = nextYearTailMoney;
    this.paymentRatio = paymentRatio;
    this.qishu = qishu;
    this.reBalanceOne = reBalanceOne;
    this.reBalanceTwo = reBalanceTwo;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMoreTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMoreTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is this layout's top view; bind requires that view,
    // not the parent.
    View root = inflater.inflate(R.layout.pop_more_type, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMoreTypeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order and each one overwrites id first. Success returns from inside the
    // block, so the code below it runs only after a failed lookup.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.finance_type;
      AppCompatTextView financeType = rootView.findViewById(id);
      if (financeType == null) {
        break missingId;
      }

      id = R.id.first_year_month_rent;
      AppCompatTextView firstYearMonthRent = rootView.findViewById(id);
      if (firstYearMonthRent == null) {
        break missingId;
      }

      id = R.id.initial_pay_money;
      AppCompatTextView initialPayMoney = rootView.findViewById(id);
      if (initialPayMoney == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // The found view must be a LinearLayout; any other class under this id throws
      // ClassCastException at this assignment.
      LinearLayout ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.next_year_month_rent;
      AppCompatTextView nextYearMonthRent = rootView.findViewById(id);
      if (nextYearMonthRent == null) {
        break missingId;
      }

      id = R.id.next_year_tail_money;
      AppCompatTextView nextYearTailMoney = rootView.findViewById(id);
      if (nextYearTailMoney == null) {
        break missingId;
      }

      id = R.id.payment_ratio;
      AppCompatTextView paymentRatio = rootView.findViewById(id);
      if (paymentRatio == null) {
        break missingId;
      }

      id = R.id.qishu;
      AppCompatTextView qishu = rootView.findViewById(id);
      if (qishu == null) {
        break missingId;
      }

      // The two RelativeLayout sections are required like every other view; neither may be absent
      // from the layout.
      id = R.id.re_balance_one;
      RelativeLayout reBalanceOne = rootView.findViewById(id);
      if (reBalanceOne == null) {
        break missingId;
      }

      id = R.id.re_balance_two;
      RelativeLayout reBalanceTwo = rootView.findViewById(id);
      if (reBalanceTwo == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      AppCompatButton tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters, because swapping any two text
      // views compiles without error. The cast also requires a LinearLayout root.
      return new PopMoreTypeBinding((LinearLayout) rootView, cancel, financeType, firstYearMonthRent,
          initialPayMoney, ivClose, nextYearMonthRent, nextYearTailMoney, paymentRatio, qishu,
          reBalanceOne, reBalanceTwo, tvSure);
    }
    // If the first eight lookups succeed but qishu is absent, id still holds R.id.qishu here, and
    // the message names that resource. Views after qishu are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
