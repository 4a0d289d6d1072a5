/*
 * Holds typed references to the views of the recycle_item_home_special_new layout: a LinearLayout
 * root, four price TextViews, an image and tvCx. inflate builds the layout and hands it to bind,
 * which looks up every child by id. bind builds the holder only when all are found and otherwise
 * reports the first missing id. Fields are final, so one instance stays tied to one inflated view
 * tree for its whole life.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecycleItemHomeSpecialNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guidePrice;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout linearList;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final TextView reducePrice;

  @NonNull
  public final TextView specialPrice;

  @NonNull
  public final TextView tvCx;

  private RecycleItemHomeSpecialNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView guidePrice, @NonNull ImageView iv, @NonNull LinearLayout linearList,
      @NonNull TextView marketPrice, @NonNull TextView reducePrice, @NonNull TextView specialPrice,
      @NonNull TextView tvCx) {
    this.rootView = rootView;
    this.guidePrice = guidePrice;
    this.iv = iv;
    this.linearList = linearList;
    this.marketPrice = marketPrice;
    this.reducePrice = reducePrice;
    this.specialPrice = specialPrice;
    this.tvCx = tvCx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHomeSpecialNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHomeSpecialNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment happens after inflation through
    // addView, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.recycle_item_home_special_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHomeSpecialNewBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so when a break leaves the
    // labeled block the error below names exactly the view that was absent. Lookups run in a fixed
    // order and stop at the first null.
    int id;
    missingId: {
      id = R.id.guide_price;
      TextView guidePrice = rootView.findViewById(id);
      if (guidePrice == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The root doubles as linearList without a lookup, so this step cannot fail except by
      // ClassCastException if the root is another view type.
      LinearLayout linear_list = (LinearLayout) rootView;

      id = R.id.market_price;
      TextView marketPrice = rootView.findViewById(id);
      if (marketPrice == null) {
        break missingId;
      }

      id = R.id.reduce_price;
      TextView reducePrice = rootView.findViewById(id);
      if (reducePrice == null) {
        break missingId;
      }

      id = R.id.special_price;
      TextView specialPrice = rootView.findViewById(id);
      if (specialPrice == null) {
        break missingId;
      }

      id = R.id.tv_cx;
      TextView tvCx = rootView.findViewById(id);
      if (tvCx == null) {
        break missingId;
      }

      return new RecycleItemHomeSpecialNewBinding((LinearLayout) rootView, guidePrice, iv,
          linear_list, marketPrice, reducePrice, specialPrice, tvCx);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
