/*
 * Binds the activity_info_sure layout, whose root is a LinearLayout, to its input fields, text
 * views, checkbox, countdown button and tag flow layout, plus two included sub-layouts. Those
 * sub-layouts are held as ViewButtonOneBinding and ViewLineBinding. inflate builds the view tree
 * and passes it to bind. bind resolves eleven ids in name order. For each include, it finds the
 * included root as a plain View and hands it to that binding's own bind. If any id is missing,
 * bind throws naming the first one not found.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityInfoSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText bankAccount;

  @NonNull
  public final AppCompatButton btnCountdown;

  /**
   * Holds the binding for the included button_one layout, not a view. Its views are reached
   * through this object's own fields.
   */
  @NonNull
  public final ViewButtonOneBinding buttonOne;

  @NonNull
  public final AppCompatCheckBox checkIsAgree;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatTextView idCard;

  /**
   * Like buttonOne, this is the binding built from the view found under the line id.
   */
  @NonNull
  public final ViewLineBinding line;

  @NonNull
  public final AppCompatTextView mobileTitle;

  @NonNull
  public final TagFlowLayout tagName;

  @NonNull
  public final AppCompatTextView userMobile;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * The two binding parameters sit among the views in the same order as the lookups in bind. The
   * argument order there must match.
   */
  private ActivityInfoSureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText bankAccount, @NonNull AppCompatButton btnCountdown,
      @NonNull ViewButtonOneBinding buttonOne, @NonNull AppCompatCheckBox checkIsAgree,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatTextView idCard,
      @NonNull ViewLineBinding line, @NonNull AppCompatTextView mobileTitle,
      @NonNull TagFlowLayout tagName, @NonNull AppCompatTextView userMobile,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.bankAccount = bankAccount;
    this.btnCountdown = btnCountdown;
    this.buttonOne = buttonOne;
    this.checkIsAgree = checkIsAgree;
    this.etCode = etCode;
    this.idCard = idCard;
    this.line = line;
    this.mobileTitle = mobileTitle;
    this.tagName = tagName;
    this.userMobile = userMobile;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params without attaching it.
    // addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_info_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoSureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ids run bank_account, btn_countdown, button_one, check_is_agree and onward to user_name. A
    // break leaves id at the failed lookup. If button_one is missing, that id is reported and
    // check_is_agree onward are never searched.
    missingId: {
      id = R.id.bank_account;
      AppCompatEditText bankAccount = rootView.findViewById(id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.btn_countdown;
      AppCompatButton btnCountdown = rootView.findViewById(id);
      if (btnCountdown == null) {
        break missingId;
      }

      id = R.id.button_one;
      // Typed as View because only the included layout's root is needed here.
      // ViewButtonOneBinding.bind below takes it from there.
      View buttonOne = rootView.findViewById(id);
      if (buttonOne == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Whatever this bind does with a missing inner view
      // happens before check_is_agree is checked.
      ViewButtonOneBinding binding_buttonOne = ViewButtonOneBinding.bind(buttonOne);

      id = R.id.check_is_agree;
      AppCompatCheckBox checkIsAgree = rootView.findViewById(id);
      if (checkIsAgree == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.id_card;
      AppCompatTextView idCard = rootView.findViewById(id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }
      // Same pattern as button_one: the included root found under line is passed to
      // ViewLineBinding.bind.
      ViewLineBinding binding_line = ViewLineBinding.bind(line);

      id = R.id.mobile_title;
      AppCompatTextView mobileTitle = rootView.findViewById(id);
      if (mobileTitle == null) {
        break missingId;
      }

      id = R.id.tag_name;
      TagFlowLayout tagName = rootView.findViewById(id);
      if (tagName == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      AppCompatTextView userMobile = rootView.findViewById(id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // and both nested binds have run.
      return new ActivityInfoSureBinding((LinearLayout) rootView, bankAccount, btnCountdown,
          binding_buttonOne, checkIsAgree, etCode, idCard, binding_line, mobileTitle, tagName,
          userMobile, userName);
    }
    // Resolves the failed id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
