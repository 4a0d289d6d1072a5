/*
 * Gives typed access to the views of layout_tiktok_controller, whose root is a FrameLayout. Both
 * inflate overloads inflate that layout and pass its root to bind. bind searches eleven child
 * views by id in a fixed order, from img_car to tv_yuegong. Only when every search succeeds does
 * bind cast the root and build the binding; the first failed search ends it and raises an
 * exception naming the missing id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class LayoutTiktokControllerBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout, so callers need no cast to use it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as AppCompatImageView while ivThumb and playBtn are plain ImageView, so the view
   * found under img_car must be an AppCompatImageView for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView imgCar;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final AppCompatTextView tvCar;

  @NonNull
  public final AppCompatTextView tvCollection;

  @NonNull
  public final AppCompatTextView tvSelfPay;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvYuegong;

  /**
   * Private, so a binding exists only through bind, which supplies every view non-null.
   */
  private LayoutTiktokControllerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgCar, @NonNull ImageView ivThumb, @NonNull LinearLayout llCar,
      @NonNull ImageView playBtn, @NonNull AppCompatTextView tvCar,
      @NonNull AppCompatTextView tvCollection, @NonNull AppCompatTextView tvSelfPay,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVehicleName, @NonNull AppCompatTextView tvYuegong) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.ivThumb = ivThumb;
    this.llCar = llCar;
    this.playBtn = playBtn;
    this.tvCar = tvCar;
    this.tvCollection = tvCollection;
    this.tvSelfPay = tvSelfPay;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvVehicleName = tvVehicleName;
    this.tvYuegong = tvYuegong;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the inflated FrameLayout rather than the parent, which is
    // what bind casts; addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it identifies the view that failed; if
    // tv_share is missing, for example, tv_title, tv_vehicle_name and tv_yuegong are never
    // searched and the message names tv_share.
    missingId: {
      id = R.id.img_car;
      // The assignment casts findViewById's result, so a view of the wrong type under this id
      // throws ClassCastException instead of taking the missing-id path.
      AppCompatImageView imgCar = rootView.findViewById(id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = rootView.findViewById(id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.tv_car;
      AppCompatTextView tvCar = rootView.findViewById(id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      AppCompatTextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_self_pay;
      AppCompatTextView tvSelfPay = rootView.findViewById(id);
      if (tvSelfPay == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      AppCompatTextView tvVehicleName = rootView.findViewById(id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tv_yuegong;
      AppCompatTextView tvYuegong = rootView.findViewById(id);
      if (tvYuegong == null) {
        break missingId;
      }

      return new LayoutTiktokControllerBinding((FrameLayout) rootView, imgCar, ivThumb, llCar,
          playBtn, tvCar, tvCollection, tvSelfPay, tvShare, tvTitle, tvVehicleName, tvYuegong);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
