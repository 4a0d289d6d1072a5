/*
 * Binds the activity_login_code layout, a RelativeLayout with phone and code inputs, a countdown
 * button, a login button, an agreement checkbox, a close icon, further image views, text views, a
 * RelativeLayout and a LinearLayout. inflate creates the tree from the layout and hands the root
 * to bind. bind resolves all fourteen children by id in a fixed order and builds the holder only
 * after the last lookup succeeds, so an instance never has a null field. Callers keep the
 * instance, set getRoot as content and use the fields directly instead of repeated findViewById
 * calls.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.sortListView.ClearEditText;

public final class ActivityLoginCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnAlipayLogin;

  @NonNull
  public final AppCompatButton btnCountdown;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final CheckBox checkIsAgree;

  @NonNull
  public final AppCompatImageView clickOne;

  @NonNull
  public final AppCompatImageView clickWx;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final RelativeLayout frameCode;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvSh;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ActivityLoginCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnAlipayLogin, @NonNull AppCompatButton btnCountdown,
      @NonNull AppCompatButton btnLogin, @NonNull CheckBox checkIsAgree,
      @NonNull AppCompatImageView clickOne, @NonNull AppCompatImageView clickWx,
      @NonNull ClearEditText etCode, @NonNull ClearEditText etPhone,
      @NonNull RelativeLayout frameCode, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llThree, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvSh, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAlipayLogin = btnAlipayLogin;
    this.btnCountdown = btnCountdown;
    this.btnLogin = btnLogin;
    this.checkIsAgree = checkIsAgree;
    this.clickOne = clickOne;
    this.clickWx = clickWx;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.frameCode = frameCode;
    this.ivClose = ivClose;
    this.llThree = llThree;
    this.tvContent = tvContent;
    this.tvSh = tvSh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here: the parent only supplies layout params, and the addView below
    // attaches the view. That step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that was not
    // found. For example, with et_phone absent the message reports et_phone even if tv_title is
    // also absent, because later lookups never run.
    missingId: {
      id = R.id.btn_alipay_login;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type. A view with this id but another class throws ClassCastException instead of breaking
      // out.
      AppCompatImageView btnAlipayLogin = rootView.findViewById(id);
      if (btnAlipayLogin == null) {
        break missingId;
      }

      id = R.id.btn_countdown;
      AppCompatButton btnCountdown = rootView.findViewById(id);
      if (btnCountdown == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.check_is_agree;
      CheckBox checkIsAgree = rootView.findViewById(id);
      if (checkIsAgree == null) {
        break missingId;
      }

      id = R.id.click_one;
      AppCompatImageView clickOne = rootView.findViewById(id);
      if (clickOne == null) {
        break missingId;
      }

      id = R.id.click_wx;
      AppCompatImageView clickWx = rootView.findViewById(id);
      if (clickWx == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.frame_code;
      RelativeLayout frameCode = rootView.findViewById(id);
      if (frameCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sh;
      AppCompatTextView tvSh = rootView.findViewById(id);
      if (tvSh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the root must be a RelativeLayout
      // or the cast throws.
      return new ActivityLoginCodeBinding((RelativeLayout) rootView, btnAlipayLogin, btnCountdown,
          btnLogin, checkIsAgree, clickOne, clickWx, etCode, etPhone, frameCode, ivClose, llThree,
          tvContent, tvSh, tvTitle);
    }
    // getResourceName renders the id as its full package:type/entry name, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
