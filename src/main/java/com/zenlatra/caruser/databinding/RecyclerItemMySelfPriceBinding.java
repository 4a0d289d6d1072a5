/*
 * Wraps a view tree built from the recycler_item_my_self_price layout, whose root is a
 * RelativeLayout, and exposes its two text views as fields. Both inflate overloads build the tree
 * and pass it to bind, which finds the children and builds the holder; bind can also be called
 * directly on a view already inflated from this layout. The fields are final, so each instance
 * stays tied to one view tree.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemMySelfPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView priceName;

  @NonNull
  public final AppCompatTextView priceNum;

  private RecyclerItemMySelfPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView priceName, @NonNull AppCompatTextView priceNum) {
    this.rootView = rootView;
    this.priceName = priceName;
    this.priceNum = priceNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMySelfPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMySelfPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when parent is given, so the parent only supplies layout
    // params for the root. Attaching is done separately just below, which means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_my_self_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMySelfPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the view that was
    // not found. For example, if price_name is found but price_num is not, the exception reports
    // price_num.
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

      return new RecyclerItemMySelfPriceBinding((RelativeLayout) rootView, priceName, priceNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
