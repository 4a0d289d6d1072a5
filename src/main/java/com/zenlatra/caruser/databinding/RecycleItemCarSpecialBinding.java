/*
 * Binds the recycle_item_car_special layout, a LinearLayout root holding six TextViews, two
 * ImageViews, an AppCompatImageView and a RelativeLayout. inflate inflates the layout and
 * delegates to bind. bind resolves ten children by id in field order and throws a
 * NullPointerException naming the first id not found. linearList is not searched for: it is the
 * root itself, so linearList and getRoot() return one object.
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

public final class RecycleItemCarSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cxName;

  @NonNull
  public final TextView guidePrice;

  @NonNull
  public final AppCompatImageView iconReduce;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView labelImgUrl;

  @NonNull
  public final LinearLayout linearList;

  @NonNull
  public final RelativeLayout llPrice;

  @NonNull
  public final TextView reducePrice;

  @NonNull
  public final TextView specialPrice;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView vehicleName;

  /**
   * The constructor is private, so instances come only from bind, which supplies all eleven
   * references after checking each looked-up one for null.
   */
  private RecycleItemCarSpecialBinding(@NonNull LinearLayout rootView, @NonNull TextView cxName,
      @NonNull TextView guidePrice, @NonNull AppCompatImageView iconReduce,
      @NonNull ImageView ivIcon, @NonNull ImageView labelImgUrl,
      @NonNull LinearLayout linearList, @NonNull RelativeLayout llPrice,
      @NonNull TextView reducePrice, @NonNull TextView specialPrice, @NonNull TextView tv1,
      @NonNull TextView vehicleName) {
    this.rootView = rootView;
    this.cxName = cxName;
    this.guidePrice = guidePrice;
    this.iconReduce = iconReduce;
    this.ivIcon = ivIcon;
    this.labelImgUrl = labelImgUrl;
    this.linearList = linearList;
    this.llPrice = llPrice;
    this.reducePrice = reducePrice;
    this.specialPrice = specialPrice;
    this.tv1 = tv1;
    this.vehicleName = vehicleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemCarSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemCarSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; inflation itself never attaches. With attachToParent
    // true, the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_car_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemCarSpecialBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. A break therefore leaves it at the first missing child
    // in this order, and that is the only one named in the exception.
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

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.label_img_url;
      ImageView labelImgUrl = rootView.findViewById(id);
      if (labelImgUrl == null) {
        break missingId;
      }

      // Taking linearList from the root needs no lookup. A root that is not a LinearLayout fails
      // here with ClassCastException, after the five earlier lookups succeed and before ll_price
      // is checked.
      LinearLayout linearList = (LinearLayout) rootView;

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

      // tv_1 is resolved like any other child, and its absence is reported under its own resource
      // name.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      TextView vehicleName = rootView.findViewById(id);
      if (vehicleName == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object already held as linearList.
      return new RecycleItemCarSpecialBinding((LinearLayout) rootView, cxName, guidePrice,
          iconReduce, ivIcon, labelImgUrl, linearList, llPrice, reducePrice, specialPrice, tv1,
          vehicleName);
    }
    // The message is built from the id that failed, in package:type/entry form, via the view's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
