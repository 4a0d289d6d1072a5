/*
 * Binds the activity_car_zone2 layout, rooted in a CoordinatorLayout, to eighteen typed fields: an
 * app bar, an XBanner, an AutoLinefeedLayout, seven LinearLayouts, a RecyclerView, a
 * TwinklingRefreshLayout, five TextViews and an image view. Both inflate overloads create the
 * layout root and pass it to bind. bind looks up each view by id in declaration order and throws
 * with the resource name of the first one missing; otherwise it builds the instance through the
 * private constructor. getRoot and the cast in bind use CoordinatorLayout, so the layout's top
 * element must be one.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.viewGroup.AutoLinefeedLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public final class ActivityCarZone2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final XBanner banner1;

  @NonNull
  public final AutoLinefeedLayout flowLayout;

  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llChejia;

  @NonNull
  public final LinearLayout llPaixu;

  @NonNull
  public final LinearLayout llPinpai;

  @NonNull
  public final LinearLayout llRequire;

  @NonNull
  public final LinearLayout llShaixuan;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the com.lcodecore library TwinklingRefreshLayout, a different class from
   * com.zenlatra.caruser.view.my.fresh.TwinklingRefreshLayout, so the layout must declare the
   * library class under trfreshlayout.
   */
  @NonNull
  public final TwinklingRefreshLayout trfreshlayout;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvChejia;

  @NonNull
  public final TextView tvMoren;

  @NonNull
  public final TextView tvPinpai;

  @NonNull
  public final TextView tvShaixuan;

  /**
   * Holds an AppCompatImageView, so only image view methods apply to it.
   */
  @NonNull
  public final AppCompatImageView tvTest;

  /**
   * Called only from bind, once all eighteen lookups have returned views.
   */
  private ActivityCarZone2Binding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull XBanner banner1, @NonNull AutoLinefeedLayout flowLayout,
      @NonNull LinearLayout layoutCancel, @NonNull LinearLayout llCar, @NonNull LinearLayout llChejia,
      @NonNull LinearLayout llPaixu, @NonNull LinearLayout llPinpai, @NonNull LinearLayout llRequire,
      @NonNull LinearLayout llShaixuan, @NonNull RecyclerView recyclerView,
      @NonNull TwinklingRefreshLayout trfreshlayout, @NonNull TextView tvCar,
      @NonNull TextView tvChejia, @NonNull TextView tvMoren, @NonNull TextView tvPinpai,
      @NonNull TextView tvShaixuan, @NonNull AppCompatImageView tvTest) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner1 = banner1;
    this.flowLayout = flowLayout;
    this.layoutCancel = layoutCancel;
    this.llCar = llCar;
    this.llChejia = llChejia;
    this.llPaixu = llPaixu;
    this.llPinpai = llPinpai;
    this.llRequire = llRequire;
    this.llShaixuan = llShaixuan;
    this.recyclerView = recyclerView;
    this.trfreshlayout = trfreshlayout;
    this.tvCar = tvCar;
    this.tvChejia = tvChejia;
    this.tvMoren = tvMoren;
    this.tvPinpai = tvPinpai;
    this.tvShaixuan = tvShaixuan;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarZone2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarZone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root container layout params while keeping
    // the returned view the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_car_zone2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarZone2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order and the first null decides the error: tv_test is the eighteenth
    // lookup, so its absence is only found after the seventeen before it succeed.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner1;
      // The binding only stores the banner reference and configures nothing on it.
      XBanner banner1 = rootView.findViewById(id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      AutoLinefeedLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.layout_cancel;
      LinearLayout layoutCancel = rootView.findViewById(id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = rootView.findViewById(id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_chejia;
      LinearLayout llChejia = rootView.findViewById(id);
      if (llChejia == null) {
        break missingId;
      }

      id = R.id.ll_paixu;
      LinearLayout llPaixu = rootView.findViewById(id);
      if (llPaixu == null) {
        break missingId;
      }

      id = R.id.ll_pinpai;
      LinearLayout llPinpai = rootView.findViewById(id);
      if (llPinpai == null) {
        break missingId;
      }

      id = R.id.ll_require;
      LinearLayout llRequire = rootView.findViewById(id);
      if (llRequire == null) {
        break missingId;
      }

      id = R.id.ll_shaixuan;
      LinearLayout llShaixuan = rootView.findViewById(id);
      if (llShaixuan == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findViewById searches rootView and its descendants, so the list may sit at any depth
      // inside the coordinator.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.trfreshlayout;
      TwinklingRefreshLayout trfreshlayout = rootView.findViewById(id);
      if (trfreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = rootView.findViewById(id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_chejia;
      TextView tvChejia = rootView.findViewById(id);
      if (tvChejia == null) {
        break missingId;
      }

      id = R.id.tv_moren;
      TextView tvMoren = rootView.findViewById(id);
      if (tvMoren == null) {
        break missingId;
      }

      id = R.id.tv_pinpai;
      TextView tvPinpai = rootView.findViewById(id);
      if (tvPinpai == null) {
        break missingId;
      }

      id = R.id.tv_shaixuan;
      TextView tvShaixuan = rootView.findViewById(id);
      if (tvShaixuan == null) {
        break missingId;
      }

      id = R.id.tv_test;
      AppCompatImageView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityCarZone2Binding((CoordinatorLayout) rootView, appBar, banner1, flowLayout,
          layoutCancel, llCar, llChejia, llPaixu, llPinpai, llRequire, llShaixuan, recyclerView,
          trfreshlayout, tvCar, tvChejia, tvMoren, tvPinpai, tvShaixuan, tvTest);
    }
    // id holds the value set just before the break, so the message names exactly the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
