/*
 * Binds one recycler_item_more_type_one row: a LinearLayout root, four text views, and llSelect,
 * which is the root itself. inflate creates the row and forwards to bind; bind looks up the four
 * text views in order and reuses the root for llSelect. It either returns a holder with every view
 * set or throws naming the first text view it could not find.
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

public final class RecyclerItemMoreTypeOneBinding implements ViewBinding {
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

  @NonNull
  public final AppCompatTextView paymentRatio;

  /**
   * Private, so instances come only from bind, with every text view non-null and llSelect the root
   * itself.
   */
  private RecyclerItemMoreTypeOneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView firstYearMonthRent, @NonNull AppCompatTextView initialPayMoney,
      @NonNull LinearLayout llSelect, @NonNull AppCompatTextView nextYearTailMoney,
      @NonNull AppCompatTextView paymentRatio) {
    this.rootView = rootView;
    this.firstYearMonthRent = firstYearMonthRent;
    this.initialPayMoney = initialPayMoney;
    this.llSelect = llSelect;
    this.nextYearTailMoney = nextYearTailMoney;
    this.paymentRatio = paymentRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMoreTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMoreTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView below is called on it.
    View root = inflater.inflate(R.layout.recycler_item_more_type_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMoreTypeOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Search order is first_year_month_rent, initial_pay_money, next_year_tail_money,
      // payment_ratio; if both of the last two are absent only next_year_tail_money is reported.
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

      // llSelect was taken from the root, not looked up, so it can never cause the missing-id
      // exception.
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

      // The same root object fills both the rootView and llSelect parameters.
      return new RecyclerItemMoreTypeOneBinding((LinearLayout) rootView, firstYearMonthRent,
          initialPayMoney, llSelect, nextYearTailMoney, paymentRatio);
    }
    // Example: a row lacking payment_ratio passes three checks, leaves id at payment_ratio, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
