/*
 * Gives typed access to the four AppCompatTextViews of the recycler_item_common_tenant layout
 * under its LinearLayout root. Either inflate overload builds the tree and passes its root to
 * bind. bind finds applyStatus, applyTime, tvCompanyName and tvVehicleName by ID in that order,
 * casts the root and fills the final fields through the private constructor. It can also wrap a
 * view inflated by other code if that view carries the same IDs.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemCommonTenantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView applyStatus;

  @NonNull
  public final AppCompatTextView applyTime;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  private RecyclerItemCommonTenantBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView applyStatus, @NonNull AppCompatTextView applyTime,
      @NonNull AppCompatTextView tvCompanyName, @NonNull AppCompatTextView tvVehicleName) {
    this.rootView = rootView;
    this.applyStatus = applyStatus;
    this.applyTime = applyTime;
    this.tvCompanyName = tvCompanyName;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCommonTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCommonTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends layout parameters. Attaching, if asked for,
    // follows as a separate addView.
    View root = inflater.inflate(R.layout.recycler_item_common_tenant, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The one-argument inflate passes null with
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCommonTenantBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.apply_status;
      AppCompatTextView applyStatus = rootView.findViewById(id);
      if (applyStatus == null) {
        break missingId;
      }

      id = R.id.apply_time;
      AppCompatTextView applyTime = rootView.findViewById(id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      AppCompatTextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      AppCompatTextView tvVehicleName = rootView.findViewById(id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, and it runs
      // only after all four lookups succeed.
      return new RecyclerItemCommonTenantBinding((LinearLayout) rootView, applyStatus, applyTime,
          tvCompanyName, tvVehicleName);
    }
    // id holds the lookup that failed. If apply_status is missing, the message names apply_status
    // regardless of the other three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
