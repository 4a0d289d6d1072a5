/*
 * Holds typed references to the views of a layout rooted in a LinearLayout: three RadioButtons, a
 * RadioGroup, three AppCompatTextViews, a RecyclerView, and a nested binding for an included
 * layout. Both inflate overloads end in bind, which resolves each id in a fixed order and builds
 * the instance only when all are found. The nested binding is created inside bind from the view
 * with id ll_button, so it is built in the same call.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityCashierDeskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btnPayAlipay;

  @NonNull
  public final RadioButton btnPayUnionpay;

  @NonNull
  public final RadioButton btnPayWechat;

  @NonNull
  public final AppCompatTextView bzjMsg;

  @NonNull
  public final RadioGroup groupPay;

  /**
   * Unlike the other fields this is a binding, not a view, built by ViewButtonOneBinding.bind from
   * the view found under id ll_button.
   */
  @NonNull
  public final ViewButtonOneBinding llButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvOrderName;

  private ActivityCashierDeskBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton btnPayAlipay, @NonNull RadioButton btnPayUnionpay,
      @NonNull RadioButton btnPayWechat, @NonNull AppCompatTextView bzjMsg,
      @NonNull RadioGroup groupPay, @NonNull ViewButtonOneBinding llButton,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvOrderName) {
    this.rootView = rootView;
    this.btnPayAlipay = btnPayAlipay;
    this.btnPayUnionpay = btnPayUnionpay;
    this.btnPayWechat = btnPayWechat;
    this.bzjMsg = bzjMsg;
    this.groupPay = groupPay;
    this.llButton = llButton;
    this.recyclerView = recyclerView;
    this.tvMoney = tvMoney;
    this.tvOrderName = tvOrderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashierDeskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashierDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflated root as the return value; when attaching is requested, addView
    // below does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_cashier_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashierDeskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the first id whose view was not found; e.g. if group_pay is
    // absent, the three radio buttons and bzj_msg were found, the last four lookups never run, and
    // the message names group_pay.
    missingId: {
      id = R.id.btn_pay_alipay;
      RadioButton btnPayAlipay = rootView.findViewById(id);
      if (btnPayAlipay == null) {
        break missingId;
      }

      id = R.id.btn_pay_unionpay;
      RadioButton btnPayUnionpay = rootView.findViewById(id);
      if (btnPayUnionpay == null) {
        break missingId;
      }

      id = R.id.btn_pay_wechat;
      RadioButton btnPayWechat = rootView.findViewById(id);
      if (btnPayWechat == null) {
        break missingId;
      }

      id = R.id.bzj_msg;
      AppCompatTextView bzjMsg = rootView.findViewById(id);
      if (bzjMsg == null) {
        break missingId;
      }

      id = R.id.group_pay;
      RadioGroup groupPay = rootView.findViewById(id);
      if (groupPay == null) {
        break missingId;
      }

      id = R.id.ll_button;
      // Kept as a plain View because only the nested binding needs it; the null check must come
      // before that call so it receives a real view.
      View llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates straight out of this method while id still
      // holds ll_button, and the lookups after it run only if it returns.
      ViewButtonOneBinding binding_llButton = ViewButtonOneBinding.bind(llButton);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      AppCompatTextView tvOrderName = rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, else ClassCastException is thrown here
      // after all lookups succeed.
      return new ActivityCashierDeskBinding((LinearLayout) rootView, btnPayAlipay, btnPayUnionpay,
          btnPayWechat, bzjMsg, groupPay, binding_llButton, recyclerView, tvMoney, tvOrderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
