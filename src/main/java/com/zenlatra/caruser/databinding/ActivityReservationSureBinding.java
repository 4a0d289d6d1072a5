/*
 * Binds the reservation-confirm layout to fourteen typed view references: a commit button, three
 * text inputs, an icon, two rows, a radio group with two radio buttons, a code button and three
 * text views. inflate loads the layout resource and passes its root to bind. bind finds each view
 * by id, stopping at the first one missing, and builds the binding only when all are present.
 * Callers that already hold the inflated tree can call bind directly. A missing view produces a
 * NullPointerException naming its resource id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityReservationSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llYuyuemingdian;

  @NonNull
  public final LinearLayout llYuyueshijian;

  @NonNull
  public final RadioButton rbQimanjiesuan;

  @NonNull
  public final RadioButton rbTiqianjeiqing;

  @NonNull
  public final RadioGroup rgSelect;

  @NonNull
  public final Button tvGetCode;

  @NonNull
  public final TextView tvMendian;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final EditText yuyueName;

  /**
   * Reachable only from bind, which guarantees that none of the fourteen arguments is null.
   */
  private ActivityReservationSureBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llYuyuemingdian, @NonNull LinearLayout llYuyueshijian,
      @NonNull RadioButton rbQimanjiesuan, @NonNull RadioButton rbTiqianjeiqing,
      @NonNull RadioGroup rgSelect, @NonNull Button tvGetCode, @NonNull TextView tvMendian,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull EditText yuyueName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivIcon = ivIcon;
    this.llYuyuemingdian = llYuyuemingdian;
    this.llYuyueshijian = llYuyueshijian;
    this.rbQimanjiesuan = rbQimanjiesuan;
    this.rbTiqianjeiqing = rbTiqianjeiqing;
    this.rgSelect = rgSelect;
    this.tvGetCode = tvGetCode;
    this.tvMendian = tvMendian;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.yuyueName = yuyueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a tree with no parent that is not attached; the caller places getRoot()
    // itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added through addView
    // afterwards, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_reservation_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationSureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // A labeled block rather than nested ifs: each failed lookup breaks out with id still set to
    // that view's id, and the code after the block reports it. Lookups run in field order, so if
    // et_phone and tv_time are both absent, only et_phone appears in the error.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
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

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_yuyuemingdian;
      LinearLayout llYuyuemingdian = rootView.findViewById(id);
      if (llYuyuemingdian == null) {
        break missingId;
      }

      id = R.id.ll_yuyueshijian;
      LinearLayout llYuyueshijian = rootView.findViewById(id);
      if (llYuyueshijian == null) {
        break missingId;
      }

      // The radio buttons are found from the root independently of rgSelect; findViewById searches
      // the whole subtree, so they need only exist somewhere beneath the root.
      id = R.id.rb_qimanjiesuan;
      RadioButton rbQimanjiesuan = rootView.findViewById(id);
      if (rbQimanjiesuan == null) {
        break missingId;
      }

      id = R.id.rb_tiqianjeiqing;
      RadioButton rbTiqianjeiqing = rootView.findViewById(id);
      if (rbTiqianjeiqing == null) {
        break missingId;
      }

      id = R.id.rg_select;
      RadioGroup rgSelect = rootView.findViewById(id);
      if (rgSelect == null) {
        break missingId;
      }

      id = R.id.tv_getCode;
      // findViewById is generic, so the view with id tv_getCode must be a Button or a subclass of
      // it, or the assignment throws ClassCastException.
      Button tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_mendian;
      TextView tvMendian = rootView.findViewById(id);
      if (tvMendian == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.yuyue_name;
      EditText yuyueName = rootView.findViewById(id);
      if (yuyueName == null) {
        break missingId;
      }

      // Only reached once all fourteen lookups returned non-null views.
      return new ActivityReservationSureBinding((LinearLayout) rootView, btnCommit, etCode, etPhone,
          ivIcon, llYuyuemingdian, llYuyueshijian, rbQimanjiesuan, rbTiqianjeiqing, rgSelect,
          tvGetCode, tvMendian, tvName, tvTime, yuyueName);
    }
    // Converts the stored int id into its package:type/entry name so the message identifies the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
