/*
 * Holds typed references to the two buttons and three text fields of the activity_forgetpwd layout
 * under a LinearLayout root. The inflate overloads turn the layout into views and call bind. bind
 * looks up each child by ID and builds the binding only when all five are present; otherwise it
 * throws with the name of the first missing ID.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityForgetpwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Platform Button and EditText types are used for these fields, so any subclass in the layout,
   * including the AppCompat ones, satisfies the assignment in bind.
   */
  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  private ActivityForgetpwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnCode,
      @NonNull Button btnSure, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull EditText etPwd) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnSure = btnSure;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the new root rather than the parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_forgetpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetpwdBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    // A miss breaks out with id still set to the ID just tried. For example, a layout without
    // et_phone gets past btn_code, btn_sure and et_code, then throws naming et_phone.
    missingId: {
      id = R.id.btn_code;
      Button btnCode = rootView.findViewById(id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      return new ActivityForgetpwdBinding((LinearLayout) rootView, btnCode, btnSure, etCode,
          etPhone, etPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
