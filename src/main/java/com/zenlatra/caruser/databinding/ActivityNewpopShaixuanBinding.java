/*
 * Binds the activity_newpop_shaixuan layout, whose root must be a FrameLayout, to nine typed child
 * views. The inflate overloads build the tree and delegate to bind. bind looks up each id in turn
 * and throws on the first one that is absent; otherwise it passes all of them to the private
 * constructor, which stores them as final fields.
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

public final class ActivityNewpopShaixuanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as the platform GridLayout, so the element with id flow_layout_bzj must be that class
   * or a subclass of it; flowLayoutYg has the same rule for flow_layout_yg.
   */
  @NonNull
  public final GridLayout flowLayoutBzj;

  @NonNull
  public final GridLayout flowLayoutYg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final ScrollView slMain;

  /**
   * Uses the androidx Toolbar rather than android.widget.Toolbar, so the layout must declare the
   * androidx class for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCallPhone;

  /**
   * Bound as a RelativeLayout despite its tv prefix, so the element tv_quick_search_car must be a
   * RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout tvQuickSearchCar;

  @NonNull
  public final TextView tvSureReservation;

  private ActivityNewpopShaixuanBinding(@NonNull FrameLayout rootView,
      @NonNull GridLayout flowLayoutBzj, @NonNull GridLayout flowLayoutYg,
      @NonNull ImageView ivBack, @NonNull LinearLayout llCancel, @NonNull ScrollView slMain,
      @NonNull Toolbar toolbar, @NonNull TextView tvCallPhone,
      @NonNull RelativeLayout tvQuickSearchCar, @NonNull TextView tvSureReservation) {
    this.rootView = rootView;
    this.flowLayoutBzj = flowLayoutBzj;
    this.flowLayoutYg = flowLayoutYg;
    this.ivBack = ivBack;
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
  public static ActivityNewpopShaixuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and it must be non-null when
   * attachToParent is true because it is then dereferenced.
   */
  @NonNull
  public static ActivityNewpopShaixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_newpop_shaixuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewpopShaixuanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Lookups run in field order, and id holds the last id tried. Example: if the first five views
    // are found but no toolbar exists, the break leaves id equal to R.id.toolbar.
    missingId: {
      id = R.id.flow_layout_bzj;
      GridLayout flowLayoutBzj = rootView.findViewById(id);
      if (flowLayoutBzj == null) {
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

      // The FrameLayout cast requires the root itself to be a FrameLayout, separately from the
      // child lookups succeeding.
      return new ActivityNewpopShaixuanBinding((FrameLayout) rootView, flowLayoutBzj, flowLayoutYg,
          ivBack, llCancel, slMain, toolbar, tvCallPhone, tvQuickSearchCar, tvSureReservation);
    }
    // getResourceName turns the int id into its readable resource name, so the message names the
    // layout id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
