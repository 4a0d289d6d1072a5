/*
 * Binds the activity_home_rim layout, rooted in a LinearLayout, to references for a
 * CircleImageView, two image views, a FrameLayout, a TabLayout, two text views, an uncast View, a
 * ViewPager and a nested ViewAnimTranlationBinding. inflate produces the tree and optionally
 * attaches it before calling bind. bind checks ten ids in order and throws, naming the first one
 * absent. The nested binding is built inside bind from the view found under view_translate, so
 * callers reach that section through viewTranslate.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.circleview.CircleImageView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityHomeRimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageTvTwo;

  @NonNull
  public final AppCompatImageView ivJoin;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final FrameLayout reUser;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSelect;

  /**
   * Held as a plain View because bind applies no cast, so the layout may use any view class under
   * view_line.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Unlike the other fields this is a binding object, not a view, built by
   * ViewAnimTranlationBinding.bind from the view found under view_translate.
   */
  @NonNull
  public final ViewAnimTranlationBinding viewTranslate;

  private ActivityHomeRimBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageTvTwo, @NonNull AppCompatImageView ivJoin,
      @NonNull AppCompatImageView ivWechat, @NonNull FrameLayout reUser,
      @NonNull TabLayout tabTitle, @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvSelect, @NonNull View viewLine, @NonNull ViewPager viewPager,
      @NonNull ViewAnimTranlationBinding viewTranslate) {
    this.rootView = rootView;
    this.imageTvTwo = imageTvTwo;
    this.ivJoin = ivJoin;
    this.ivWechat = ivWechat;
    this.reUser = reUser;
    this.tabTitle = tabTitle;
    this.tvSearch = tvSearch;
    this.tvSelect = tvSelect;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
    this.viewTranslate = viewTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeRimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeRimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_rim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeRimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if the first four ids resolve but tab_title does not, id is R.id.tab_title when
    // the block is left, and the later five ids are never looked up.
    missingId: {
      id = R.id.image_tv_two;
      CircleImageView imageTvTwo = (CircleImageView) rootView.findViewById(id);
      if (imageTvTwo == null) {
        break missingId;
      }

      id = R.id.iv_join;
      AppCompatImageView ivJoin = (AppCompatImageView) rootView.findViewById(id);
      if (ivJoin == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      AppCompatImageView ivWechat = (AppCompatImageView) rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.re_user;
      FrameLayout reUser = (FrameLayout) rootView.findViewById(id);
      if (reUser == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = (TabLayout) rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = (AppCompatTextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select;
      AppCompatTextView tvSelect = (AppCompatTextView) rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_translate;
      // Fetched as a plain View first, so its absence is reported like any other missing id before
      // the nested binding is attempted.
      View viewTranslate = rootView.findViewById(id);
      if (viewTranslate == null) {
        break missingId;
      }
      // An exception from the nested bind propagates straight out of this method; only a null
      // lookup leads to the message at the end.
      ViewAnimTranlationBinding binding_viewTranslate = ViewAnimTranlationBinding.bind(viewTranslate);

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type.
      return new ActivityHomeRimBinding((LinearLayout) rootView, imageTvTwo, ivJoin, ivWechat,
          reUser, tabTitle, tvSearch, tvSelect, viewLine, viewPager, binding_viewTranslate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
