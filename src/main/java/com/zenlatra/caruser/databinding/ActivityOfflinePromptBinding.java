/*
 * Binds the activity_offline_prompt layout, rooted at a LinearLayout, to three text views and to a
 * nested binding for the included ll_button view. bind looks up the ids in order. For ll_button it
 * finds a plain View and hands it to ViewButtonOneBinding.bind, so that nested binding is built
 * before this one.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityOfflinePromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bankAccount;

  @NonNull
  public final AppCompatTextView bankName;

  @NonNull
  public final AppCompatTextView beneficiary;

  /**
   * Holds a nested binding rather than a view; its root is the view found under ll_button.
   */
  @NonNull
  public final ViewButtonOneBinding llButton;

  private ActivityOfflinePromptBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView bankAccount, @NonNull AppCompatTextView bankName,
      @NonNull AppCompatTextView beneficiary, @NonNull ViewButtonOneBinding llButton) {
    this.rootView = rootView;
    this.bankAccount = bankAccount;
    this.bankName = bankName;
    this.beneficiary = beneficiary;
    this.llButton = llButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflinePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflinePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_offline_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflinePromptBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.bank_account;
      AppCompatTextView bankAccount = rootView.findViewById(id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.bank_name;
      AppCompatTextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.beneficiary;
      AppCompatTextView beneficiary = rootView.findViewById(id);
      if (beneficiary == null) {
        break missingId;
      }

      id = R.id.ll_button;
      // Looked up as a plain View, because only the nested binding needs its concrete type.
      View llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }
      // Runs the nested bind. Any exception it throws propagates out of this bind unchanged and
      // skips the message below.
      ViewButtonOneBinding binding_llButton = ViewButtonOneBinding.bind(llButton);

      return new ActivityOfflinePromptBinding((LinearLayout) rootView, bankAccount, bankName,
          beneficiary, binding_llButton);
    }
    // Example: if bank_account and bank_name are found but beneficiary is not, id equals
    // R.id.beneficiary when the block exits, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
