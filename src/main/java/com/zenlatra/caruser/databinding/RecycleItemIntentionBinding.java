/*
 * Holds typed references to the views of the recycle_item_intention layout, so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind finds each required child by ID in a fixed order and only then builds the immutable
 * holder. getRoot returns the top view for adding to a list or container. The llOrder field is the
 * root itself rather than a child lookup, so llOrder and getRoot refer to the same LinearLayout.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecycleItemIntentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView guidePrice;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llYuegong;

  @NonNull
  public final AppCompatTextView tvAdviserName;

  @NonNull
  public final AppCompatTextView tvClient;

  @NonNull
  public final AppCompatTextView tvCreatedTime;

  @NonNull
  public final AppCompatTextView tvProgram;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  /**
   * Private, so instances come only from bind, which has found every argument in the layout before
   * construction.
   */
  private RecycleItemIntentionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView guidePrice, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llYuegong,
      @NonNull AppCompatTextView tvAdviserName, @NonNull AppCompatTextView tvClient,
      @NonNull AppCompatTextView tvCreatedTime, @NonNull AppCompatTextView tvProgram,
      @NonNull AppCompatTextView tvVehicleName) {
    this.rootView = rootView;
    this.guidePrice = guidePrice;
    this.ivIcon = ivIcon;
    this.llOrder = llOrder;
    this.llYuegong = llYuegong;
    this.tvAdviserName = tvAdviserName;
    this.tvClient = tvClient;
    this.tvCreatedTime = tvCreatedTime;
    this.tvProgram = tvProgram;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here: the parent only supplies layout parameters for the
    // root. Attaching happens below, only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_intention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemIntentionBinding bind(@NonNull View rootView) {
    // Reports the resource name of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id naming the view
    // that failed. For example, if tv_client is absent the checks stop there and the message ends
    // with the resource name for id/tv_client, even if later views are also absent.
    missingId: {
      id = R.id.guide_price;
      AppCompatTextView guidePrice = rootView.findViewById(id);
      if (guidePrice == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Takes the root itself instead of searching for a child; rootView must be a LinearLayout or
      // this cast throws ClassCastException.
      LinearLayout llOrder = (LinearLayout) rootView;

      id = R.id.ll_yuegong;
      LinearLayout llYuegong = rootView.findViewById(id);
      if (llYuegong == null) {
        break missingId;
      }

      id = R.id.tv_adviser_name;
      AppCompatTextView tvAdviserName = rootView.findViewById(id);
      if (tvAdviserName == null) {
        break missingId;
      }

      id = R.id.tv_client;
      AppCompatTextView tvClient = rootView.findViewById(id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tv_created_time;
      AppCompatTextView tvCreatedTime = rootView.findViewById(id);
      if (tvCreatedTime == null) {
        break missingId;
      }

      id = R.id.tv_program;
      AppCompatTextView tvProgram = rootView.findViewById(id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      AppCompatTextView tvVehicleName = rootView.findViewById(id);
      if (tvVehicleName == null) {
        break missingId;
      }

      return new RecycleItemIntentionBinding((LinearLayout) rootView, guidePrice, ivIcon, llOrder,
          llYuegong, tvAdviserName, tvClient, tvCreatedTime, tvProgram, tvVehicleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
