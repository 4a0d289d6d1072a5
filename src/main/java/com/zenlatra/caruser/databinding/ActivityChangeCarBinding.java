/*
 * Binds a Button and two TextViews of a layout rooted in a LinearLayout to final fields, checking
 * at bind time that all three exist so that none of them is null afterwards.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityChangeCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCarType;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityChangeCarBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView tvBrand, @NonNull TextView tvCarType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvBrand = tvBrand;
    this.tvCarType = tvCarType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root, not the parent, as the value handed to bind; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_change_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is btn_submit, tv_brand, tv_car_type; if tv_brand is missing, the break happens
    // with id set to it and tv_car_type is never looked up.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of any other type throws ClassCastException
      // here.
      return new ActivityChangeCarBinding((LinearLayout) rootView, btnSubmit, tvBrand, tvCarType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
