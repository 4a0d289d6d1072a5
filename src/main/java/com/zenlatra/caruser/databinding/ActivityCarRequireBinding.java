/*
 * Binds the activity_car_require layout to typed fields: a submit button, five text inputs, a
 * LinearLayout and a TextView. Both inflate overloads funnel into bind, which looks up all eight
 * views by id in declaration order. It either returns a fully populated instance or throws naming
 * the first missing id. Fields are final and set only by the private constructor, so a binding
 * never holds a null view.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityCarRequireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etChexing;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPinpai;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final TextView tvCode;

  private ActivityCarRequireBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etChexing, @NonNull EditText etCode, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etPinpai, @NonNull LinearLayout layoutCode,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etChexing = etChexing;
    this.etCode = etCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPinpai = etPinpai;
    this.layoutCode = layoutCode;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarRequireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container while still
    // returning the layout's own root.
    View root = inflater.inflate(R.layout.activity_car_require, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarRequireBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup below must succeed to reach the return; a null from any of them jumps straight
    // past it.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_chexing;
      EditText etChexing = rootView.findViewById(id);
      if (etChexing == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pinpai;
      EditText etPinpai = rootView.findViewById(id);
      if (etPinpai == null) {
        break missingId;
      }

      id = R.id.layout_code;
      LinearLayout layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only accepts a view whose top element is a
      // LinearLayout.
      return new ActivityCarRequireBinding((LinearLayout) rootView, btnSubmit, etChexing, etCode,
          etName, etPhone, etPinpai, layoutCode, tvCode);
    }
    // id holds the last value assigned before the break, for example R.id.et_phone when that
    // lookup was the first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
