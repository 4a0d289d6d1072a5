/*
 * Holds the five text views of one recycler_item_match_key row under a LinearLayout root,
 * resolving them once so each can be updated without further searching. inflate builds the row
 * from the layout and forwards to bind; bind looks up each child in a fixed order and either
 * returns a fully populated holder or throws naming the first absent view. Every field is final,
 * so a binding stays tied to the views found when bind ran.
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

public final class RecyclerItemMatchKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView applyStatus;

  @NonNull
  public final AppCompatTextView applyTime;

  @NonNull
  public final AppCompatTextView carOwner;

  @NonNull
  public final AppCompatTextView keyType;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  /**
   * Private, so bind is the only way to create an instance and every instance carries five
   * non-null views.
   */
  private RecyclerItemMatchKeyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView applyStatus, @NonNull AppCompatTextView applyTime,
      @NonNull AppCompatTextView carOwner, @NonNull AppCompatTextView keyType,
      @NonNull AppCompatTextView tvVehicleName) {
    this.rootView = rootView;
    this.applyStatus = applyStatus;
    this.applyTime = applyTime;
    this.carOwner = carOwner;
    this.keyType = keyType;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMatchKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams until it is added
    // to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMatchKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; attaching happens only through addView below,
    // and a null parent with attachToParent set fails there.
    View root = inflater.inflate(R.layout.recycler_item_match_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMatchKeyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is apply_status, apply_time, car_owner, key_type, tv_vehicle_name; if
      // car_owner and key_type are both absent, only car_owner is reported because the block is
      // left at the first miss.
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

      id = R.id.car_owner;
      AppCompatTextView carOwner = rootView.findViewById(id);
      if (carOwner == null) {
        break missingId;
      }

      id = R.id.key_type;
      AppCompatTextView keyType = rootView.findViewById(id);
      if (keyType == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      AppCompatTextView tvVehicleName = rootView.findViewById(id);
      if (tvVehicleName == null) {
        break missingId;
      }

      return new RecyclerItemMatchKeyBinding((LinearLayout) rootView, applyStatus, applyTime,
          carOwner, keyType, tvVehicleName);
    }
    // getResourceName turns the numeric id back into its package:type/entry form so the message
    // names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
