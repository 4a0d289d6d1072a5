/*
 * Binds the recycler_buy_car_bar_price layout, a LinearLayout root exposed both as getRoot and as
 * llBg, with two text views below it. The inflate overloads build the tree, and bind checks that
 * text_left and text_right exist before the instance is created.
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

public final class RecyclerBuyCarBarPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final AppCompatTextView textLeft;

  @NonNull
  public final AppCompatTextView textRight;

  private RecyclerBuyCarBarPriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBg, @NonNull AppCompatTextView textLeft,
      @NonNull AppCompatTextView textRight) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBuyCarBarPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is returned unattached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBuyCarBarPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_buy_car_bar_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBuyCarBarPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // llBg needs no lookup because it is the root. Casting it first means a wrong root type
      // fails with ClassCastException before any child is searched.
      LinearLayout llBg = (LinearLayout) rootView;

      // From here id tracks the current lookup. If text_left is found but text_right is missing,
      // the exception names text_right.
      id = R.id.text_left;
      AppCompatTextView textLeft = rootView.findViewById(id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_right;
      AppCompatTextView textRight = rootView.findViewById(id);
      if (textRight == null) {
        break missingId;
      }

      return new RecyclerBuyCarBarPriceBinding((LinearLayout) rootView, llBg, textLeft, textRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
