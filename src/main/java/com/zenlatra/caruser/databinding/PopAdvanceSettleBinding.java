/*
 * Binds the pop_advance_settle layout, whose LinearLayout root holds seven AppCompatTextViews, a
 * LinearLayout named ivClose, and two AppCompatButtons. The inflate overloads build the tree,
 * attach it only when asked, and hand it to bind. bind resolves the ten children by id in a fixed
 * order and constructs the binding only if every one is present; otherwise it throws naming the
 * first missing id. The class only exposes these views: it sets no text or listeners. Each
 * assignment from findViewById casts to the field's declared type, so a view whose id matches but
 * whose type differs makes bind throw ClassCastException.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class PopAdvanceSettleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView backDeposit;

  @NonNull
  public final AppCompatTextView backDepositMoney;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView depositMoney;

  @NonNull
  public final AppCompatTextView insureMoney;

  /**
   * ivClose is typed as a LinearLayout; if the view with this id is any other type, bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout ivClose;

  @NonNull
  public final AppCompatTextView monthRepayMoney;

  @NonNull
  public final AppCompatTextView repayWaitMoney;

  /**
   * tvMobile and tvSure are typed as AppCompatButton, so replacing either with a plain text view
   * in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatButton tvMobile;

  @NonNull
  public final AppCompatButton tvSure;

  private PopAdvanceSettleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView backDeposit, @NonNull AppCompatTextView backDepositMoney,
      @NonNull AppCompatTextView count, @NonNull AppCompatTextView depositMoney,
      @NonNull AppCompatTextView insureMoney, @NonNull LinearLayout ivClose,
      @NonNull AppCompatTextView monthRepayMoney, @NonNull AppCompatTextView repayWaitMoney,
      @NonNull AppCompatButton tvMobile, @NonNull AppCompatButton tvSure) {
    this.rootView = rootView;
    this.backDeposit = backDeposit;
    this.backDepositMoney = backDepositMoney;
    this.count = count;
    this.depositMoney = depositMoney;
    this.insureMoney = insureMoney;
    this.ivClose = ivClose;
    this.monthRepayMoney = monthRepayMoney;
    this.repayWaitMoney = repayWaitMoney;
    this.tvMobile = tvMobile;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAdvanceSettleBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree: the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAdvanceSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies the root's layout params; false keeps the inflater from
    // attaching, so attachment is decided by the flag below.
    View root = inflater.inflate(R.layout.pop_advance_settle, parent, false);
    // addView is called directly on parent, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAdvanceSettleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id set to the missing view's id; only a full
    // pass reaches the return.
    missingId: {
      id = R.id.back_deposit;
      AppCompatTextView backDeposit = rootView.findViewById(id);
      if (backDeposit == null) {
        break missingId;
      }

      id = R.id.back_deposit_money;
      AppCompatTextView backDepositMoney = rootView.findViewById(id);
      if (backDepositMoney == null) {
        break missingId;
      }

      // The ten lookups run in this order, so, for example, if count and tv_sure are both missing,
      // the message names count, and tv_sure is never checked.
      id = R.id.count;
      AppCompatTextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.deposit_money;
      AppCompatTextView depositMoney = rootView.findViewById(id);
      if (depositMoney == null) {
        break missingId;
      }

      id = R.id.insure_money;
      AppCompatTextView insureMoney = rootView.findViewById(id);
      if (insureMoney == null) {
        break missingId;
      }

      // The assignment casts the found view to LinearLayout; a different view type under this id
      // throws ClassCastException instead of the missing-view error.
      id = R.id.iv_close;
      LinearLayout ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.month_repay_money;
      AppCompatTextView monthRepayMoney = rootView.findViewById(id);
      if (monthRepayMoney == null) {
        break missingId;
      }

      id = R.id.repay_wait_money;
      AppCompatTextView repayWaitMoney = rootView.findViewById(id);
      if (repayWaitMoney == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      AppCompatButton tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      AppCompatButton tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here even
      // when all ten children were found.
      return new PopAdvanceSettleBinding((LinearLayout) rootView, backDeposit, backDepositMoney,
          count, depositMoney, insureMoney, ivClose, monthRepayMoney, repayWaitMoney, tvMobile,
          tvSure);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
