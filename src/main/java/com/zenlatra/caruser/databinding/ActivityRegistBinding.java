/*
 * Wraps the activity_regist layout: two buttons and three text inputs under a LinearLayout root,
 * reached as typed fields. Either inflate overload ends in bind, which resolves the five views by
 * id in order and throws a NullPointerException naming the first missing one. A returned binding
 * therefore never has a null field.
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

public final class ActivityRegistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnRegist;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  private ActivityRegistBinding(@NonNull LinearLayout rootView, @NonNull Button btnCode,
      @NonNull Button btnRegist, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull EditText etPwd) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnRegist = btnRegist;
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
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, giving a tree that is not yet attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if this is reached with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // Resolves each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups follow this order, so the first missing view in it is the one named in the error.
      id = R.id.btn_code;
      Button btnCode = rootView.findViewById(id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_regist;
      Button btnRegist = rootView.findViewById(id);
      if (btnRegist == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRegistBinding((LinearLayout) rootView, btnCode, btnRegist, etCode, etPhone,
          etPwd);
    }
    // id holds the last attempted lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
