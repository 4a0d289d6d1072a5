/*
 * Binds one recycler_item_match_key_car row: a RelativeLayout root holding a button and two text
 * views. inflate creates the row and delegates to bind, which finds the three children in order
 * and builds the holder only when all of them exist; otherwise it throws a NullPointerException
 * carrying the missing id's resource name.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemMatchKeyCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatTextView numberPlate;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  /**
   * Reached only from bind, after each of the three lookups has succeeded.
   */
  private RecyclerItemMatchKeyCarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatTextView numberPlate,
      @NonNull AppCompatTextView tvVehicleName) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.numberPlate = numberPlate;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMatchKeyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMatchKeyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether addView runs afterwards; parent still shapes the root's
    // layout params whenever it is non-null.
    View root = inflater.inflate(R.layout.recycler_item_match_key_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMatchKeyCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: a row with btn_apply and number_plate but no tv_vehicle_name passes the first two
      // checks, leaves the block with id set to tv_vehicle_name, and that name ends the exception
      // message.
      id = R.id.btn_apply;
      AppCompatButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.number_plate;
      AppCompatTextView numberPlate = rootView.findViewById(id);
      if (numberPlate == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      AppCompatTextView tvVehicleName = rootView.findViewById(id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if bind receives a root of
      // another type, even when all three children are present.
      return new RecyclerItemMatchKeyCarBinding((RelativeLayout) rootView, btnApply, numberPlate,
          tvVehicleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
