/*
 * Gives typed access to one ImageView and five TextViews in activity_reservation_detail. inflate
 * builds the tree and passes it to bind, which finds each view by id in a fixed order. The
 * instance is created only when all six exist, so no field is ever null.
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

public final class ActivityReservationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVehicle;

  /**
   * Five parameters are TextViews, so swapping two would still compile; keep this order aligned
   * with the call in bind.
   */
  private ActivityReservationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItem, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvShop, @NonNull TextView tvTime, @NonNull TextView tvVehicle) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvShop = tvShop;
    this.tvTime = tvTime;
    this.tvVehicle = tvVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root bind expects; parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_reservation_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id holds the id being looked up, so a break leaves it on the missing one. Checks run from
    // iv_item to tv_vehicle, and the first absent view is the one reported.
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vehicle;
      TextView tvVehicle = rootView.findViewById(id);
      if (tvVehicle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout.
      return new ActivityReservationDetailBinding((LinearLayout) rootView, ivItem, tvName, tvPhone,
          tvShop, tvTime, tvVehicle);
    }
    // Example: with tv_shop absent, id equals R.id.tv_shop and the message ends with
    // package:id/tv_shop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
