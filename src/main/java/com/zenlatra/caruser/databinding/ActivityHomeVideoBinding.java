/*
 * Binds the activity_home_video layout, whose root is a CoordinatorLayout, to references for an
 * AppBarLayout, an XBanner, a SmartRefreshLayout, a RecyclerView and four text and image views.
 * inflate builds the tree from the layout resource, attaches it to a parent only on request and
 * always finishes in bind, which resolves the eight ids in a fixed order. A missing id stops the
 * lookup and is reported by name in a NullPointerException, so any instance bind returns has all
 * its fields set.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public final class ActivityHomeVideoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final XBanner banner1;

  /**
   * Typed as AppCompatTextView, so a view of another class under iv_dot makes the cast in bind
   * throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivDot;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSelect;

  /**
   * Private, so instances exist only after bind has confirmed that every argument is present.
   */
  private ActivityHomeVideoBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull XBanner banner1, @NonNull AppCompatTextView ivDot,
      @NonNull AppCompatImageView ivMessage, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvSelect) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner1 = banner1;
    this.ivDot = ivDot;
    this.ivMessage = ivMessage;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearch = tvSearch;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches the root nor gives it a parent's layout parameters; the caller must add the
    // returned root to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the layout
    // root for bind rather than the parent.
    View root = inflater.inflate(R.layout.activity_home_video, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With eight lookups, a layout missing only tv_select passes seven checks and fails on the
    // last one, so the message names tv_select.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner1;
      XBanner banner1 = (XBanner) rootView.findViewById(id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      AppCompatTextView ivDot = (AppCompatTextView) rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = (AppCompatImageView) rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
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

      return new ActivityHomeVideoBinding((CoordinatorLayout) rootView, appBar, banner1, ivDot,
          ivMessage, recyclerView, smartRefreshLayout, tvSearch, tvSelect);
    }
    // The resource name gives the failing id in package:type/name form, which identifies the view
    // in the crash message better than the raw integer would.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
