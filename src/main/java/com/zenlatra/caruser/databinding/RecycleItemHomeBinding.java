/*
 * Binds recycle_item_home, a LinearLayout row showing a vehicle entry. It has name texts, guide,
 * special and reduced prices, a price tag, images and nested layouts. bind resolves twelve child
 * IDs in order and fills linearList from the root itself, so linearList and getRoot() are the same
 * object. Construction happens only after every lookup succeeds. The first missing ID stops
 * binding with a NullPointerException that names it.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecycleItemHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cxName;

  @NonNull
  public final TextView guidePrice;

  @NonNull
  public final AppCompatImageView iconReduce;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivTag;

  /**
   * This is the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout linearList;

  /**
   * Unlike linearList, this is a descendant found by the ll ID.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout llPrice;

  @NonNull
  public final TextView reducePrice;

  @NonNull
  public final TextView specialPrice;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView vehicleName;

  private RecycleItemHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView cxName,
      @NonNull TextView guidePrice, @NonNull AppCompatImageView iconReduce, @NonNull ImageView iv,
      @NonNull ImageView ivTag, @NonNull LinearLayout linearList, @NonNull LinearLayout ll,
      @NonNull RelativeLayout llPrice, @NonNull TextView reducePrice,
      @NonNull TextView specialPrice, @NonNull TextView tv1, @NonNull TextView tvPriceTag,
      @NonNull TextView vehicleName) {
    this.rootView = rootView;
    this.cxName = cxName;
    this.guidePrice = guidePrice;
    this.iconReduce = iconReduce;
    this.iv = iv;
    this.ivTag = ivTag;
    this.linearList = linearList;
    this.ll = ll;
    this.llPrice = llPrice;
    this.reducePrice = reducePrice;
    this.specialPrice = specialPrice;
    this.tv1 = tv1;
    this.tvPriceTag = tvPriceTag;
    this.vehicleName = vehicleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the row itself. If attachToParent is true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHomeBinding bind(@NonNull View rootView) {
    int id;
    // The constructor call sits at the very end of the block, so any break bypasses it and reaches
    // the error path.
    missingId: {
      id = R.id.cx_name;
      TextView cxName = rootView.findViewById(id);
      if (cxName == null) {
        break missingId;
      }

      id = R.id.guide_price;
      TextView guidePrice = rootView.findViewById(id);
      if (guidePrice == null) {
        break missingId;
      }

      id = R.id.icon_reduce;
      AppCompatImageView iconReduce = rootView.findViewById(id);
      if (iconReduce == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      // This field comes from casting the root, so no ID is tried here and id still holds iv_tag.
      // The next step overwrites id before the ll lookup, which keeps the error message accurate.
      LinearLayout linearList = (LinearLayout) rootView;

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_price;
      RelativeLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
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

      // findViewById searches only this row's hierarchy, so this resolves the tv_1 view inside the
      // row even if other layouts use the same ID name.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      TextView tvPriceTag = rootView.findViewById(id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      TextView vehicleName = rootView.findViewById(id);
      if (vehicleName == null) {
        break missingId;
      }

      // The argument order must match the constructor. Several parameters are TextViews, so a swap
      // would compile yet bind the wrong views.
      return new RecycleItemHomeBinding((LinearLayout) rootView, cxName, guidePrice, iconReduce, iv,
          ivTag, linearList, ll, llPrice, reducePrice, specialPrice, tv1, tvPriceTag, vehicleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
