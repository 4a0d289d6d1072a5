/*
 * Binds the seventeen child views of the activity_video_detail layout, plus its LinearLayout root,
 * to public final fields. Both inflate overloads share one path: inflate the layout without
 * attaching it, add it to the parent if asked, then hand the tree to bind. bind checks each id in
 * turn, and the first failed lookup ends the search without building an instance. As a result, any
 * binding it returns has every field set, and callers never need null checks on these views.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout; getRoot returns it, and it is the object bind received,
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView ctime;

  @NonNull
  public final ImageButton flBack;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView labelContent;

  @NonNull
  public final ImageView labelImgUrl;

  @NonNull
  public final TextView labelMoney;

  @NonNull
  public final LinearLayout llCarView;

  @NonNull
  public final FrameLayout llReduce;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvSelfPay;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvYuegong;

  /**
   * Takes the root and the seventeen views in the same order bind finds them. Arguments are only
   * stored, so every null check has to happen in bind before this call.
   */
  private ActivityVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull TextView ctime, @NonNull ImageButton flBack,
      @NonNull FrameLayout flTitle, @NonNull ImageView iconShare, @NonNull ImageView ivIcon,
      @NonNull TextView labelContent, @NonNull ImageView labelImgUrl, @NonNull TextView labelMoney,
      @NonNull LinearLayout llCarView, @NonNull FrameLayout llReduce,
      @NonNull FrameLayout playerContainer, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvItem, @NonNull TextView tvSelfPay, @NonNull TextView tvVideoName,
      @NonNull TextView tvYuegong) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.ctime = ctime;
    this.flBack = flBack;
    this.flTitle = flTitle;
    this.iconShare = iconShare;
    this.ivIcon = ivIcon;
    this.labelContent = labelContent;
    this.labelImgUrl = labelImgUrl;
    this.labelMoney = labelMoney;
    this.llCarView = llCarView;
    this.llReduce = llReduce;
    this.playerContainer = playerContainer;
    this.scrollView = scrollView;
    this.tvItem = tvItem;
    this.tvSelfPay = tvSelfPay;
    this.tvVideoName = tvVideoName;
    this.tvYuegong = tvYuegong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout params and is not in
    // any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false here lets the inflater create layout params
    // matching that parent's type without adding the view. Adding is left to the step below.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      id = R.id.bodyLayout;
      // findViewById searches rootView itself and all its descendants, so each view may sit at any
      // depth. The result is cast to the declared type, so a view of another class under the same
      // id throws ClassCastException instead of reaching the null check.
      LinearLayout bodyLayout = rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.ctime;
      TextView ctime = rootView.findViewById(id);
      if (ctime == null) {
        break missingId;
      }

      id = R.id.fl_back;
      // Whatever the name suggests, this id is bound as an ImageButton, and callers get it with
      // that type.
      ImageButton flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.icon_share;
      ImageView iconShare = rootView.findViewById(id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.label_content;
      TextView labelContent = rootView.findViewById(id);
      if (labelContent == null) {
        break missingId;
      }

      id = R.id.label_img_url;
      ImageView labelImgUrl = rootView.findViewById(id);
      if (labelImgUrl == null) {
        break missingId;
      }

      id = R.id.label_money;
      TextView labelMoney = rootView.findViewById(id);
      if (labelMoney == null) {
        break missingId;
      }

      id = R.id.ll_car_view;
      LinearLayout llCarView = rootView.findViewById(id);
      if (llCarView == null) {
        break missingId;
      }

      id = R.id.ll_reduce;
      FrameLayout llReduce = rootView.findViewById(id);
      if (llReduce == null) {
        break missingId;
      }

      // The lookups run in a fixed sequence, so when several views are absent the message always
      // names the earliest one in this list.
      id = R.id.player_container;
      FrameLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      // Found like any other child; nothing in bind requires it to be an ancestor of the views
      // checked before or after it.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_self_pay;
      TextView tvSelfPay = rootView.findViewById(id);
      if (tvSelfPay == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_yuegong;
      TextView tvYuegong = rootView.findViewById(id);
      if (tvYuegong == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass; it is checked only after all
      // seventeen lookups have succeeded.
      return new ActivityVideoDetailBinding((LinearLayout) rootView, bodyLayout, ctime, flBack,
          flTitle, iconShare, ivIcon, labelContent, labelImgUrl, labelMoney, llCarView, llReduce,
          playerContainer, scrollView, tvItem, tvSelfPay, tvVideoName, tvYuegong);
    }
    // getResourceName turns the stored int back into a package:type/entry name, so a missing
    // tv_yuegong produces a message ending in id/tv_yuegong.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
