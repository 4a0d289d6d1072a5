/*
 * Collects the views of the activity_order_detail_unpaynew layout into one object, so callers use
 * typed fields instead of calling findViewById themselves. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required id in a fixed order and either
 * returns an instance with every field filled or throws, naming the first id it could not find.
 * The instance adds no state of its own; it only holds references into the tree returned by
 * getRoot.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityOrderDetailUnpaynewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the root to LinearLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnMap;

  @NonNull
  public final AppCompatButton btnPhone;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Holds the nested binding for the included layout rather than a plain View; bind builds it from
   * the view found under ll_button.
   */
  @NonNull
  public final ViewButtonOneBinding llButton;

  @NonNull
  public final LinearLayout llOrderKnow;

  @NonNull
  public final LinearLayout llShop;

  /**
   * Typed as the SmartRefreshLayout widget, so a view of another class under that id makes the
   * assignment in bind throw ClassCastException rather than take the missing-view path.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvColor;

  @NonNull
  public final AppCompatTextView tvDeposit;

  @NonNull
  public final AppCompatTextView tvDepositName;

  @NonNull
  public final AppCompatTextView tvDepositYuan;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvShopAddress;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvVehicles;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which has
   * already checked that no argument is null.
   */
  private ActivityOrderDetailUnpaynewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnMap, @NonNull AppCompatButton btnPhone,
      @NonNull AppCompatImageView ivIcon, @NonNull ViewButtonOneBinding llButton,
      @NonNull LinearLayout llOrderKnow, @NonNull LinearLayout llShop,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvColor,
      @NonNull AppCompatTextView tvDeposit, @NonNull AppCompatTextView tvDepositName,
      @NonNull AppCompatTextView tvDepositYuan, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvShopAddress, @NonNull AppCompatTextView tvShopName,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvVehicles) {
    this.rootView = rootView;
    this.btnMap = btnMap;
    this.btnPhone = btnPhone;
    this.ivIcon = ivIcon;
    this.llButton = llButton;
    this.llOrderKnow = llOrderKnow;
    this.llShop = llShop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvColor = tvColor;
    this.tvDeposit = tvDeposit;
    this.tvDepositName = tvDepositName;
    this.tvDepositYuan = tvDepositYuan;
    this.tvPrice = tvPrice;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
    this.tvVehicles = tvVehicles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailUnpaynewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailUnpaynewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's LayoutParams from it, but attach is
    // always false: with true, inflate would return parent instead of the layout root, and bind
    // needs the root itself.
    View root = inflater.inflate(R.layout.activity_order_detail_unpaynew, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailUnpaynewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the return, so control reaches the throw
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.btn_map;
      AppCompatButton btnMap = rootView.findViewById(id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      AppCompatButton btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_button;
      View llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }
      // Built as soon as ll_button is found, before the later lookups run.
      ViewButtonOneBinding binding_llButton = ViewButtonOneBinding.bind(llButton);

      id = R.id.ll_order_know;
      LinearLayout llOrderKnow = rootView.findViewById(id);
      if (llOrderKnow == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_color;
      AppCompatTextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      AppCompatTextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_deposit_name;
      AppCompatTextView tvDepositName = rootView.findViewById(id);
      if (tvDepositName == null) {
        break missingId;
      }

      id = R.id.tv_deposit_yuan;
      AppCompatTextView tvDepositYuan = rootView.findViewById(id);
      if (tvDepositYuan == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      AppCompatTextView tvShopAddress = rootView.findViewById(id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      AppCompatTextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vehicles;
      AppCompatTextView tvVehicles = rootView.findViewById(id);
      if (tvVehicles == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new ActivityOrderDetailUnpaynewBinding((LinearLayout) rootView, btnMap, btnPhone,
          ivIcon, binding_llButton, llOrderKnow, llShop, smartRefreshLayout, tvColor, tvDeposit,
          tvDepositName, tvDepositYuan, tvPrice, tvShopAddress, tvShopName, tvTime, tvVehicles);
    }
    // Only the first missing id is reported: if tv_price and tv_time were both absent, id would
    // hold R.id.tv_price, because lookups stop at the first null. getResourceName turns the int
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
