/*
 * Binds the activity_main_coupon_list layout, whose root is a RelativeLayout. inflate builds the
 * tree and passes its root to bind. bind finds four child views by ID; llImg is not looked up but
 * taken as the root itself. A missing looked-up view ends binding with a NullPointerException that
 * names its ID.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMainCouponListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgBack;

  /**
   * This is the same object as rootView, so changes to llImg also change getRoot().
   */
  @NonNull
  public final RelativeLayout llImg;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityMainCouponListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imgBack, @NonNull RelativeLayout llImg, @NonNull TextView noData,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llImg = llImg;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_coupon_list, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCouponListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageButton imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // llImg is the root itself, so no ID check applies to it. This cast throws
      // ClassCastException if the root is not a RelativeLayout, and it does so before the
      // remaining lookups run.
      RelativeLayout llImg = (RelativeLayout) rootView;

      // id still holds img_back's ID until this line, and is updated here so a failure names
      // no_data.
      id = R.id.no_data;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // smartRefreshLayout is a camelCase resource ID and must match the layout's name exactly.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityMainCouponListBinding((RelativeLayout) rootView, imgBack, llImg, noData,
          recyclerView, smartRefreshLayout);
    }
    // Builds the error text from the ID's "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
