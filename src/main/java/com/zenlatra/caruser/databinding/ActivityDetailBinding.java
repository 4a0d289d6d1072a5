/*
 * Binds the detail layout, whose fields cover a title bar, a player container, a tab strip
 * alongside a ViewPager, and several text and image views. Both inflate overloads build
 * R.layout.activity_detail and pass the root to bind. bind finds fourteen required children by ID,
 * stops at the first one missing and throws with that ID's resource name. It holds no nested
 * bindings; every field is a direct view reference inside the root tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenlatra.caruser.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView ctime;

  @NonNull
  public final ImageButton flBack;

  /**
   * In this layout the title is a FrameLayout, not the RelativeLayout used by the customer detail
   * bindings, so code written against one type does not carry over.
   */
  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCarView;

  /**
   * Only the container is bound; any view placed into it at runtime is not part of this binding.
   */
  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvSelfPay;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvYuegong;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind, once all fourteen lookups have returned non-null views from the same
   * tree as rootView.
   */
  private ActivityDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bodyLayout,
      @NonNull TextView ctime, @NonNull ImageButton flBack, @NonNull FrameLayout flTitle,
      @NonNull ImageView iconShare, @NonNull ImageView ivIcon, @NonNull LinearLayout llCarView,
      @NonNull FrameLayout playerContainer, @NonNull TabLayout tabTitle, @NonNull TextView tvItem,
      @NonNull TextView tvSelfPay, @NonNull TextView tvVideoName, @NonNull TextView tvYuegong,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.ctime = ctime;
    this.flBack = flBack;
    this.flTitle = flTitle;
    this.iconShare = iconShare;
    this.ivIcon = ivIcon;
    this.llCarView = llCarView;
    this.playerContainer = playerContainer;
    this.tabTitle = tabTitle;
    this.tvItem = tvItem;
    this.tvSelfPay = tvSelfPay;
    this.tvVideoName = tvVideoName;
    this.tvYuegong = tvYuegong;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the call returns the inflated root rather than the parent, and the
    // parent only supplies layout params; the root is attached by hand below when requested.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in the tree, root included, in declaration order, and throws at
   * the first one missing. For example, if both tab_title and view_pager are absent, the error
   * names tab_title. The root must be a LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block below when its view is missing.
    int id;
    // id is declared outside the block so that, after a break, it still holds the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.bodyLayout;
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

      id = R.id.ll_car_view;
      LinearLayout llCarView = rootView.findViewById(id);
      if (llCarView == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityDetailBinding((LinearLayout) rootView, bodyLayout, ctime, flBack, flTitle,
          iconShare, ivIcon, llCarView, playerContainer, tabTitle, tvItem, tvSelfPay, tvVideoName,
          tvYuegong, viewPager);
    }
    // Reached only by a break; getResourceName gives the package:type/entry form of the failing ID
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
