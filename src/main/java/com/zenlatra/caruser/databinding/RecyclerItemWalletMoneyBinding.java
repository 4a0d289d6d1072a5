/*
 * Binds a list-row layout with a LinearLayout root and three TextViews, for a creation time, a
 * capital detail and a money value. inflate builds the tree, and bind looks up create_time,
 * tv_capital_detail and tv_money in that order, throwing on the first absent one. llCarOrder is
 * the root itself, so it and getRoot refer to one view.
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

public final class RecyclerItemWalletMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final LinearLayout llCarOrder;

  @NonNull
  public final TextView tvCapitalDetail;

  @NonNull
  public final TextView tvMoney;

  private RecyclerItemWalletMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createTime, @NonNull LinearLayout llCarOrder,
      @NonNull TextView tvCapitalDetail, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.llCarOrder = llCarOrder;
    this.tvCapitalDetail = tvCapitalDetail;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemWalletMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemWalletMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only; addView then attaches it when
    // asked, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.recycler_item_wallet_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemWalletMoneyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks to the throw with id still set. For example, a missing tv_money is
    // reported only after create_time and tv_capital_detail have both been found.
    missingId: {
      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      // llCarOrder is the cast root rather than a looked-up child, so a root of another type fails
      // here with ClassCastException.
      LinearLayout llCarOrder = (LinearLayout) rootView;

      id = R.id.tv_capital_detail;
      TextView tvCapitalDetail = rootView.findViewById(id);
      if (tvCapitalDetail == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      return new RecyclerItemWalletMoneyBinding((LinearLayout) rootView, createTime, llCarOrder,
          tvCapitalDetail, tvMoney);
    }
    // The exception text ends with the package:id/entry name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
