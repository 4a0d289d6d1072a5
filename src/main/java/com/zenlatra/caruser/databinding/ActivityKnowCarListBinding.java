/*
 * Wraps an inflated activity_know_car_list tree rooted in a LinearLayout, holding seven children
 * in final fields: an AppBarLayout, a Banner, an ImageButton, a FrameLayout, a RecyclerView, a
 * SmartRefreshLayout and a TextView. The private constructor is reached only from bind, which both
 * inflate overloads call on the freshly inflated root. bind resolves the seven IDs in field order
 * and throws a NullPointerException naming the first one missing, so a returned binding has no
 * null fields.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityKnowCarListBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  /**
   * Typed as an ImageButton, so the view under R.id.fl_back must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageButton flBack;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityKnowCarListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Banner banner, @NonNull ImageButton flBack, @NonNull FrameLayout flTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.flBack = flBack;
    this.flTitle = flTitle;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's layout params match that parent.
    // addView attaches it only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_know_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowCarListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each findViewById means a break carries the failing ID out. For
    // instance, a layout lacking only fl_title passes the first three lookups and stops at the
    // fourth, with id equal to R.id.fl_title.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local is non-null at this point; the cast requires a LinearLayout root.
      return new ActivityKnowCarListBinding((LinearLayout) rootView, appBar, banner, flBack, flTitle,
          recyclerView, smartRefreshLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
