/*
 * Binds the recycle_item_wallet_account layout, whose root LinearLayout doubles as linearList, and
 * the two text views beneath it. Both inflate overloads funnel into bind, which checks the
 * children and fails with the missing view's resource name.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecycleItemWalletAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearList;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDelete;

  private RecycleItemWalletAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearList, @NonNull TextView tvAccount, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.linearList = linearList;
    this.tvAccount = tvAccount;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemWalletAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemWalletAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_wallet_account, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemWalletAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // linearList is taken from the root by a cast before id is first set. Every break comes
      // after an assignment to id, so the throw below always has a defined ID. A root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout linearList = (LinearLayout) rootView;

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new RecycleItemWalletAccountBinding((LinearLayout) rootView, linearList, tvAccount,
          tvDelete);
    }
    // With tv_account present but tv_delete missing, id is R.id.tv_delete here, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
