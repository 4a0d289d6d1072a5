/*
 * Exposes the activity_refund_info layout as typed fields: three AppCompatEditText inputs and an
 * AppCompatButton under a LinearLayout root. The inflate overloads end in bind, which looks up
 * each view by id and throws a NullPointerException carrying the resource name of the first
 * missing id. A binding is returned only when all four views are present.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityRefundInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText bank;

  @NonNull
  public final AppCompatEditText bankAccount;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatEditText khName;

  private ActivityRefundInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText bank, @NonNull AppCompatEditText bankAccount,
      @NonNull AppCompatButton button, @NonNull AppCompatEditText khName) {
    this.rootView = rootView;
    this.bank = bank;
    this.bankAccount = bankAccount;
    this.button = button;
    this.khName = khName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding it separately keeps the returned view the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_refund_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundInfoBinding bind(@NonNull View rootView) {
    // Resolves each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // First in the check order; if it is missing, later ids are never looked up.
      id = R.id.bank;
      AppCompatEditText bank = rootView.findViewById(id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bank_account;
      AppCompatEditText bankAccount = rootView.findViewById(id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.kh_name;
      AppCompatEditText khName = rootView.findViewById(id);
      if (khName == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the root is a LinearLayout.
      return new ActivityRefundInfoBinding((LinearLayout) rootView, bank, bankAccount, button,
          khName);
    }
    // Because id is set before each search, it still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
