/*
 * Holds typed references to nine children of the recycler_item_main_like layout under a
 * LinearLayout root, mixing AppCompat views with a plain TextView, an ImageView and a FrameLayout.
 * Both inflate overloads hand the inflated root to bind, which resolves the ids in alphabetical
 * order from cx_name to vehicle_name and stops at the first one missing. The constructor is
 * private, so an instance only comes from bind, with all nine fields non-null.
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

public final class RecyclerItemMainLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cxName;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView labelContent;

  @NonNull
  public final ImageView labelImgUrl;

  @NonNull
  public final TextView labelMoney;

  @NonNull
  public final FrameLayout llReduce;

  @NonNull
  public final AppCompatTextView tvSelfPay;

  @NonNull
  public final AppCompatTextView tvYuegong;

  @NonNull
  public final AppCompatTextView vehicleName;

  private RecyclerItemMainLikeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cxName, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView labelContent, @NonNull ImageView labelImgUrl, @NonNull TextView labelMoney,
      @NonNull FrameLayout llReduce, @NonNull AppCompatTextView tvSelfPay,
      @NonNull AppCompatTextView tvYuegong, @NonNull AppCompatTextView vehicleName) {
    this.rootView = rootView;
    this.cxName = cxName;
    this.ivIcon = ivIcon;
    this.labelContent = labelContent;
    this.labelImgUrl = labelImgUrl;
    this.labelMoney = labelMoney;
    this.llReduce = llReduce;
    this.tvSelfPay = tvSelfPay;
    this.tvYuegong = tvYuegong;
    this.vehicleName = vehicleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMainLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMainLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the item root that bind searches; attaching
    // then happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_main_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMainLikeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cx_name;
      AppCompatTextView cxName = (AppCompatTextView) rootView.findViewById(id);
      if (cxName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.label_content;
      // label_content and label_money are cast to plain TextView and label_img_url to ImageView,
      // so the layout may use any subclass of those. The AppCompat fields require AppCompat
      // classes or their subclasses.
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

      id = R.id.ll_reduce;
      FrameLayout llReduce = (FrameLayout) rootView.findViewById(id);
      if (llReduce == null) {
        break missingId;
      }

      id = R.id.tv_self_pay;
      AppCompatTextView tvSelfPay = (AppCompatTextView) rootView.findViewById(id);
      if (tvSelfPay == null) {
        break missingId;
      }

      id = R.id.tv_yuegong;
      AppCompatTextView tvYuegong = (AppCompatTextView) rootView.findViewById(id);
      if (tvYuegong == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      AppCompatTextView vehicleName = (AppCompatTextView) rootView.findViewById(id);
      if (vehicleName == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new RecyclerItemMainLikeBinding((LinearLayout) rootView, cxName, ivIcon, labelContent,
          labelImgUrl, labelMoney, llReduce, tvSelfPay, tvYuegong, vehicleName);
    }
    // With tv_self_pay missing, id is R.id.tv_self_pay and the message ends with id/tv_self_pay;
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
