/*
 * Binds the activity_offline_pay layout, rooted at a LinearLayout, to seven child views: two
 * editable text fields, a MultiSelectView, three RelativeLayout containers and one text view. Both
 * inflate overloads end in bind. bind checks each id in order and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.widget.MultiSelectView;

public final class ActivityOfflinePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText payAccount;

  @NonNull
  public final AppCompatEditText payBank;

  /**
   * Typed as the app's MultiSelectView, so bind requires the pay_certificate element to be that
   * class or a subclass of it.
   */
  @NonNull
  public final MultiSelectView payCertificate;

  @NonNull
  public final RelativeLayout rePayAccount;

  @NonNull
  public final RelativeLayout rePayBank;

  @NonNull
  public final RelativeLayout rePayType;

  @NonNull
  public final AppCompatTextView selectPayType;

  /**
   * Only bind calls this, after confirming that every argument is non-null, so no field of a
   * constructed binding is null.
   */
  private ActivityOfflinePayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText payAccount, @NonNull AppCompatEditText payBank,
      @NonNull MultiSelectView payCertificate, @NonNull RelativeLayout rePayAccount,
      @NonNull RelativeLayout rePayBank, @NonNull RelativeLayout rePayType,
      @NonNull AppCompatTextView selectPayType) {
    this.rootView = rootView;
    this.payAccount = payAccount;
    this.payBank = payBank;
    this.payCertificate = payCertificate;
    this.rePayAccount = rePayAccount;
    this.rePayBank = rePayBank;
    this.rePayType = rePayType;
    this.selectPayType = selectPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflinePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent gives the root matching layout params. attachToParent adds the root to that
   * parent after inflation and needs a non-null parent.
   */
  @NonNull
  public static ActivityOfflinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_offline_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflinePayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // On the first null lookup the block exits, and id still holds that view's id for the message
    // below.
    missingId: {
      id = R.id.pay_account;
      AppCompatEditText payAccount = rootView.findViewById(id);
      if (payAccount == null) {
        break missingId;
      }

      id = R.id.pay_bank;
      AppCompatEditText payBank = rootView.findViewById(id);
      if (payBank == null) {
        break missingId;
      }

      id = R.id.pay_certificate;
      MultiSelectView payCertificate = rootView.findViewById(id);
      if (payCertificate == null) {
        break missingId;
      }

      id = R.id.re_pay_account;
      RelativeLayout rePayAccount = rootView.findViewById(id);
      if (rePayAccount == null) {
        break missingId;
      }

      id = R.id.re_pay_bank;
      RelativeLayout rePayBank = rootView.findViewById(id);
      if (rePayBank == null) {
        break missingId;
      }

      id = R.id.re_pay_type;
      RelativeLayout rePayType = rootView.findViewById(id);
      if (rePayType == null) {
        break missingId;
      }

      id = R.id.select_pay_type;
      AppCompatTextView selectPayType = rootView.findViewById(id);
      if (selectPayType == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityOfflinePayBinding((LinearLayout) rootView, payAccount, payBank,
          payCertificate, rePayAccount, rePayBank, rePayType, selectPayType);
    }
    // Example: if pay_account and pay_bank are found but pay_certificate is not, id is
    // R.id.pay_certificate here and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
