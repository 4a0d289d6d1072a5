/*
 * Binds the view_credit_test_one layout: inflate creates the LinearLayout tree, and bind resolves
 * twelve children by id, then hands them and the root to the private constructor. The children are
 * two buttons, a check box, four ClearEditText inputs, two LinearLayouts and three text views.
 * ClearEditText comes from the app's own sortListView package, so the layout must use that class
 * or a subclass at the four et_ ids, or the generic lookup cast fails. A missing child ends bind
 * with a NullPointerException naming the first absent id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.sortListView.ClearEditText;

public final class ViewCreditTestOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnCountdown;

  @NonNull
  public final CheckBox checkIsAgree;

  @NonNull
  public final ClearEditText etCardNo;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etMobile;

  @NonNull
  public final ClearEditText etName;

  /**
   * Looked up by id as a child view, unlike llInfo, which is the root.
   */
  @NonNull
  public final LinearLayout llButtonApply;

  @NonNull
  public final LinearLayout llButtonCode;

  /**
   * Same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCity;

  private ViewCreditTestOneBinding(@NonNull LinearLayout rootView, @NonNull Button btnChange,
      @NonNull Button btnCountdown, @NonNull CheckBox checkIsAgree,
      @NonNull ClearEditText etCardNo, @NonNull ClearEditText etCode,
      @NonNull ClearEditText etMobile, @NonNull ClearEditText etName,
      @NonNull LinearLayout llButtonApply, @NonNull LinearLayout llButtonCode,
      @NonNull LinearLayout llInfo, @NonNull TextView notice, @NonNull TextView tvAgree,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnCountdown = btnCountdown;
    this.checkIsAgree = checkIsAgree;
    this.etCardNo = etCardNo;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etName = etName;
    this.llButtonApply = llButtonApply;
    this.llButtonCode = llButtonCode;
    this.llInfo = llInfo;
    this.notice = notice;
    this.tvAgree = tvAgree;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditTestOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller receives an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreditTestOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. The explicit addView attaches the
    // view, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_credit_test_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditTestOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      id = R.id.btn_change;
      Button btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_countdown;
      Button btnCountdown = rootView.findViewById(id);
      if (btnCountdown == null) {
        break missingId;
      }

      id = R.id.check_is_agree;
      CheckBox checkIsAgree = rootView.findViewById(id);
      if (checkIsAgree == null) {
        break missingId;
      }

      id = R.id.et_card_no;
      // The generic findViewById casts to ClearEditText, so a plain EditText at et_card_no throws
      // ClassCastException rather than counting as missing.
      ClearEditText etCardNo = rootView.findViewById(id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      ClearEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_button_apply;
      LinearLayout llButtonApply = rootView.findViewById(id);
      if (llButtonApply == null) {
        break missingId;
      }

      id = R.id.ll_button_code;
      LinearLayout llButtonCode = rootView.findViewById(id);
      if (llButtonCode == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so a root of another class fails with
      // ClassCastException here.
      LinearLayout llInfo = (LinearLayout) rootView;

      id = R.id.notice;
      TextView notice = rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list. Several arguments share a
      // type, such as the four ClearEditText inputs and the two button layouts, so a swap still
      // compiles.
      return new ViewCreditTestOneBinding((LinearLayout) rootView, btnChange, btnCountdown,
          checkIsAgree, etCardNo, etCode, etMobile, etName, llButtonApply, llButtonCode, llInfo,
          notice, tvAgree, tvCity);
    }
    // Example: if et_mobile is absent while the earlier views exist, id is R.id.et_mobile at the
    // break, and the message ends with id/et_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
