/*
 * Binds the recycle_item_order layout to thirteen typed view fields plus its root. Inflation goes
 * through inflate, which hands the new root to bind. bind resolves each required child by ID in
 * the order below and stops at the first missing one with a NullPointerException naming it;
 * otherwise it builds the holder. llOrder is not looked up but is the root cast to LinearLayout,
 * so llOrder and getRoot return the same object.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecycleItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ddStatus;

  @NonNull
  public final TextView ddTime;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBzj;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llYuegong;

  @NonNull
  public final TextView tvBaozhengjin;

  @NonNull
  public final TextView tvBzjTitle;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvYuegong;

  /**
   * Typed only as View, so the lookup accepts any widget class the layout declares for
   * view_evaluation.
   */
  @NonNull
  public final View viewEvaluation;

  /**
   * Arguments arrive in the same order bind resolves them. Swapping two fields of the same type
   * would still compile but point a field at the wrong view.
   */
  private RecycleItemOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView ddStatus,
      @NonNull TextView ddTime, @NonNull ImageView ivIcon, @NonNull LinearLayout llBzj,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llYuegong,
      @NonNull TextView tvBaozhengjin, @NonNull TextView tvBzjTitle, @NonNull TextView tvEvaluation,
      @NonNull TextView tvShop, @NonNull TextView tvVehicleName, @NonNull TextView tvYuegong,
      @NonNull View viewEvaluation) {
    this.rootView = rootView;
    this.ddStatus = ddStatus;
    this.ddTime = ddTime;
    this.ivIcon = ivIcon;
    this.llBzj = llBzj;
    this.llOrder = llOrder;
    this.llYuegong = llYuegong;
    this.tvBaozhengjin = tvBaozhengjin;
    this.tvBzjTitle = tvBzjTitle;
    this.tvEvaluation = tvEvaluation;
    this.tvShop = tvShop;
    this.tvVehicleName = tvVehicleName;
    this.tvYuegong = tvYuegong;
    this.viewEvaluation = viewEvaluation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is supplied, so the parent only supplies
    // layout parameters. The explicit addView below attaches the root when requested and needs
    // parent to be non-null then.
    View root = inflater.inflate(R.layout.recycle_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemOrderBinding bind(@NonNull View rootView) {
    // Reports the resource name of the first required view that is missing.
    int id;
    // id is reassigned before every lookup and is read after the block only on a break, so it
    // always holds the ID of the view that was not found. For example, with ll_bzj absent, iv_icon
    // passes, ll_bzj fails, and the exception names id/ll_bzj without trying the later IDs.
    missingId: {
      // This ID is written in camel case, unlike the others, so the layout must declare exactly
      // ddStatus for this lookup to succeed.
      id = R.id.ddStatus;
      TextView ddStatus = rootView.findViewById(id);
      if (ddStatus == null) {
        break missingId;
      }

      id = R.id.dd_time;
      TextView ddTime = rootView.findViewById(id);
      if (ddTime == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bzj;
      LinearLayout llBzj = rootView.findViewById(id);
      if (llBzj == null) {
        break missingId;
      }

      // No lookup or null check here: the root is reused. A root that is not a LinearLayout fails
      // this cast with ClassCastException before any later lookups run.
      LinearLayout llOrder = (LinearLayout) rootView;

      id = R.id.ll_yuegong;
      LinearLayout llYuegong = rootView.findViewById(id);
      if (llYuegong == null) {
        break missingId;
      }

      id = R.id.tv_baozhengjin;
      TextView tvBaozhengjin = rootView.findViewById(id);
      if (tvBaozhengjin == null) {
        break missingId;
      }

      id = R.id.tv_bzj_title;
      TextView tvBzjTitle = rootView.findViewById(id);
      if (tvBzjTitle == null) {
        break missingId;
      }

      id = R.id.tv_evaluation;
      TextView tvEvaluation = rootView.findViewById(id);
      if (tvEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      TextView tvVehicleName = rootView.findViewById(id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tv_yuegong;
      TextView tvYuegong = rootView.findViewById(id);
      if (tvYuegong == null) {
        break missingId;
      }

      id = R.id.view_evaluation;
      View viewEvaluation = rootView.findViewById(id);
      if (viewEvaluation == null) {
        break missingId;
      }

      return new RecycleItemOrderBinding((LinearLayout) rootView, ddStatus, ddTime, ivIcon, llBzj,
          llOrder, llYuegong, tvBaozhengjin, tvBzjTitle, tvEvaluation, tvShop, tvVehicleName,
          tvYuegong, viewEvaluation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
