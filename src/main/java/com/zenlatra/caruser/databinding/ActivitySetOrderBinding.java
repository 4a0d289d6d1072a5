/*
 * Binds the activity_set_order layout, a LinearLayout root holding three EditTexts, two
 * RadioGroups, four RadioButtons, five TextViews named with a select prefix, an image, a button
 * and other text views. bind checks twenty child IDs in a fixed order. It either passes all of
 * them with the root to the private constructor or throws a NullPointerException naming the first
 * ID not found. inflate creates the tree and delegates to bind. Every field is final and set once,
 * so an instance stays tied to the tree it was bound from.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivitySetOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView rather than a button class, so the element with ID btn_wechat must
   * be an AppCompatTextView or subclass. It can still take a click listener like any View.
   */
  @NonNull
  public final AppCompatTextView btnWechat;

  /**
   * This is the AndroidX AppCompatButton, so the element with ID button must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView carName;

  @NonNull
  public final EditText editIdCard;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCarView;

  /**
   * The four radio buttons are bound one by one as well as through the topRg and topRgSex fields.
   * Which button sits in which group is set by the layout, not by this class.
   */
  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbMarried;

  @NonNull
  public final RadioButton rbUnMarried;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final TextView selectHuji;

  @NonNull
  public final TextView selectNs;

  @NonNull
  public final TextView selectSp;

  @NonNull
  public final TextView selectTc;

  @NonNull
  public final TextView selectWg;

  @NonNull
  public final RadioGroup topRg;

  @NonNull
  public final RadioGroup topRgSex;

  @NonNull
  public final TextView tvSelfPay;

  /**
   * The parameters follow bind's call: the root, then the children in the alphabetical-by-ID order
   * used for the lookups. Neighbouring parameters share types, such as the five TextViews from
   * selectHuji to selectWg, so swapping two arguments still compiles. The call in bind must keep
   * this order.
   */
  private ActivitySetOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnWechat, @NonNull AppCompatButton button,
      @NonNull TextView carName, @NonNull EditText editIdCard, @NonNull EditText editMobile,
      @NonNull EditText editName, @NonNull ImageView ivIcon, @NonNull LinearLayout llCarView,
      @NonNull RadioButton rbMan, @NonNull RadioButton rbMarried, @NonNull RadioButton rbUnMarried,
      @NonNull RadioButton rbWoman, @NonNull TextView selectHuji, @NonNull TextView selectNs,
      @NonNull TextView selectSp, @NonNull TextView selectTc, @NonNull TextView selectWg,
      @NonNull RadioGroup topRg, @NonNull RadioGroup topRgSex, @NonNull TextView tvSelfPay) {
    this.rootView = rootView;
    this.btnWechat = btnWechat;
    this.button = button;
    this.carName = carName;
    this.editIdCard = editIdCard;
    this.editMobile = editMobile;
    this.editName = editName;
    this.ivIcon = ivIcon;
    this.llCarView = llCarView;
    this.rbMan = rbMan;
    this.rbMarried = rbMarried;
    this.rbUnMarried = rbUnMarried;
    this.rbWoman = rbWoman;
    this.selectHuji = selectHuji;
    this.selectNs = selectNs;
    this.selectSp = selectSp;
    this.selectTc = selectTc;
    this.selectWg = selectWg;
    this.topRg = topRg;
    this.topRgSex = topRgSex;
    this.tvSelfPay = tvSelfPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies LayoutParams for the root here; attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.activity_set_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // For example, a layout missing both edit_mobile and tv_self_pay fails at the fifth lookup and
    // names edit_mobile. The other fifteen lookups are skipped, and tv_self_pay is reported only
    // once edit_mobile exists.
    missingId: {
      id = R.id.btn_wechat;
      AppCompatTextView btnWechat = rootView.findViewById(id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = rootView.findViewById(id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.edit_id_card;
      EditText editIdCard = rootView.findViewById(id);
      if (editIdCard == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      EditText editMobile = rootView.findViewById(id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_car_view;
      LinearLayout llCarView = rootView.findViewById(id);
      if (llCarView == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = rootView.findViewById(id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_married;
      RadioButton rbMarried = rootView.findViewById(id);
      if (rbMarried == null) {
        break missingId;
      }

      id = R.id.rb_un_married;
      RadioButton rbUnMarried = rootView.findViewById(id);
      if (rbUnMarried == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = rootView.findViewById(id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.select_huji;
      TextView selectHuji = rootView.findViewById(id);
      if (selectHuji == null) {
        break missingId;
      }

      id = R.id.select_ns;
      TextView selectNs = rootView.findViewById(id);
      if (selectNs == null) {
        break missingId;
      }

      id = R.id.select_sp;
      TextView selectSp = rootView.findViewById(id);
      if (selectSp == null) {
        break missingId;
      }

      id = R.id.select_tc;
      TextView selectTc = rootView.findViewById(id);
      if (selectTc == null) {
        break missingId;
      }

      id = R.id.select_wg;
      TextView selectWg = rootView.findViewById(id);
      if (selectWg == null) {
        break missingId;
      }

      id = R.id.top_rg;
      RadioGroup topRg = rootView.findViewById(id);
      if (topRg == null) {
        break missingId;
      }

      id = R.id.top_rg_sex;
      RadioGroup topRgSex = rootView.findViewById(id);
      if (topRgSex == null) {
        break missingId;
      }

      id = R.id.tv_self_pay;
      TextView tvSelfPay = rootView.findViewById(id);
      if (tvSelfPay == null) {
        break missingId;
      }

      // The root is cast only after all twenty children are found, so a root that is not a
      // LinearLayout shows up as ClassCastException only in a layout that is otherwise complete.
      return new ActivitySetOrderBinding((LinearLayout) rootView, btnWechat, button, carName,
          editIdCard, editMobile, editName, ivIcon, llCarView, rbMan, rbMarried, rbUnMarried,
          rbWoman, selectHuji, selectNs, selectSp, selectTc, selectWg, topRg, topRgSex, tvSelfPay);
    }
    // getResourceName turns the int ID into its package:type/entry form, so the message shows a
    // readable name such as one ending in id/edit_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
