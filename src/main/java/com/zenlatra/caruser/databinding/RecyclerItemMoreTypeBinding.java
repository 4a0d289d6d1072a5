/*
 * Binds one recycler_item_more_type row, holding a LinearLayout root, four text views, a plain
 * View and llSelect, which is the root itself rather than a child. inflate builds the row and
 * forwards to bind; bind searches the five real children in order, reusing the root for llSelect,
 * and throws naming the first child it cannot find. The resulting holder is immutable and ties an
 * item's views together for the caller.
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

public final class RecyclerItemMoreTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView balanceMoney;

  @NonNull
  public final AppCompatTextView firstYearMonthRent;

  @NonNull
  public final AppCompatTextView initialPayMoney;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final AppCompatTextView nextYearTailMoney;

  /**
   * Declared as plain View, so a view of any class carrying id view_balance satisfies the lookup.
   */
  @NonNull
  public final View viewBalance;

  /**
   * Private, so each instance comes from bind with every view checked or, for llSelect, taken from
   * the root.
   */
  private RecyclerItemMoreTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView balanceMoney, @NonNull AppCompatTextView firstYearMonthRent,
      @NonNull AppCompatTextView initialPayMoney, @NonNull LinearLayout llSelect,
      @NonNull AppCompatTextView nextYearTailMoney, @NonNull View viewBalance) {
    this.rootView = rootView;
    this.balanceMoney = balanceMoney;
    this.firstYearMonthRent = firstYearMonthRent;
    this.initialPayMoney = initialPayMoney;
    this.llSelect = llSelect;
    this.nextYearTailMoney = nextYearTailMoney;
    this.viewBalance = viewBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMoreTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attach, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMoreTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; a null parent combined with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.recycler_item_more_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMoreTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in the order balance_money, first_year_month_rent, initial_pay_money,
      // next_year_tail_money, view_balance; the first miss stops the search.
      id = R.id.balance_money;
      AppCompatTextView balanceMoney = rootView.findViewById(id);
      if (balanceMoney == null) {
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

      // The root layout itself serves as the selectable container
      LinearLayout llSelect = (LinearLayout) rootView;

      // llSelect involved no lookup, so only the five searched children can reach the missing-id
      // exception.
      id = R.id.next_year_tail_money;
      AppCompatTextView nextYearTailMoney = rootView.findViewById(id);
      if (nextYearTailMoney == null) {
        break missingId;
      }

      id = R.id.view_balance;
      View viewBalance = rootView.findViewById(id);
      if (viewBalance == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llSelect, so getRoot() and llSelect return
      // the same object.
      return new RecyclerItemMoreTypeBinding((LinearLayout) rootView, balanceMoney,
          firstYearMonthRent, initialPayMoney, llSelect, nextYearTailMoney, viewBalance);
    }
    // Example: a row missing only view_balance clears four checks, then id is view_balance and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
