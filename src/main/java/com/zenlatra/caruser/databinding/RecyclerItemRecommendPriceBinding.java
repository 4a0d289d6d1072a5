/*
 * Binds a recommended-price row that consists of a single AppCompatTextView, so the root and the
 * tvName field are the same view. No child lookup happens; bind only checks for null and casts.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemRecommendPriceBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvName;

  private RecyclerItemRecommendPriceBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemRecommendPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemRecommendPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_recommend_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemRecommendPriceBinding bind(@NonNull View rootView) {
    // No id lookup can fail here, so this explicit null check is the only validation, and it
    // reports the parameter name instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvName and rootView point to the same object, so text set through either is what the row
    // shows. A root of any other type throws ClassCastException here.
    AppCompatTextView tvName = (AppCompatTextView) rootView;

    return new RecyclerItemRecommendPriceBinding((AppCompatTextView) rootView, tvName);
  }
}
