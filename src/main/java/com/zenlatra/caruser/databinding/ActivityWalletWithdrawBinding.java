/*
 * Binds the wallet withdraw layout. inflate builds R.layout.activity_wallet_withdraw, and bind
 * resolves five required views: a commit button, an AppCompatEditText and three TextViews. It
 * stores them, with the LinearLayout root, in final fields. A missing view or a root of another
 * type stops binding with an exception, so callers never receive a partly filled holder.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityWalletWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final AppCompatEditText etMoney;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvMoney;

  private ActivityWalletWithdrawBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull AppCompatEditText etMoney, @NonNull TextView tvAccount, @NonNull TextView tvAdd,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etMoney = etMoney;
    this.tvAccount = tvAccount;
    this.tvAdd = tvAdd;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, the explicit addView
    // attaches the root and parent must not be null.
    View root = inflater.inflate(R.layout.activity_wallet_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order btn_commit, et_money, tv_account, tv_add, tv_money, and id holds the
    // current ID; if et_money and tv_add are both absent, only et_money is reported.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_money;
      // findViewById is generic, so the result is cast by this assignment; a view with this ID
      // that is not an AppCompatEditText throws ClassCastException.
      AppCompatEditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityWalletWithdrawBinding((LinearLayout) rootView, btnCommit, etMoney,
          tvAccount, tvAdd, tvMoney);
    }
    // Reached only through a break; the message carries the full resource name of the first
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
