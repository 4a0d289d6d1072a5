/*
 * Holds typed references to the children of the recycler_item_main_doing layout under a
 * LinearLayout root: two image views, five text views, a FrameLayout, and the root again as
 * llItemMain. The inflate overloads produce that root and pass it to bind. bind looks up eight ids
 * in turn and throws a NullPointerException naming the first one absent, so a returned binding has
 * no null field.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemMainDoingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView labelContent;

  @NonNull
  public final ImageView labelImgUrl;

  @NonNull
  public final TextView labelMoney;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child.
   */
  @NonNull
  public final LinearLayout llItemMain;

  @NonNull
  public final FrameLayout llReduce;

  @NonNull
  public final AppCompatTextView tvSelfPay;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvYuegong;

  private RecyclerItemMainDoingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull TextView labelContent,
      @NonNull ImageView labelImgUrl, @NonNull TextView labelMoney,
      @NonNull LinearLayout llItemMain, @NonNull FrameLayout llReduce,
      @NonNull AppCompatTextView tvSelfPay, @NonNull AppCompatTextView tvVehicleName,
      @NonNull AppCompatTextView tvYuegong) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.labelContent = labelContent;
    this.labelImgUrl = labelImgUrl;
    this.labelMoney = labelMoney;
    this.llItemMain = llItemMain;
    this.llReduce = llReduce;
    this.tvSelfPay = tvSelfPay;
    this.tvVehicleName = tvVehicleName;
    this.tvYuegong = tvYuegong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMainDoingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMainDoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below so the inflater returns the item root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_item_main_doing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMainDoingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = (AppCompatImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.label_content;
      TextView labelContent = (TextView) rootView.findViewById(id);
      if (labelContent == null) {
        break missingId;
      }

      id = R.id.label_img_url;
      ImageView labelImgUrl = (ImageView) rootView.findViewById(id);
      if (labelImgUrl == null) {
        break missingId;
      }

      id = R.id.label_money;
      TextView labelMoney = (TextView) rootView.findViewById(id);
      if (labelMoney == null) {
        break missingId;
      }

      // The root doubles as llItemMain and is cast rather than searched. This step cannot break
      // out of the block, and it leaves id at R.id.label_money until the next lookup overwrites
      // it.
      LinearLayout llItemMain = (LinearLayout) rootView;

      id = R.id.ll_reduce;
      // ll_reduce must be a FrameLayout and label_img_url an ImageView in the layout; a different
      // class throws ClassCastException instead of the missing-view exception.
      FrameLayout llReduce = (FrameLayout) rootView.findViewById(id);
      if (llReduce == null) {
        break missingId;
      }

      id = R.id.tv_self_pay;
      AppCompatTextView tvSelfPay = (AppCompatTextView) rootView.findViewById(id);
      if (tvSelfPay == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      AppCompatTextView tvVehicleName = (AppCompatTextView) rootView.findViewById(id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tv_yuegong;
      AppCompatTextView tvYuegong = (AppCompatTextView) rootView.findViewById(id);
      if (tvYuegong == null) {
        break missingId;
      }

      return new RecyclerItemMainDoingBinding((LinearLayout) rootView, ivImage, labelContent,
          labelImgUrl, labelMoney, llItemMain, llReduce, tvSelfPay, tvVehicleName, tvYuegong);
    }
    // With label_money and tv_yuegong both absent, id is R.id.label_money here, and only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
