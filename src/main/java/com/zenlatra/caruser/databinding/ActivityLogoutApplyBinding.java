/*
 * Binds the activity_logout_apply layout, a LinearLayout with a code input, a mobile text, a code
 * button, a countdown button and a further LinearLayout. inflate produces the tree, and bind
 * resolves the five children by id in declaration order and builds the holder. Callers then use
 * getRoot and the public fields.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.sortListView.ClearEditText;

public final class ActivityLogoutApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCode;

  /**
   * Declared as a plain Button, so the view with this id may be any Button subclass, while btnCode
   * requires an AppCompatButton.
   */
  @NonNull
  public final Button btnCountdown;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final LinearLayout llButtonCode;

  @NonNull
  public final AppCompatTextView tvMobile;

  private ActivityLogoutApplyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCode, @NonNull Button btnCountdown,
      @NonNull ClearEditText etCode, @NonNull LinearLayout llButtonCode,
      @NonNull AppCompatTextView tvMobile) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnCountdown = btnCountdown;
    this.etCode = etCode;
    this.llButtonCode = llButtonCode;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only and attaching happens through addView, so a null
    // parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.activity_logout_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutApplyBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Suppose btn_code, btn_countdown and et_code are found but ll_button_code is missing: id
    // still holds ll_button_code when the block exits, and the exception names it.
    missingId: {
      id = R.id.btn_code;
      AppCompatButton btnCode = rootView.findViewById(id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_countdown;
      Button btnCountdown = rootView.findViewById(id);
      if (btnCountdown == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_button_code;
      LinearLayout llButtonCode = rootView.findViewById(id);
      if (llButtonCode == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      AppCompatTextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed; the cast requires a LinearLayout root.
      return new ActivityLogoutApplyBinding((LinearLayout) rootView, btnCode, btnCountdown, etCode,
          llButtonCode, tvMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
