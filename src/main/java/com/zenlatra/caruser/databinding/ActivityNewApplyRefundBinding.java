/*
 * Binds the refund application screen's layout to typed, non-null view references in one step.
 * Either inflate overload builds the view tree from R.layout.activity_new_apply_refund and hands
 * it to bind. bind looks up twenty-three child views by id and passes them, with the root, to the
 * private constructor. A binding exists only when every one of those views was found; otherwise
 * bind throws before any object is made. Callers keep the returned instance and read its public
 * final fields or getRoot.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityNewApplyRefundBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout; it is private and reached only through getRoot,
   * which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bank;

  @NonNull
  public final EditText bankAccount;

  @NonNull
  public final AppCompatTextView carColor;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final EditText khName;

  @NonNull
  public final LinearLayout llOrderMoney;

  @NonNull
  public final LinearLayout llOrderXq;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * The four reason buttons are separate fields next to topRg; they are declared in alphabetical
   * order, so reasonFour comes before reasonOne and this says nothing about their order on screen.
   */
  @NonNull
  public final RadioButton reasonFour;

  @NonNull
  public final RadioButton reasonOne;

  @NonNull
  public final RadioButton reasonThree;

  @NonNull
  public final RadioButton reasonTwo;

  @NonNull
  public final TextView refundAmount;

  @NonNull
  public final AppCompatTextView timeSpecialPrice;

  @NonNull
  public final AppCompatTextView timeYuegong;

  @NonNull
  public final RadioGroup topRg;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final LinearLayout tvOrderSchedule;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceMsg;

  @NonNull
  public final AppCompatTextView tvPriceName;

  @NonNull
  public final AppCompatTextView tvPriceYuan;

  @NonNull
  public final TextView tvVehicles;

  private ActivityNewApplyRefundBinding(@NonNull LinearLayout rootView, @NonNull EditText bank,
      @NonNull EditText bankAccount, @NonNull AppCompatTextView carColor,
      @NonNull ImageView ivIcon, @NonNull EditText khName, @NonNull LinearLayout llOrderMoney,
      @NonNull LinearLayout llOrderXq, @NonNull LinearLayout llPrice,
      @NonNull RadioButton reasonFour, @NonNull RadioButton reasonOne,
      @NonNull RadioButton reasonThree, @NonNull RadioButton reasonTwo,
      @NonNull TextView refundAmount, @NonNull AppCompatTextView timeSpecialPrice,
      @NonNull AppCompatTextView timeYuegong, @NonNull RadioGroup topRg, @NonNull TextView tvHint1,
      @NonNull LinearLayout tvOrderSchedule, @NonNull TextView tvPrice, @NonNull TextView tvPriceMsg,
      @NonNull AppCompatTextView tvPriceName, @NonNull AppCompatTextView tvPriceYuan,
      @NonNull TextView tvVehicles) {
    this.rootView = rootView;
    this.bank = bank;
    this.bankAccount = bankAccount;
    this.carColor = carColor;
    this.ivIcon = ivIcon;
    this.khName = khName;
    this.llOrderMoney = llOrderMoney;
    this.llOrderXq = llOrderXq;
    this.llPrice = llPrice;
    this.reasonFour = reasonFour;
    this.reasonOne = reasonOne;
    this.reasonThree = reasonThree;
    this.reasonTwo = reasonTwo;
    this.refundAmount = refundAmount;
    this.timeSpecialPrice = timeSpecialPrice;
    this.timeYuegong = timeYuegong;
    this.topRg = topRg;
    this.tvHint1 = tvHint1;
    this.tvOrderSchedule = tvOrderSchedule;
    this.tvPrice = tvPrice;
    this.tvPriceMsg = tvPriceMsg;
    this.tvPriceName = tvPriceName;
    this.tvPriceYuan = tvPriceYuan;
    this.tvVehicles = tvVehicles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For callers that attach getRoot() themselves; it inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityNewApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false, so the LayoutInflater call returns the layout's own
   * root rather than the parent; a given parent still supplies layout parameters for that root.
   * Attachment, if requested, happens afterwards with addView, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityNewApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing view throws with the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere, as long as it carries this layout's ids and its
   * root is a LinearLayout.
   */
  @NonNull
  public static ActivityNewApplyRefundBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step stores the id in id before searching, so when a lookup returns null the break
    // leaves id holding exactly that view's id; only the first missing view, in the order below,
    // is reported. findViewById searches rootView and its descendants, and its result type comes
    // from the variable, so a view of another class under an id fails with ClassCastException
    // instead of taking this path.
    missingId: {
      id = R.id.bank;
      EditText bank = rootView.findViewById(id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bank_account;
      EditText bankAccount = rootView.findViewById(id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.car_color;
      AppCompatTextView carColor = rootView.findViewById(id);
      if (carColor == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.kh_name;
      EditText khName = rootView.findViewById(id);
      if (khName == null) {
        break missingId;
      }

      id = R.id.ll_order_money;
      LinearLayout llOrderMoney = rootView.findViewById(id);
      if (llOrderMoney == null) {
        break missingId;
      }

      id = R.id.ll_order_xq;
      LinearLayout llOrderXq = rootView.findViewById(id);
      if (llOrderXq == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.reason_four;
      RadioButton reasonFour = rootView.findViewById(id);
      if (reasonFour == null) {
        break missingId;
      }

      id = R.id.reason_one;
      RadioButton reasonOne = rootView.findViewById(id);
      if (reasonOne == null) {
        break missingId;
      }

      id = R.id.reason_three;
      RadioButton reasonThree = rootView.findViewById(id);
      if (reasonThree == null) {
        break missingId;
      }

      id = R.id.reason_two;
      RadioButton reasonTwo = rootView.findViewById(id);
      if (reasonTwo == null) {
        break missingId;
      }

      id = R.id.refund_amount;
      TextView refundAmount = rootView.findViewById(id);
      if (refundAmount == null) {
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

      id = R.id.top_rg;
      RadioGroup topRg = rootView.findViewById(id);
      if (topRg == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_order_schedule;
      LinearLayout tvOrderSchedule = rootView.findViewById(id);
      if (tvOrderSchedule == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_msg;
      TextView tvPriceMsg = rootView.findViewById(id);
      if (tvPriceMsg == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      AppCompatTextView tvPriceName = rootView.findViewById(id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tv_price_yuan;
      AppCompatTextView tvPriceYuan = rootView.findViewById(id);
      if (tvPriceYuan == null) {
        break missingId;
      }

      id = R.id.tv_vehicles;
      TextView tvVehicles = rootView.findViewById(id);
      if (tvVehicles == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityNewApplyRefundBinding((LinearLayout) rootView, bank, bankAccount,
          carColor, ivIcon, khName, llOrderMoney, llOrderXq, llPrice, reasonFour, reasonOne,
          reasonThree, reasonTwo, refundAmount, timeSpecialPrice, timeYuegong, topRg, tvHint1,
          tvOrderSchedule, tvPrice, tvPriceMsg, tvPriceName, tvPriceYuan, tvVehicles);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and the NullPointerException propagates to
    // whichever inflate or bind call the caller made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
