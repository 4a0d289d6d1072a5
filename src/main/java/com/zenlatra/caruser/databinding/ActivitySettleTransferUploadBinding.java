/*
 * Gives typed, non-null references to the views of the activity_settle_transfer_upload layout,
 * whose bound children include text inputs, a radio group with three radio buttons, and the app's
 * MultiSelectView. inflate builds the tree, optionally adds it to a parent, then calls bind. bind
 * looks up each child by id in a fixed order and either throws on the first missing one or builds
 * the instance through the private constructor. Every field is final and set once, and the root is
 * read through getRoot.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.widget.MultiSelectView;

public final class ActivitySettleTransferUploadBinding implements ViewBinding {
  /**
   * The inflated root after bind casts it to LinearLayout; reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatEditText editAddress;

  @NonNull
  public final AppCompatEditText editCard;

  @NonNull
  public final AppCompatEditText editDrive;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatTextView leftCard;

  @NonNull
  public final AppCompatTextView leftName;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llButton;

  /**
   * Typed as the app's MultiSelectView, so the element with this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final MultiSelectView payCertificate;

  /**
   * rbCompany, rbMyself and rbThird are looked up from the root by their own ids, so bind does not
   * check that they sit inside topRg.
   */
  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbMyself;

  @NonNull
  public final RadioButton rbThird;

  @NonNull
  public final RelativeLayout reCheck;

  @NonNull
  public final RelativeLayout reCity;

  @NonNull
  public final AppCompatTextView selectCity;

  @NonNull
  public final AppCompatButton signButton;

  @NonNull
  public final RadioGroup topRg;

  /**
   * Only bind calls this constructor. The parameter order must match bind's argument list, since
   * several parameters share a type and a swap would still compile.
   */
  private ActivitySettleTransferUploadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton button, @NonNull AppCompatEditText editAddress,
      @NonNull AppCompatEditText editCard, @NonNull AppCompatEditText editDrive,
      @NonNull AppCompatEditText editName, @NonNull AppCompatTextView leftCard,
      @NonNull AppCompatTextView leftName, @NonNull LinearLayout llBank,
      @NonNull LinearLayout llButton, @NonNull MultiSelectView payCertificate,
      @NonNull RadioButton rbCompany, @NonNull RadioButton rbMyself, @NonNull RadioButton rbThird,
      @NonNull RelativeLayout reCheck, @NonNull RelativeLayout reCity,
      @NonNull AppCompatTextView selectCity, @NonNull AppCompatButton signButton,
      @NonNull RadioGroup topRg) {
    this.rootView = rootView;
    this.button = button;
    this.editAddress = editAddress;
    this.editCard = editCard;
    this.editDrive = editDrive;
    this.editName = editName;
    this.leftCard = leftCard;
    this.leftName = leftName;
    this.llBank = llBank;
    this.llButton = llButton;
    this.payCertificate = payCertificate;
    this.rbCompany = rbCompany;
    this.rbMyself = rbMyself;
    this.rbThird = rbThird;
    this.reCheck = reCheck;
    this.reCity = reCity;
    this.selectCity = selectCity;
    this.signButton = signButton;
    this.topRg = topRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettleTransferUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleTransferUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root rather than the parent; the
    // parent, if given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_settle_transfer_upload, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettleTransferUploadBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // On a break, id holds the last id assigned, which is the one whose lookup returned null. For
    // instance, a layout without rb_third but with every earlier view leaves id equal to
    // R.id.rb_third.
    missingId: {
      id = R.id.button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edit_address;
      AppCompatEditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_card;
      AppCompatEditText editCard = rootView.findViewById(id);
      if (editCard == null) {
        break missingId;
      }

      id = R.id.edit_drive;
      AppCompatEditText editDrive = rootView.findViewById(id);
      if (editDrive == null) {
        break missingId;
      }

      id = R.id.edit_name;
      AppCompatEditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.left_card;
      AppCompatTextView leftCard = rootView.findViewById(id);
      if (leftCard == null) {
        break missingId;
      }

      id = R.id.left_name;
      AppCompatTextView leftName = rootView.findViewById(id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = rootView.findViewById(id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.pay_certificate;
      MultiSelectView payCertificate = rootView.findViewById(id);
      if (payCertificate == null) {
        break missingId;
      }

      id = R.id.rb_company;
      RadioButton rbCompany = rootView.findViewById(id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rb_myself;
      RadioButton rbMyself = rootView.findViewById(id);
      if (rbMyself == null) {
        break missingId;
      }

      id = R.id.rb_third;
      RadioButton rbThird = rootView.findViewById(id);
      if (rbThird == null) {
        break missingId;
      }

      id = R.id.re_check;
      RelativeLayout reCheck = rootView.findViewById(id);
      if (reCheck == null) {
        break missingId;
      }

      id = R.id.re_city;
      RelativeLayout reCity = rootView.findViewById(id);
      if (reCity == null) {
        break missingId;
      }

      id = R.id.select_city;
      AppCompatTextView selectCity = rootView.findViewById(id);
      if (selectCity == null) {
        break missingId;
      }

      id = R.id.sign_button;
      AppCompatButton signButton = rootView.findViewById(id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.top_rg;
      RadioGroup topRg = rootView.findViewById(id);
      if (topRg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new ActivitySettleTransferUploadBinding((LinearLayout) rootView, button, editAddress,
          editCard, editDrive, editName, leftCard, leftName, llBank, llButton, payCertificate,
          rbCompany, rbMyself, rbThird, reCheck, reCity, selectCity, signButton, topRg);
    }
    // The message carries the resource name of the missing id, so a failure names the view, not
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
