/*
 * Holds typed, final references to sixteen views inside one layout whose root is a
 * CoordinatorLayout, so callers use fields instead of repeated lookups. Both inflate overloads
 * create the view tree and pass its root to bind, which is the only path to the private
 * constructor. bind can also wrap a tree inflated elsewhere, as long as every required id is
 * present under it. Once built, an instance never changes which views it points to.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.viewGroup.AutoLinefeedLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public final class ActivityCarZoneBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the ViewBinding return type so callers get
   * a CoordinatorLayout without casting.
   */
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
  public final LinearLayout llShaixuan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout smartRefreshLayout;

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
   * Private so that every instance comes from bind, which has already found each view; the
   * constructor itself checks nothing.
   */
  private ActivityCarZoneBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull XBanner banner1, @NonNull AutoLinefeedLayout flowLayout,
      @NonNull LinearLayout layoutCancel, @NonNull LinearLayout llCar,
      @NonNull LinearLayout llChejia, @NonNull LinearLayout llPaixu,
      @NonNull LinearLayout llPinpai, @NonNull LinearLayout llShaixuan,
      @NonNull RecyclerView recyclerView, @NonNull TwinklingRefreshLayout smartRefreshLayout,
      @NonNull TextView tvCar, @NonNull TextView tvChejia, @NonNull TextView tvMoren,
      @NonNull TextView tvPinpai, @NonNull TextView tvShaixuan) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner1 = banner1;
    this.flowLayout = flowLayout;
    this.layoutCancel = layoutCancel;
    this.llCar = llCar;
    this.llChejia = llChejia;
    this.llPaixu = llPaixu;
    this.llPinpai = llPinpai;
    this.llShaixuan = llShaixuan;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCar = tvCar;
    this.tvChejia = tvChejia;
    this.tvMoren = tvMoren;
    this.tvPinpai = tvPinpai;
    this.tvShaixuan = tvShaixuan;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root gets no layout params derived from a parent,
   * and the caller must add it to a view hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static ActivityCarZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true LayoutInflater
    // returns the parent rather than the inflated root that bind needs; parent is still passed so
    // the root's layout params are generated for it.
    View root = inflater.inflate(R.layout.activity_car_zone, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarZoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found and skips the rest; e.g. if banner1 is absent, appBar was found, the fourteen lookups
    // after banner1 never run, and the exception names banner1.
    missingId: {
      id = R.id.appBar;
      // findViewById searches rootView and its descendants; if the view with this id has a
      // different class, the assignment throws ClassCastException rather than taking the null
      // branch.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner1;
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

      id = R.id.ll_shaixuan;
      LinearLayout llShaixuan = rootView.findViewById(id);
      if (llShaixuan == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      TwinklingRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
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

      // The cast requires the layout's root to be a CoordinatorLayout; a root of another type
      // throws ClassCastException here, and only after every lookup has succeeded.
      return new ActivityCarZoneBinding((CoordinatorLayout) rootView, appBar, banner1, flowLayout,
          layoutCancel, llCar, llChejia, llPaixu, llPinpai, llShaixuan, recyclerView,
          smartRefreshLayout, tvCar, tvChejia, tvMoren, tvPinpai, tvShaixuan);
    }
    // This is reached only through a break. The resource name makes the message readable, e.g.
    // "Missing required view with ID: com.zenlatra.caruser:id/tv_car".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a missing view surfaces at bind
    // time rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
