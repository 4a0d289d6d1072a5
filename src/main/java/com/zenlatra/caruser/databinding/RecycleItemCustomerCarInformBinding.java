/*
 * Binds the recycle_item_customer_car_inform layout, whose LinearLayout root holds a button, an
 * image, a nested RecyclerView and two text views. The inflate overloads inflate the layout and
 * call bind. bind looks up each child by id, bails out on the first missing one with an exception
 * naming it, and otherwise builds the binding through the private constructor.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecycleItemCustomerCarInformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final AppCompatImageView imageTv;

  /**
   * llOrder is the root itself, assigned in bind without an id lookup, so it is identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvLikes;

  @NonNull
  public final AppCompatTextView vehicleTitle;

  private RecycleItemCustomerCarInformBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnShare, @NonNull AppCompatImageView imageTv,
      @NonNull LinearLayout llOrder, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView tvLikes, @NonNull AppCompatTextView vehicleTitle) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.imageTv = imageTv;
    this.llOrder = llOrder;
    this.recycler = recycler;
    this.tvLikes = tvLikes;
    this.vehicleTitle = vehicleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemCustomerCarInformBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemCustomerCarInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater: with attachToRoot true it would return the
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.recycle_item_customer_car_inform, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemCustomerCarInformBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error thrown below.
    int id;
    // id tracks the lookup in progress, so the thrown message names the first missing view. If
    // btn_share exists but image_tv does not, the error reports image_tv.
    missingId: {
      id = R.id.btn_share;
      AppCompatButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.image_tv;
      AppCompatImageView imageTv = rootView.findViewById(id);
      if (imageTv == null) {
        break missingId;
      }

      // This is an unchecked cast of the root. A root that is not a LinearLayout raises
      // ClassCastException at this point.
      LinearLayout llOrder = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      AppCompatTextView tvLikes = rootView.findViewById(id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.vehicle_title;
      AppCompatTextView vehicleTitle = rootView.findViewById(id);
      if (vehicleTitle == null) {
        break missingId;
      }

      return new RecycleItemCustomerCarInformBinding((LinearLayout) rootView, btnShare, imageTv,
          llOrder, recycler, tvLikes, vehicleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
