/*
 * Wraps one inflated comparison row and exposes its views as typed, non-null fields, so callers
 * can fill the paired One and Two views without repeated lookups. Both inflate methods build the
 * tree from R.layout.recycler_item_compare_type_one and hand it to bind. bind resolves each child
 * by id, stops at the first one that is absent, and either builds the instance or throws. An
 * instance holds only view references fixed at construction, and getRoot returns the same
 * LinearLayout that backs llSelect.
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

/**
 * Every public field is final and set once in the private constructor, so a binding never points
 * at a different view after bind returns; to reflect a changed layout, inflate or bind again.
 */
public final class RecyclerItemCompareTypeOneBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the root to that type; getRoot returns it under that
   * narrower type instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView balanceMoneyOne;

  @NonNull
  public final AppCompatTextView balanceMoneyTwo;

  @NonNull
  public final AppCompatTextView balanceRateOne;

  @NonNull
  public final AppCompatTextView balanceRateTwo;

  @NonNull
  public final AppCompatTextView firstYearMonthRentOne;

  @NonNull
  public final AppCompatTextView firstYearMonthRentTwo;

  @NonNull
  public final AppCompatTextView initialPayMoneyOne;

  @NonNull
  public final AppCompatTextView initialPayMoneyTwo;

  @NonNull
  public final LinearLayout llBalanceOne;

  @NonNull
  public final LinearLayout llBalanceTwo;

  /**
   * Not looked up by id: bind assigns the root itself here, so llSelect and getRoot() are the same
   * object, and anything set on it applies to the whole row.
   */
  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final AppCompatTextView nextYearTailMoneyOne;

  @NonNull
  public final AppCompatTextView nextYearTailMoneyTwo;

  @NonNull
  public final AppCompatTextView paymentRatioOne;

  @NonNull
  public final AppCompatTextView paymentRatioTwo;

  @NonNull
  public final AppCompatTextView rightNextYearTailMoneyOne;

  @NonNull
  public final AppCompatTextView rightNextYearTailMoneyTwo;

  @NonNull
  public final AppCompatTextView tvTitleBalance;

  @NonNull
  public final AppCompatTextView tvTitleThree;

  @NonNull
  public final AppCompatTextView tvTitleTwo;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private, so an instance can only come from bind, which checks that each argument was found;
   * many parameters share a type, so a swapped argument in the call in bind would still compile.
   */
  private RecyclerItemCompareTypeOneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView balanceMoneyOne, @NonNull AppCompatTextView balanceMoneyTwo,
      @NonNull AppCompatTextView balanceRateOne, @NonNull AppCompatTextView balanceRateTwo,
      @NonNull AppCompatTextView firstYearMonthRentOne,
      @NonNull AppCompatTextView firstYearMonthRentTwo,
      @NonNull AppCompatTextView initialPayMoneyOne, @NonNull AppCompatTextView initialPayMoneyTwo,
      @NonNull LinearLayout llBalanceOne, @NonNull LinearLayout llBalanceTwo,
      @NonNull LinearLayout llSelect, @NonNull AppCompatTextView nextYearTailMoneyOne,
      @NonNull AppCompatTextView nextYearTailMoneyTwo, @NonNull AppCompatTextView paymentRatioOne,
      @NonNull AppCompatTextView paymentRatioTwo,
      @NonNull AppCompatTextView rightNextYearTailMoneyOne,
      @NonNull AppCompatTextView rightNextYearTailMoneyTwo,
      @NonNull AppCompatTextView tvTitleBalance, @NonNull AppCompatTextView tvTitleThree,
      @NonNull AppCompatTextView tvTitleTwo, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.balanceMoneyOne = balanceMoneyOne;
    this.balanceMoneyTwo = balanceMoneyTwo;
    this.balanceRateOne = balanceRateOne;
    this.balanceRateTwo = balanceRateTwo;
    this.firstYearMonthRentOne = firstYearMonthRentOne;
    this.firstYearMonthRentTwo = firstYearMonthRentTwo;
    this.initialPayMoneyOne = initialPayMoneyOne;
    this.initialPayMoneyTwo = initialPayMoneyTwo;
    this.llBalanceOne = llBalanceOne;
    this.llBalanceTwo = llBalanceTwo;
    this.llSelect = llSelect;
    this.nextYearTailMoneyOne = nextYearTailMoneyOne;
    this.nextYearTailMoneyTwo = nextYearTailMoneyTwo;
    this.paymentRatioOne = paymentRatioOne;
    this.paymentRatioTwo = paymentRatioTwo;
    this.rightNextYearTailMoneyOne = rightNextYearTailMoneyOne;
    this.rightNextYearTailMoneyTwo = rightNextYearTailMoneyTwo;
    this.tvTitleBalance = tvTitleBalance;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCompareTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container; prefer the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCompareTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params generated from it, but always with attach
    // false; attaching separately below lets bind receive the inflated root instead of the parent,
    // which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.recycler_item_compare_type_one, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the expected ids; findViewById searches the root and its
   * descendants, so ids must be unique within the row for each field to get the intended view.
   */
  @NonNull
  public static RecyclerItemCompareTypeOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookup order decides which id is reported: if both balance_rate_one and tv_type are
    // absent, id still holds balance_rate_one when the break fires, and the later lookups are
    // never attempted.
    missingId: {
      id = R.id.balance_money_one;
      AppCompatTextView balanceMoneyOne = rootView.findViewById(id);
      if (balanceMoneyOne == null) {
        break missingId;
      }

      id = R.id.balance_money_two;
      AppCompatTextView balanceMoneyTwo = rootView.findViewById(id);
      if (balanceMoneyTwo == null) {
        break missingId;
      }

      id = R.id.balance_rate_one;
      AppCompatTextView balanceRateOne = rootView.findViewById(id);
      if (balanceRateOne == null) {
        break missingId;
      }

      id = R.id.balance_rate_two;
      AppCompatTextView balanceRateTwo = rootView.findViewById(id);
      if (balanceRateTwo == null) {
        break missingId;
      }

      id = R.id.first_year_month_rent_one;
      AppCompatTextView firstYearMonthRentOne = rootView.findViewById(id);
      if (firstYearMonthRentOne == null) {
        break missingId;
      }

      id = R.id.first_year_month_rent_two;
      AppCompatTextView firstYearMonthRentTwo = rootView.findViewById(id);
      if (firstYearMonthRentTwo == null) {
        break missingId;
      }

      id = R.id.initial_pay_money_one;
      AppCompatTextView initialPayMoneyOne = rootView.findViewById(id);
      if (initialPayMoneyOne == null) {
        break missingId;
      }

      id = R.id.initial_pay_money_two;
      AppCompatTextView initialPayMoneyTwo = rootView.findViewById(id);
      if (initialPayMoneyTwo == null) {
        break missingId;
      }

      id = R.id.ll_balance_one;
      LinearLayout llBalanceOne = rootView.findViewById(id);
      if (llBalanceOne == null) {
        break missingId;
      }

      id = R.id.ll_balance_two;
      LinearLayout llBalanceTwo = rootView.findViewById(id);
      if (llBalanceTwo == null) {
        break missingId;
      }

      // The root is taken as llSelect without a lookup, so id keeps its last value; this cast, and
      // the one in the constructor call, throw ClassCastException instead of the missing-view
      // error if the layout root is not a LinearLayout.
      LinearLayout llSelect = (LinearLayout) rootView;

      id = R.id.next_year_tail_money_one;
      AppCompatTextView nextYearTailMoneyOne = rootView.findViewById(id);
      if (nextYearTailMoneyOne == null) {
        break missingId;
      }

      id = R.id.next_year_tail_money_two;
      AppCompatTextView nextYearTailMoneyTwo = rootView.findViewById(id);
      if (nextYearTailMoneyTwo == null) {
        break missingId;
      }

      id = R.id.payment_ratio_one;
      AppCompatTextView paymentRatioOne = rootView.findViewById(id);
      if (paymentRatioOne == null) {
        break missingId;
      }

      id = R.id.payment_ratio_two;
      AppCompatTextView paymentRatioTwo = rootView.findViewById(id);
      if (paymentRatioTwo == null) {
        break missingId;
      }

      // The right_ views need ids distinct from next_year_tail_money_one and two; if an id were
      // shared, findViewById would return the first match for both fields.
      id = R.id.right_next_year_tail_money_one;
      AppCompatTextView rightNextYearTailMoneyOne = rootView.findViewById(id);
      if (rightNextYearTailMoneyOne == null) {
        break missingId;
      }

      id = R.id.right_next_year_tail_money_two;
      AppCompatTextView rightNextYearTailMoneyTwo = rootView.findViewById(id);
      if (rightNextYearTailMoneyTwo == null) {
        break missingId;
      }

      id = R.id.tv_title_balance;
      AppCompatTextView tvTitleBalance = rootView.findViewById(id);
      if (tvTitleBalance == null) {
        break missingId;
      }

      id = R.id.tv_title_three;
      AppCompatTextView tvTitleThree = rootView.findViewById(id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      AppCompatTextView tvTitleTwo = rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null, as
      // the @NonNull fields promise.
      return new RecyclerItemCompareTypeOneBinding((LinearLayout) rootView, balanceMoneyOne,
          balanceMoneyTwo, balanceRateOne, balanceRateTwo, firstYearMonthRentOne,
          firstYearMonthRentTwo, initialPayMoneyOne, initialPayMoneyTwo, llBalanceOne, llBalanceTwo,
          llSelect, nextYearTailMoneyOne, nextYearTailMoneyTwo, paymentRatioOne, paymentRatioTwo,
          rightNextYearTailMoneyOne, rightNextYearTailMoneyTwo, tvTitleBalance, tvTitleThree,
          tvTitleTwo, tvType);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name,
    // such as one ending in id/tv_type, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-bound instance, so a
    // broken layout fails at bind time and not at a later setText call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
