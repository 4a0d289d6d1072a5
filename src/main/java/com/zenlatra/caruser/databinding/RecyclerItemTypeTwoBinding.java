/*
 * Binds a list-row layout with a LinearLayout root and three text views, exposed as first-year,
 * initial-pay and next-year fields. inflate feeds the inflated root into bind, which checks
 * first_year_month_rent, initial_pay_money and next_year_tail_money in that order and throws on
 * the first missing one. llSelect is the root itself rather than a searched child, so it and
 * getRoot return the same view.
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

public final class RecyclerItemTypeTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView firstYearMonthRent;

  @NonNull
  public final AppCompatTextView initialPayMoney;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final AppCompatTextView nextYearTailMoney;

  private RecyclerItemTypeTwoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView firstYearMonthRent, @NonNull AppCompatTextView initialPayMoney,
      @NonNull LinearLayout llSelect, @NonNull AppCompatTextView nextYearTailMoney) {
    this.rootView = rootView;
    this.firstYearMonthRent = firstYearMonthRent;
    this.initialPayMoney = initialPayMoney;
    this.llSelect = llSelect;
    this.nextYearTailMoney = nextYearTailMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating, instead of letting the inflater attach, keeps the
    // returned view the row itself; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.recycler_item_type_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTypeTwoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return, so reaching the code after it always
    // means a lookup failed. For example, with next_year_tail_money absent, the two earlier
    // lookups succeed and the third one breaks.
    missingId: {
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

      // llSelect is the cast root, so a layout whose root is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout llSelect = (LinearLayout) rootView;

      id = R.id.next_year_tail_money;
      AppCompatTextView nextYearTailMoney = rootView.findViewById(id);
      if (nextYearTailMoney == null) {
        break missingId;
      }

      return new RecyclerItemTypeTwoBinding((LinearLayout) rootView, firstYearMonthRent,
          initialPayMoney, llSelect, nextYearTailMoney);
    }
    // The message names the id of the first failed lookup, resolved to a package:id/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
