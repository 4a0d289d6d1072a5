/*
 * Binds the view_car_loan layout: inflate builds the LinearLayout tree, and bind collects nine
 * children by id plus the root, then constructs the binding. The lookups run in field order, from
 * allQishu through tvStatus. When several views are missing, only the first in that order is named
 * in the NullPointerException. The fields are public final and are set once by the private
 * constructor.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ViewCarLoanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView allQishu;

  @NonNull
  public final AppCompatImageView carImg;

  @NonNull
  public final AppCompatTextView carName;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llCarOrder;

  @NonNull
  public final AppCompatTextView presentQishu;

  @NonNull
  public final AppCompatTextView timeSpecialPrice;

  @NonNull
  public final AppCompatTextView timeYuegong;

  @NonNull
  public final AppCompatTextView tvFinanceType;

  @NonNull
  public final AppCompatTextView tvPriceName;

  @NonNull
  public final AppCompatTextView tvStatus;

  private ViewCarLoanBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView allQishu,
      @NonNull AppCompatImageView carImg, @NonNull AppCompatTextView carName,
      @NonNull LinearLayout llCarOrder, @NonNull AppCompatTextView presentQishu,
      @NonNull AppCompatTextView timeSpecialPrice, @NonNull AppCompatTextView timeYuegong,
      @NonNull AppCompatTextView tvFinanceType, @NonNull AppCompatTextView tvPriceName,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.allQishu = allQishu;
    this.carImg = carImg;
    this.carName = carName;
    this.llCarOrder = llCarOrder;
    this.presentQishu = presentQishu;
    this.timeSpecialPrice = timeSpecialPrice;
    this.timeYuegong = timeYuegong;
    this.tvFinanceType = tvFinanceType;
    this.tvPriceName = tvPriceName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching the view, and the addView call does that
    // instead. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_car_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarLoanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      id = R.id.all_qishu;
      AppCompatTextView allQishu = rootView.findViewById(id);
      if (allQishu == null) {
        break missingId;
      }

      id = R.id.car_img;
      // car_img must resolve to an AppCompatImageView or a subclass. The generic findViewById cast
      // fails with ClassCastException for any other class.
      AppCompatImageView carImg = rootView.findViewById(id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.car_name;
      AppCompatTextView carName = rootView.findViewById(id);
      if (carName == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, bind fails here with ClassCastException.
      LinearLayout llCarOrder = (LinearLayout) rootView;

      id = R.id.present_qishu;
      AppCompatTextView presentQishu = rootView.findViewById(id);
      if (presentQishu == null) {
        break missingId;
      }

      id = R.id.time_special_price;
      AppCompatTextView timeSpecialPrice = rootView.findViewById(id);
      if (timeSpecialPrice == null) {
        break missingId;
      }

      id = R.id.time_yuegong;
      AppCompatTextView timeYuegong = rootView.findViewById(id);
      if (timeYuegong == null) {
        break missingId;
      }

      id = R.id.tv_finance_type;
      AppCompatTextView tvFinanceType = rootView.findViewById(id);
      if (tvFinanceType == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      AppCompatTextView tvPriceName = rootView.findViewById(id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The parameters here are almost all AppCompatTextView, so the order must match the
      // constructor exactly. A swap compiles but wires the wrong views.
      return new ViewCarLoanBinding((LinearLayout) rootView, allQishu, carImg, carName, llCarOrder,
          presentQishu, timeSpecialPrice, timeYuegong, tvFinanceType, tvPriceName, tvStatus);
    }
    // Example: if car_img is found but car_name is not, id equals R.id.car_name at the break, and
    // the message ends with id/car_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
