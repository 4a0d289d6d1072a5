/*
 * Holds typed references to the twenty-four views of the activity_home layout, whose root is a
 * LinearLayout: two XBanners, a SmartRefreshLayout, five RecyclerViews, and assorted text, image,
 * linear and relative layout views. Creation always ends in bind, reached directly or via inflate,
 * which inflates activity_home, optionally adds the result to a parent and then binds it. bind
 * walks the ids one by one and remembers the current id, so the first absent view can be named in
 * a NullPointerException. Only when all views are found does it pass them to the private
 * constructor. The fields are final and never change after construction.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final XBanner bannerCenter;

  /**
   * Typed as AppCompatTextView, so the view under iv_dot in the layout must be that class or a
   * subclass; any other type makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivDot;

  @NonNull
  public final AppCompatImageView ivMessage;

  /**
   * Also an AppCompatTextView, so the same cast rule applies to the view under iv_test.
   */
  @NonNull
  public final AppCompatTextView ivTest;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llTitleTop;

  @NonNull
  public final AppCompatTextView moreEnergyCar;

  @NonNull
  public final AppCompatTextView moreHotCar;

  @NonNull
  public final AppCompatTextView moreSpecialCar;

  @NonNull
  public final RelativeLayout reEnergyCar;

  @NonNull
  public final RelativeLayout reHotCar;

  @NonNull
  public final RelativeLayout reSpecialCar;

  @NonNull
  public final RecyclerView recyclerBrand;

  @NonNull
  public final RecyclerView recyclerEnergy;

  @NonNull
  public final RecyclerView recyclerHotCar;

  @NonNull
  public final RecyclerView recyclerPrice;

  @NonNull
  public final RecyclerView recyclerSpecial;

  @NonNull
  public final SmartRefreshLayout swipeLy;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSelect;

  /**
   * Many parameters share a type with their neighbours, such as the runs of AppCompatTextView,
   * RelativeLayout and RecyclerView. A reordered argument in the call at the end of bind would
   * still compile yet wire a field to the wrong view, so the order here and there must stay in
   * step.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull XBanner banner,
      @NonNull XBanner bannerCenter, @NonNull AppCompatTextView ivDot,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatTextView ivTest,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llTitleTop,
      @NonNull AppCompatTextView moreEnergyCar, @NonNull AppCompatTextView moreHotCar,
      @NonNull AppCompatTextView moreSpecialCar, @NonNull RelativeLayout reEnergyCar,
      @NonNull RelativeLayout reHotCar, @NonNull RelativeLayout reSpecialCar,
      @NonNull RecyclerView recyclerBrand, @NonNull RecyclerView recyclerEnergy,
      @NonNull RecyclerView recyclerHotCar, @NonNull RecyclerView recyclerPrice,
      @NonNull RecyclerView recyclerSpecial, @NonNull SmartRefreshLayout swipeLy,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvSelect) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerCenter = bannerCenter;
    this.ivDot = ivDot;
    this.ivMessage = ivMessage;
    this.ivTest = ivTest;
    this.llSelect = llSelect;
    this.llTitleTop = llTitleTop;
    this.moreEnergyCar = moreEnergyCar;
    this.moreHotCar = moreHotCar;
    this.moreSpecialCar = moreSpecialCar;
    this.reEnergyCar = reEnergyCar;
    this.reHotCar = reHotCar;
    this.reSpecialCar = reSpecialCar;
    this.recyclerBrand = recyclerBrand;
    this.recyclerEnergy = recyclerEnergy;
    this.recyclerHotCar = recyclerHotCar;
    this.recyclerPrice = recyclerPrice;
    this.recyclerSpecial = recyclerSpecial;
    this.swipeLy = swipeLy;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvSearch = tvSearch;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, the top of the view tree whose descendants the
    // public fields reference.
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached;
    // the caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that bind always receives the layout's own
    // root; with attachment the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so on a break it still holds the id that failed. For
    // example, if banner and bannerCenter are found but iv_dot is not, id equals R.id.iv_dot and
    // the message names that resource.
    missingId: {
      id = R.id.banner;
      XBanner banner = (XBanner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerCenter;
      XBanner bannerCenter = (XBanner) rootView.findViewById(id);
      if (bannerCenter == null) {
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

      id = R.id.iv_test;
      AppCompatTextView ivTest = (AppCompatTextView) rootView.findViewById(id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = (LinearLayout) rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_title_top;
      LinearLayout llTitleTop = (LinearLayout) rootView.findViewById(id);
      if (llTitleTop == null) {
        break missingId;
      }

      id = R.id.more_energy_car;
      AppCompatTextView moreEnergyCar = (AppCompatTextView) rootView.findViewById(id);
      if (moreEnergyCar == null) {
        break missingId;
      }

      id = R.id.more_hot_car;
      AppCompatTextView moreHotCar = (AppCompatTextView) rootView.findViewById(id);
      if (moreHotCar == null) {
        break missingId;
      }

      id = R.id.more_special_car;
      AppCompatTextView moreSpecialCar = (AppCompatTextView) rootView.findViewById(id);
      if (moreSpecialCar == null) {
        break missingId;
      }

      id = R.id.re_energy_car;
      RelativeLayout reEnergyCar = (RelativeLayout) rootView.findViewById(id);
      if (reEnergyCar == null) {
        break missingId;
      }

      id = R.id.re_hot_car;
      RelativeLayout reHotCar = (RelativeLayout) rootView.findViewById(id);
      if (reHotCar == null) {
        break missingId;
      }

      id = R.id.re_special_car;
      RelativeLayout reSpecialCar = (RelativeLayout) rootView.findViewById(id);
      if (reSpecialCar == null) {
        break missingId;
      }

      id = R.id.recycler_brand;
      // A view found under this id but of another class fails the cast with ClassCastException
      // rather than reaching the missing-view NullPointerException at the end.
      RecyclerView recyclerBrand = (RecyclerView) rootView.findViewById(id);
      if (recyclerBrand == null) {
        break missingId;
      }

      id = R.id.recyclerEnergy;
      RecyclerView recyclerEnergy = (RecyclerView) rootView.findViewById(id);
      if (recyclerEnergy == null) {
        break missingId;
      }

      id = R.id.recycler_hot_car;
      RecyclerView recyclerHotCar = (RecyclerView) rootView.findViewById(id);
      if (recyclerHotCar == null) {
        break missingId;
      }

      id = R.id.recycler_price;
      RecyclerView recyclerPrice = (RecyclerView) rootView.findViewById(id);
      if (recyclerPrice == null) {
        break missingId;
      }

      id = R.id.recyclerSpecial;
      RecyclerView recyclerSpecial = (RecyclerView) rootView.findViewById(id);
      if (recyclerSpecial == null) {
        break missingId;
      }

      id = R.id.swipe_ly;
      SmartRefreshLayout swipeLy = (SmartRefreshLayout) rootView.findViewById(id);
      if (swipeLy == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = (AppCompatTextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = (AppCompatTextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      AppCompatTextView tv3 = (AppCompatTextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = (AppCompatTextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // tv_select is the last id checked; once it is found, the block returns instead of falling
      // through to the exception.
      id = R.id.tv_select;
      AppCompatTextView tvSelect = (AppCompatTextView) rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a LinearLayout root; any other type
      // throws ClassCastException after all lookups succeed.
      return new ActivityHomeBinding((LinearLayout) rootView, banner, bannerCenter, ivDot,
          ivMessage, ivTest, llSelect, llTitleTop, moreEnergyCar, moreHotCar, moreSpecialCar,
          reEnergyCar, reHotCar, reSpecialCar, recyclerBrand, recyclerEnergy, recyclerHotCar,
          recyclerPrice, recyclerSpecial, swipeLy, tv1, tv2, tv3, tvSearch, tvSelect);
    }
    // getResourceName turns the failed numeric id into its package:type/name form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
