/*
 * Binds the fragment_home_car_yongpin layout, a RelativeLayout root holding a banner, a
 * btn_exchange image, a title row, a RecyclerView, a SmartRefreshLayout, a plain view and a
 * ViewPager. inflate builds the tree, and bind finds all seven children by ID before the private
 * constructor stores them as final fields. Here smartRefreshLayout is a descendant found by ID
 * rather than the root, and getRoot returns the RelativeLayout.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenlatra.caruser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public final class FragmentHomeCarYongpinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final AppCompatImageView btnExchange;

  @NonNull
  public final LinearLayout llTitleTop;

  @NonNull
  public final RecyclerView recyclerAuto;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Declared as plain View because bind reads view_index without a cast.
   */
  @NonNull
  public final View viewIndex;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeCarYongpinBinding(@NonNull RelativeLayout rootView, @NonNull XBanner banner,
      @NonNull AppCompatImageView btnExchange, @NonNull LinearLayout llTitleTop,
      @NonNull RecyclerView recyclerAuto, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull View viewIndex, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnExchange = btnExchange;
    this.llTitleTop = llTitleTop;
    this.recyclerAuto = recyclerAuto;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewIndex = viewIndex;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCarYongpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCarYongpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching is done below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_car_yongpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCarYongpinBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order banner, btn_exchange, ll_title_top, recycler_auto,
    // smartRefreshLayout, view_index, viewPager. id holds the current one, so the exception names
    // the first missing view in that order.
    missingId: {
      id = R.id.banner;
      XBanner banner = (XBanner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      AppCompatImageView btnExchange = (AppCompatImageView) rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.ll_title_top;
      LinearLayout llTitleTop = (LinearLayout) rootView.findViewById(id);
      if (llTitleTop == null) {
        break missingId;
      }

      id = R.id.recycler_auto;
      RecyclerView recyclerAuto = (RecyclerView) rootView.findViewById(id);
      if (recyclerAuto == null) {
        break missingId;
      }

      // Searched for like any other child, so a layout without this ID fails here with the
      // missing-view error rather than a cast error.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_index;
      View viewIndex = rootView.findViewById(id);
      if (viewIndex == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the NullPointerException below.
      return new FragmentHomeCarYongpinBinding((RelativeLayout) rootView, banner, btnExchange,
          llTitleTop, recyclerAuto, smartRefreshLayout, viewIndex, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
