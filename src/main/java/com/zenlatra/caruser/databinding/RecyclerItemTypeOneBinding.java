/*
 * Binds a list-row layout with a LinearLayout root and three text views, and hands those views out
 * as fields. inflate builds the view tree; bind then looks up initial_pay_money, month_rent and
 * payment_ratio in that order and throws on the first one that is absent. llSelect is the root
 * itself, so llSelect and getRoot refer to the same view.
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

public final class RecyclerItemTypeOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView initialPayMoney;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final AppCompatTextView monthRent;

  @NonNull
  public final AppCompatTextView paymentRatio;

  private RecyclerItemTypeOneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView initialPayMoney, @NonNull LinearLayout llSelect,
      @NonNull AppCompatTextView monthRent, @NonNull AppCompatTextView paymentRatio) {
    this.rootView = rootView;
    this.initialPayMoney = initialPayMoney;
    this.llSelect = llSelect;
    this.monthRent = monthRent;
    this.paymentRatio = paymentRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation time. Attaching is done separately
    // with addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_type_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTypeOneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.initial_pay_money;
      AppCompatTextView initialPayMoney = rootView.findViewById(id);
      if (initialPayMoney == null) {
        break missingId;
      }

      // llSelect is filled by casting the root, not by an id lookup, so a mistyped root fails here
      // with ClassCastException before month_rent is searched.
      LinearLayout llSelect = (LinearLayout) rootView;

      id = R.id.month_rent;
      AppCompatTextView monthRent = rootView.findViewById(id);
      if (monthRent == null) {
        break missingId;
      }

      id = R.id.payment_ratio;
      AppCompatTextView paymentRatio = rootView.findViewById(id);
      if (paymentRatio == null) {
        break missingId;
      }

      return new RecyclerItemTypeOneBinding((LinearLayout) rootView, initialPayMoney, llSelect,
          monthRent, paymentRatio);
    }
    // If month_rent is missing, id still holds R.id.month_rent at the break, and the message ends
    // with its resource name, of the form package:id/month_rent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
