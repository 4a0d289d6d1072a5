/*
 * Wraps the activity_more_mendian layout, whose LinearLayout root holds a RecyclerView, a
 * TwinklingRefreshLayout and an AppCompatTextView. inflate builds the tree without attaching it
 * and attaches it only on request. It then hands the tree to bind, which checks each child by ID
 * and returns a holder only when all three are present.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityMoreMendianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMendian;

  @NonNull
  public final TwinklingRefreshLayout trfreshlayout;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  private ActivityMoreMendianBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMendian, @NonNull TwinklingRefreshLayout trfreshlayout,
      @NonNull AppCompatTextView tvVehicleName) {
    this.rootView = rootView;
    this.recyclerMendian = recyclerMendian;
    this.trfreshlayout = trfreshlayout;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreMendianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreMendianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachment happens below through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_more_mendian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreMendianBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.recycler_mendian;
      RecyclerView recyclerMendian = rootView.findViewById(id);
      if (recyclerMendian == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both recycler_mendian and trfreshlayout are absent the
      // error names only recycler_mendian.
      id = R.id.trfreshlayout;
      TwinklingRefreshLayout trfreshlayout = rootView.findViewById(id);
      if (trfreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      AppCompatTextView tvVehicleName = rootView.findViewById(id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // At this point all three locals are non-null; rootView must also be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityMoreMendianBinding((LinearLayout) rootView, recyclerMendian, trfreshlayout,
          tvVehicleName);
    }
    // Only a break lands here, leaving id set to the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
