/*
 * Wraps a view tree built from the recycler_item_payment_detail layout, with a LinearLayout root,
 * exposing a name text view and a number text view. Both inflate overloads end in bind, which
 * looks up both children and builds an immutable holder for them.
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

public final class RecyclerItemPaymentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView priceName;

  @NonNull
  public final AppCompatTextView priceNum;

  private RecyclerItemPaymentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView priceName, @NonNull AppCompatTextView priceNum) {
    this.rootView = rootView;
    this.priceName = priceName;
    this.priceNum = priceNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, using the parent only for layout params. The optional attach
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPaymentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // price_name is searched first, then price_num, with id updated before each search. A missing
    // view breaks out of the block with id naming it, and that becomes the subject of the
    // exception.
    missingId: {
      id = R.id.price_name;
      AppCompatTextView priceName = rootView.findViewById(id);
      if (priceName == null) {
        break missingId;
      }

      id = R.id.price_num;
      AppCompatTextView priceNum = rootView.findViewById(id);
      if (priceNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new RecyclerItemPaymentDetailBinding((LinearLayout) rootView, priceName, priceNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
