/*
 * Binds the activity_purchase_plan layout, rooted in a FrameLayout, and exposes ten child views: a
 * toolbar, a back image, a scroll view, a grid layout, a MyGridView and several text and container
 * views. Callers inflate through either overload or pass an existing tree to bind. bind finds each
 * child by id in a fixed order and throws a NullPointerException naming the first absent id, so a
 * returned binding has no null fields.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.gridview.MyGridView;

public final class ActivityPurchasePlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridLayout flowLayoutType;

  @NonNull
  public final MyGridView gridview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScrollView slMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGuidePrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as RelativeLayout even though its name begins with tv; bind looks it up under that type,
   * so code must not use it as a TextView.
   */
  @NonNull
  public final RelativeLayout tvQuickSearchCar;

  @NonNull
  public final TextView tvServeShow;

  @NonNull
  public final TextView tvSureReservation;

  private ActivityPurchasePlanBinding(@NonNull FrameLayout rootView,
      @NonNull GridLayout flowLayoutType, @NonNull MyGridView gridview, @NonNull ImageView ivBack,
      @NonNull ScrollView slMain, @NonNull Toolbar toolbar, @NonNull TextView tvGuidePrice,
      @NonNull TextView tvPrice, @NonNull RelativeLayout tvQuickSearchCar,
      @NonNull TextView tvServeShow, @NonNull TextView tvSureReservation) {
    this.rootView = rootView;
    this.flowLayoutType = flowLayoutType;
    this.gridview = gridview;
    this.ivBack = ivBack;
    this.slMain = slMain;
    this.toolbar = toolbar;
    this.tvGuidePrice = tvGuidePrice;
    this.tvPrice = tvPrice;
    this.tvQuickSearchCar = tvQuickSearchCar;
    this.tvServeShow = tvServeShow;
    this.tvSureReservation = tvSureReservation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchasePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that bind always gets the inflated root; the parent, when
    // non-null, still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_purchase_plan, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasePlanBinding bind(@NonNull View rootView) {
    // Resolves each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.flow_layout_type;
      // findViewById's generic result is cast on assignment, so a view with the right id but
      // another type throws ClassCastException instead of breaking out.
      GridLayout flowLayoutType = rootView.findViewById(id);
      if (flowLayoutType == null) {
        break missingId;
      }

      id = R.id.gridview;
      MyGridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sl_main;
      ScrollView slMain = rootView.findViewById(id);
      if (slMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_guide_price;
      TextView tvGuidePrice = rootView.findViewById(id);
      if (tvGuidePrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quick_search_car;
      RelativeLayout tvQuickSearchCar = rootView.findViewById(id);
      if (tvQuickSearchCar == null) {
        break missingId;
      }

      id = R.id.tv_serve_show;
      TextView tvServeShow = rootView.findViewById(id);
      if (tvServeShow == null) {
        break missingId;
      }

      id = R.id.tv_sure_reservation;
      TextView tvSureReservation = rootView.findViewById(id);
      if (tvSureReservation == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; another root type throws ClassCastException.
      return new ActivityPurchasePlanBinding((FrameLayout) rootView, flowLayoutType, gridview,
          ivBack, slMain, toolbar, tvGuidePrice, tvPrice, tvQuickSearchCar, tvServeShow,
          tvSureReservation);
    }
    // Converts the id of the failed lookup into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
