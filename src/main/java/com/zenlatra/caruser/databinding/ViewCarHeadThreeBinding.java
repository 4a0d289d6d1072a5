/*
 * Binds the view_car_head_three layout, whose LinearLayout root holds a banner, a tag flow layout,
 * a player container, radio buttons, a radio group, relative layouts and a set of text views.
 * inflate creates the tree and passes it to bind, which resolves eighteen children by id in a
 * fixed order and gives them, with the root, to the private constructor. The fields are final and
 * keep the references found at bind time. A child absent from the tree stops bind with a
 * NullPointerException naming the first missing id in lookup order.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate.
 */
public final class ViewCarHeadThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatTextView couponText;

  @NonNull
  public final AppCompatImageView iconAdvertise;

  @NonNull
  public final TagFlowLayout labels;

  /**
   * Same object as rootView: bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llCarTop;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final RadioButton rbImg;

  @NonNull
  public final RadioButton rbVideo;

  @NonNull
  public final RelativeLayout reColor;

  @NonNull
  public final RelativeLayout reCoupon;

  @NonNull
  public final RadioGroup topRg;

  @NonNull
  public final AppCompatTextView tvCheshen;

  @NonNull
  public final AppCompatTextView tvGuidePrice;

  @NonNull
  public final AppCompatTextView tvNeishi;

  @NonNull
  public final AppCompatTextView tvSelectCanshu;

  @NonNull
  public final AppCompatTextView tvShowCoupon;

  @NonNull
  public final AppCompatTextView tvSold;

  /**
   * Typed as a plain TextView, so any TextView subclass fits at tv_tip, while the other text
   * fields need an AppCompatTextView.
   */
  @NonNull
  public final TextView tvTip;

  /**
   * Stores each argument unchanged, and bind is the only caller. The root arrives twice, as
   * rootView and as llCarTop.
   */
  private ViewCarHeadThreeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatTextView couponText, @NonNull AppCompatImageView iconAdvertise,
      @NonNull TagFlowLayout labels, @NonNull LinearLayout llCarTop,
      @NonNull AppCompatTextView name, @NonNull FrameLayout playerContainer,
      @NonNull RadioButton rbImg, @NonNull RadioButton rbVideo, @NonNull RelativeLayout reColor,
      @NonNull RelativeLayout reCoupon, @NonNull RadioGroup topRg,
      @NonNull AppCompatTextView tvCheshen, @NonNull AppCompatTextView tvGuidePrice,
      @NonNull AppCompatTextView tvNeishi, @NonNull AppCompatTextView tvSelectCanshu,
      @NonNull AppCompatTextView tvShowCoupon, @NonNull AppCompatTextView tvSold,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.banner = banner;
    this.couponText = couponText;
    this.iconAdvertise = iconAdvertise;
    this.labels = labels;
    this.llCarTop = llCarTop;
    this.name = name;
    this.playerContainer = playerContainer;
    this.rbImg = rbImg;
    this.rbVideo = rbVideo;
    this.reColor = reColor;
    this.reCoupon = reCoupon;
    this.topRg = topRg;
    this.tvCheshen = tvCheshen;
    this.tvGuidePrice = tvGuidePrice;
    this.tvNeishi = tvNeishi;
    this.tvSelectCanshu = tvSelectCanshu;
    this.tvShowCoupon = tvShowCoupon;
    this.tvSold = tvSold;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarHeadThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent from which to build layout params and
    // stays detached until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarHeadThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent without attaching the view. The next step
    // attaches it by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_car_head_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarHeadThreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      id = R.id.banner;
      // findViewById is generic, so each assignment casts the view it finds. A view of the wrong
      // class under this id throws ClassCastException instead of being reported as missing.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      AppCompatTextView couponText = rootView.findViewById(id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.icon_advertise;
      AppCompatImageView iconAdvertise = rootView.findViewById(id);
      if (iconAdvertise == null) {
        break missingId;
      }

      id = R.id.labels;
      TagFlowLayout labels = rootView.findViewById(id);
      if (labels == null) {
        break missingId;
      }

      // The root needs no lookup. id still holds R.id.labels at this point, but no break can
      // happen before the name lookup reassigns it.
      LinearLayout llCarTop = (LinearLayout) rootView;

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.rb_img;
      RadioButton rbImg = rootView.findViewById(id);
      if (rbImg == null) {
        break missingId;
      }

      id = R.id.rb_video;
      RadioButton rbVideo = rootView.findViewById(id);
      if (rbVideo == null) {
        break missingId;
      }

      id = R.id.re_color;
      RelativeLayout reColor = rootView.findViewById(id);
      if (reColor == null) {
        break missingId;
      }

      id = R.id.re_coupon;
      RelativeLayout reCoupon = rootView.findViewById(id);
      if (reCoupon == null) {
        break missingId;
      }

      id = R.id.top_rg;
      RadioGroup topRg = rootView.findViewById(id);
      if (topRg == null) {
        break missingId;
      }

      id = R.id.tv_cheshen;
      AppCompatTextView tvCheshen = rootView.findViewById(id);
      if (tvCheshen == null) {
        break missingId;
      }

      id = R.id.tv_guide_price;
      AppCompatTextView tvGuidePrice = rootView.findViewById(id);
      if (tvGuidePrice == null) {
        break missingId;
      }

      id = R.id.tv_neishi;
      AppCompatTextView tvNeishi = rootView.findViewById(id);
      if (tvNeishi == null) {
        break missingId;
      }

      id = R.id.tv_select_canshu;
      AppCompatTextView tvSelectCanshu = rootView.findViewById(id);
      if (tvSelectCanshu == null) {
        break missingId;
      }

      id = R.id.tv_show_coupon;
      AppCompatTextView tvShowCoupon = rootView.findViewById(id);
      if (tvShowCoupon == null) {
        break missingId;
      }

      id = R.id.tv_sold;
      AppCompatTextView tvSold = rootView.findViewById(id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them are
      // AppCompatTextView, so swapping two would still compile but bind the wrong views.
      return new ViewCarHeadThreeBinding((LinearLayout) rootView, banner, couponText, iconAdvertise,
          labels, llCarTop, name, playerContainer, rbImg, rbVideo, reColor, reCoupon, topRg,
          tvCheshen, tvGuidePrice, tvNeishi, tvSelectCanshu, tvShowCoupon, tvSold, tvTip);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_sold yields a
    // message ending in id/tv_sold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
