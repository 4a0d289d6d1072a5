/*
 * Binds the layout recycler_item_type_two_title to the same four-view field set that
 * RecyclerItemTypeTwoBinding uses, so both row types can be filled through fields with matching
 * names. inflate builds the tree and passes its root to bind. bind requires first_year_month_rent,
 * initial_pay_money and next_year_tail_money, searched in that order, and throws on the first one
 * that is absent. llSelect is the root itself, cast to LinearLayout.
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

public final class RecyclerItemTypeTwoTitleBinding implements ViewBinding {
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

  private RecyclerItemTypeTwoTitleBinding(@NonNull LinearLayout rootView,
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
  public static RecyclerItemTypeTwoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTypeTwoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the sibling binding. The parent supplies layout params
    // here, and addView attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_type_two_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTypeTwoTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order matters for error reporting: the first missing id stops the search and is
    // the only one named, even if later ones are missing too.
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

      // The root is not searched for by id; it must be a LinearLayout, or this cast throws
      // ClassCastException.
      LinearLayout llSelect = (LinearLayout) rootView;

      id = R.id.next_year_tail_money;
      AppCompatTextView nextYearTailMoney = rootView.findViewById(id);
      if (nextYearTailMoney == null) {
        break missingId;
      }

      return new RecyclerItemTypeTwoTitleBinding((LinearLayout) rootView, firstYearMonthRent,
          initialPayMoney, llSelect, nextYearTailMoney);
    }
    // getResourceName resolves the failing id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
