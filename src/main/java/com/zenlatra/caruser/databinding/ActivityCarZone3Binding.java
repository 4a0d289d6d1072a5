/*
 * Holds typed references to the views of the activity_car_zone3 layout, whose root is a
 * CoordinatorLayout. Both inflate overloads inflate that layout and pass the tree to bind. bind
 * fetches sixteen required views by id, one after another, and constructs the instance only when
 * all are present. The first absent id aborts the process with a NullPointerException that carries
 * the resource name of that id.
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
import com.zenlatra.caruser.sortListView.ClearEditText;
import com.zenlatra.caruser.view.viewGroup.AutoLinefeedLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * The private constructor makes bind the only way to get an instance, and bind ties the instance
 * to one tree.
 */
public final class ActivityCarZone3Binding implements ViewBinding {
  /**
   * The tree root handed to bind. It is returned by getRoot and is the only field that is not
   * found by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final XBanner banner1;

  /**
   * Typed as ClearEditText, so a view with this id of any other class makes bind throw a
   * ClassCastException.
   */
  @NonNull
  public final ClearEditText et;

  @NonNull
  public final AutoLinefeedLayout flowLayout;

  @NonNull
  public final AppCompatImageView ivZixun;

  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llChejia;

  @NonNull
  public final LinearLayout llNengyuan;

  @NonNull
  public final LinearLayout llPingpai;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The name says smartRefreshLayout, but the view is looked up and cast as a
   * TwinklingRefreshLayout.
   */
  @NonNull
  public final TwinklingRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvChejia;

  @NonNull
  public final TextView tvNengyuan;

  @NonNull
  public final TextView tvPingpai;

  /**
   * Four LinearLayout parameters and four TextView parameters sit side by side, so a reordered
   * argument would compile and silently bind the wrong view. The order must match the call in
   * bind.
   */
  private ActivityCarZone3Binding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull XBanner banner1, @NonNull ClearEditText et, @NonNull AutoLinefeedLayout flowLayout,
      @NonNull AppCompatImageView ivZixun, @NonNull LinearLayout layoutCancel,
      @NonNull LinearLayout llCar, @NonNull LinearLayout llChejia, @NonNull LinearLayout llNengyuan,
      @NonNull LinearLayout llPingpai, @NonNull RecyclerView recyclerView,
      @NonNull TwinklingRefreshLayout smartRefreshLayout, @NonNull TextView tvCar,
      @NonNull TextView tvChejia, @NonNull TextView tvNengyuan, @NonNull TextView tvPingpai) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner1 = banner1;
    this.et = et;
    this.flowLayout = flowLayout;
    this.ivZixun = ivZixun;
    this.layoutCancel = layoutCancel;
    this.llCar = llCar;
    this.llChejia = llChejia;
    this.llNengyuan = llNengyuan;
    this.llPingpai = llPingpai;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCar = tvCar;
    this.tvChejia = tvChejia;
    this.tvNengyuan = tvNengyuan;
    this.tvPingpai = tvPingpai;
  }

  /**
   * Returns the root as a CoordinatorLayout, the type the layout's top view must have.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without container layout params.
   */
  @NonNull
  public static ActivityCarZone3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when present, only supplies layout params during inflation. Attachment is done
   * separately, and it requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityCarZone3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_zone3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a bind failure can leave the root already attached.
    return bind(root);
  }

  /**
   * The CoordinatorLayout cast on the root is made only at construction, so a tree missing a view
   * reports the missing id before any cast of the root can fail.
   */
  @NonNull
  public static ActivityCarZone3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every lookup. Breaking out of the block leaves it holding the first failing
    // id, which the code after the block turns into a message. If et is missing, for instance,
    // appBar and banner1 were found and id equals R.id.et.
    missingId: {
      id = R.id.appBar;
      // findViewById searches the whole subtree from the root. A match of the wrong class throws a
      // ClassCastException here rather than taking the missing-view path.
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner1;
      XBanner banner1 = (XBanner) rootView.findViewById(id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.et;
      ClearEditText et = (ClearEditText) rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      AutoLinefeedLayout flowLayout = (AutoLinefeedLayout) rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_zixun;
      AppCompatImageView ivZixun = (AppCompatImageView) rootView.findViewById(id);
      if (ivZixun == null) {
        break missingId;
      }

      id = R.id.layout_cancel;
      LinearLayout layoutCancel = (LinearLayout) rootView.findViewById(id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = (LinearLayout) rootView.findViewById(id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_chejia;
      LinearLayout llChejia = (LinearLayout) rootView.findViewById(id);
      if (llChejia == null) {
        break missingId;
      }

      id = R.id.ll_nengyuan;
      LinearLayout llNengyuan = (LinearLayout) rootView.findViewById(id);
      if (llNengyuan == null) {
        break missingId;
      }

      id = R.id.ll_pingpai;
      LinearLayout llPingpai = (LinearLayout) rootView.findViewById(id);
      if (llPingpai == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      TwinklingRefreshLayout smartRefreshLayout = (TwinklingRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = (TextView) rootView.findViewById(id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_chejia;
      TextView tvChejia = (TextView) rootView.findViewById(id);
      if (tvChejia == null) {
        break missingId;
      }

      id = R.id.tv_nengyuan;
      TextView tvNengyuan = (TextView) rootView.findViewById(id);
      if (tvNengyuan == null) {
        break missingId;
      }

      id = R.id.tv_pingpai;
      TextView tvPingpai = (TextView) rootView.findViewById(id);
      if (tvPingpai == null) {
        break missingId;
      }

      // Reached only when every one of the sixteen views was found.
      return new ActivityCarZone3Binding((CoordinatorLayout) rootView, appBar, banner1, et,
          flowLayout, ivZixun, layoutCancel, llCar, llChejia, llNengyuan, llPingpai, recyclerView,
          smartRefreshLayout, tvCar, tvChejia, tvNengyuan, tvPingpai);
    }
    // The numeric id is resolved to its full resource name so the error identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
