/*
 * Binds the activity_select layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up eleven child views by ID and passes them with the root to the
 * private constructor. Every field is final and set once, so each binding stays tied to the one
 * tree it was bound from. getRoot returns that tree's FrameLayout root.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivitySelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridLayout flowLayoutLabel;

  @NonNull
  public final GridLayout flowLayoutPay;

  @NonNull
  public final GridLayout flowLayoutYg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutCheyuan;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final ScrollView slMain;

  /**
   * This is the AndroidX AppCompat Toolbar, not android.widget.Toolbar, so the element with ID
   * toolbar must be that class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCallPhone;

  /**
   * Typed as a RelativeLayout despite the tv prefix, so the element with ID tv_quick_search_car
   * must be a RelativeLayout or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout tvQuickSearchCar;

  @NonNull
  public final TextView tvSureReservation;

  private ActivitySelectBinding(@NonNull FrameLayout rootView, @NonNull GridLayout flowLayoutLabel,
      @NonNull GridLayout flowLayoutPay, @NonNull GridLayout flowLayoutYg,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutCheyuan,
      @NonNull LinearLayout llCancel, @NonNull ScrollView slMain, @NonNull Toolbar toolbar,
      @NonNull TextView tvCallPhone, @NonNull RelativeLayout tvQuickSearchCar,
      @NonNull TextView tvSureReservation) {
    this.rootView = rootView;
    this.flowLayoutLabel = flowLayoutLabel;
    this.flowLayoutPay = flowLayoutPay;
    this.flowLayoutYg = flowLayoutYg;
    this.ivBack = ivBack;
    this.layoutCheyuan = layoutCheyuan;
    this.llCancel = llCancel;
    this.slMain = slMain;
    this.toolbar = toolbar;
    this.tvCallPhone = tvCallPhone;
    this.tvQuickSearchCar = tvQuickSearchCar;
    this.tvSureReservation = tvSureReservation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from its XML layout
    // attributes, while false keeps the root detached so the next step decides whether to attach
    // it.
    View root = inflater.inflate(R.layout.activity_select, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and in that case the caller must supply a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still naming the view not found. The
    // lookups run in a fixed order, so if both iv_back and toolbar are absent, only iv_back is
    // reported.
    missingId: {
      id = R.id.flow_layout_label;
      GridLayout flowLayoutLabel = rootView.findViewById(id);
      if (flowLayoutLabel == null) {
        break missingId;
      }

      id = R.id.flow_layout_pay;
      GridLayout flowLayoutPay = rootView.findViewById(id);
      if (flowLayoutPay == null) {
        break missingId;
      }

      id = R.id.flow_layout_yg;
      GridLayout flowLayoutYg = rootView.findViewById(id);
      if (flowLayoutYg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_cheyuan;
      LinearLayout layoutCheyuan = rootView.findViewById(id);
      if (layoutCheyuan == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = rootView.findViewById(id);
      if (llCancel == null) {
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

      id = R.id.tv_call_phone;
      TextView tvCallPhone = rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_quick_search_car;
      RelativeLayout tvQuickSearchCar = rootView.findViewById(id);
      if (tvQuickSearchCar == null) {
        break missingId;
      }

      id = R.id.tv_sure_reservation;
      TextView tvSureReservation = rootView.findViewById(id);
      if (tvSureReservation == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed. A root that is not a FrameLayout
      // therefore throws ClassCastException only when every child is present.
      return new ActivitySelectBinding((FrameLayout) rootView, flowLayoutLabel, flowLayoutPay,
          flowLayoutYg, ivBack, layoutCheyuan, llCancel, slMain, toolbar, tvCallPhone,
          tvQuickSearchCar, tvSureReservation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor is never reached on this path, so no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
