/*
 * Binds the activity_select_vehicle layout. inflate builds the tree, and bind finds the ListView
 * with ID listview and the TextView with ID tv_vehicle_name under a LinearLayout root. Both are
 * required: the first one not found stops binding with a NullPointerException naming its resource,
 * and only a complete pair reaches the private constructor.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivitySelectVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView tvVehicleName;

  private ActivitySelectVehicleBinding(@NonNull LinearLayout rootView, @NonNull ListView listview,
      @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.listview = listview;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectVehicleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listview;
      // If this returns null, tv_vehicle_name is never searched, so a layout missing both views
      // reports listview.
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      TextView tvVehicleName = rootView.findViewById(id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // The cast needs activity_select_vehicle's top element to be a LinearLayout; any other type
      // raises ClassCastException here.
      return new ActivitySelectVehicleBinding((LinearLayout) rootView, listview, tvVehicleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
