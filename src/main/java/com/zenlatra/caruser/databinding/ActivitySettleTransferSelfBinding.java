/*
 * Gives typed, non-null references to the views of the activity_settle_transfer_self layout, so
 * callers reach them as fields instead of looking them up. inflate builds the view tree from that
 * layout, optionally adds it to a parent, and hands the root to bind. bind looks up every required
 * child by id in a fixed order. It throws a NullPointerException naming the first id it cannot
 * find, and otherwise passes all views to the private constructor. All fields are final and set
 * once there, and the root is reached through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.view.DragFloatActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySettleTransferSelfBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same view that was passed to bind, after bind casts it to
   * LinearLayout. It is exposed only through getRoot, not as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView allPrice;

  @NonNull
  public final AppCompatTextView allQishu;

  @NonNull
  public final AppCompatTextView bankAccount;

  @NonNull
  public final AppCompatTextView bankName;

  @NonNull
  public final AppCompatButton btnCopy;

  @NonNull
  public final AppCompatImageView btnCustomerOne;

  /**
   * Declared as the app's DragFloatActionButton rather than a platform widget, so the element with
   * this id in the layout must be of that class or a subclass, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final DragFloatActionButton btnCustomerTwo;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatButton buttonOne;

  @NonNull
  public final AppCompatImageView carImg;

  @NonNull
  public final AppCompatTextView carName;

  @NonNull
  public final LinearLayout llAllPrice;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llCarOrder;

  @NonNull
  public final LinearLayout llGuohu;

  @NonNull
  public final LinearLayout llKey;

  @NonNull
  public final LinearLayout llNoSettle;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceTitle;

  @NonNull
  public final LinearLayout llProcess;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final AppCompatImageView orderStatusImg;

  @NonNull
  public final AppCompatTextView postCompany;

  @NonNull
  public final AppCompatTextView postNumber;

  @NonNull
  public final AppCompatTextView presentQishu;

  /**
   * recycleProcess and recyclerPrice are separate lists bound by different ids; this class sets no
   * layout manager or adapter on either of them.
   */
  @NonNull
  public final RecyclerView recycleProcess;

  @NonNull
  public final RecyclerView recyclerPrice;

  @NonNull
  public final AppCompatTextView reviewReason;

  @NonNull
  public final AppCompatTextView reviewTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final NestedScrollView srollView;

  @NonNull
  public final AppCompatTextView statusSubTitle;

  @NonNull
  public final AppCompatTextView statusTitle;

  @NonNull
  public final AppCompatTextView timeSpecialPrice;

  @NonNull
  public final AppCompatTextView timeYuegong;

  @NonNull
  public final AppCompatTextView tipSubTitle;

  @NonNull
  public final AppCompatTextView tipTitle;

  @NonNull
  public final AppCompatTextView tvFinanceType;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceName;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private, so bind is the only way to build an instance; because bind gets here only after every
   * lookup returned non-null, each field is non-null. Parameters are positional, so their order
   * has to match bind's argument list exactly, since two views of the same type could be swapped
   * without any compile error.
   */
  private ActivitySettleTransferSelfBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView allPrice, @NonNull AppCompatTextView allQishu,
      @NonNull AppCompatTextView bankAccount, @NonNull AppCompatTextView bankName,
      @NonNull AppCompatButton btnCopy, @NonNull AppCompatImageView btnCustomerOne,
      @NonNull DragFloatActionButton btnCustomerTwo, @NonNull AppCompatButton button,
      @NonNull AppCompatButton buttonOne, @NonNull AppCompatImageView carImg,
      @NonNull AppCompatTextView carName, @NonNull LinearLayout llAllPrice,
      @NonNull LinearLayout llBank, @NonNull LinearLayout llButton, @NonNull LinearLayout llCarOrder,
      @NonNull LinearLayout llGuohu, @NonNull LinearLayout llKey, @NonNull LinearLayout llNoSettle,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llPriceTitle,
      @NonNull LinearLayout llProcess, @NonNull LinearLayout llReview,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llTip,
      @NonNull AppCompatImageView orderStatusImg, @NonNull AppCompatTextView postCompany,
      @NonNull AppCompatTextView postNumber, @NonNull AppCompatTextView presentQishu,
      @NonNull RecyclerView recycleProcess, @NonNull RecyclerView recyclerPrice,
      @NonNull AppCompatTextView reviewReason, @NonNull AppCompatTextView reviewTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull NestedScrollView srollView,
      @NonNull AppCompatTextView statusSubTitle, @NonNull AppCompatTextView statusTitle,
      @NonNull AppCompatTextView timeSpecialPrice, @NonNull AppCompatTextView timeYuegong,
      @NonNull AppCompatTextView tipSubTitle, @NonNull AppCompatTextView tipTitle,
      @NonNull AppCompatTextView tvFinanceType, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceName, @NonNull AppCompatTextView tvStatus) {
    // Each field is final and assigned only here, so a binding keeps pointing at the views found
    // by the bind call that created it.
    this.rootView = rootView;
    this.allPrice = allPrice;
    this.allQishu = allQishu;
    this.bankAccount = bankAccount;
    this.bankName = bankName;
    this.btnCopy = btnCopy;
    this.btnCustomerOne = btnCustomerOne;
    this.btnCustomerTwo = btnCustomerTwo;
    this.button = button;
    this.buttonOne = buttonOne;
    this.carImg = carImg;
    this.carName = carName;
    this.llAllPrice = llAllPrice;
    this.llBank = llBank;
    this.llButton = llButton;
    this.llCarOrder = llCarOrder;
    this.llGuohu = llGuohu;
    this.llKey = llKey;
    this.llNoSettle = llNoSettle;
    this.llPrice = llPrice;
    this.llPriceTitle = llPriceTitle;
    this.llProcess = llProcess;
    this.llReview = llReview;
    this.llStatus = llStatus;
    this.llTip = llTip;
    this.orderStatusImg = orderStatusImg;
    this.postCompany = postCompany;
    this.postNumber = postNumber;
    this.presentQishu = presentQishu;
    this.recycleProcess = recycleProcess;
    this.recyclerPrice = recyclerPrice;
    this.reviewReason = reviewReason;
    this.reviewTitle = reviewTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.srollView = srollView;
    this.statusSubTitle = statusSubTitle;
    this.statusTitle = statusTitle;
    this.timeSpecialPrice = timeSpecialPrice;
    this.timeYuegong = timeYuegong;
    this.tipSubTitle = tipSubTitle;
    this.tipTitle = tipTitle;
    this.tvFinanceType = tvFinanceType;
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated root itself, not the parent, even when inflate attached it to one.
    return rootView;
  }

  @NonNull
  public static ActivitySettleTransferSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has no parent to build layout params for the root
    // from the layout's own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleTransferSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the layout's root, and bind needs the
    // root. The parent is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_settle_transfer_self, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after the view is attached, so if a required view is missing, the exception
    // is thrown with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettleTransferSelfBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Labeled block: each step stores the id before looking it up, so on any break id holds the
    // one that failed. For example, if all_price is found but all_qishu is not, the break leaves
    // id equal to R.id.all_qishu, and the message names that view.
    missingId: {
      id = R.id.all_price;
      // findViewById searches the root and all its descendants and returns the first match. Its
      // generic result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException here instead of breaking out.
      AppCompatTextView allPrice = rootView.findViewById(id);
      if (allPrice == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing, only the earliest one
      // in this sequence is reported.
      id = R.id.all_qishu;
      AppCompatTextView allQishu = rootView.findViewById(id);
      if (allQishu == null) {
        break missingId;
      }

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

      id = R.id.btn_copy;
      AppCompatButton btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_customer_one;
      AppCompatImageView btnCustomerOne = rootView.findViewById(id);
      if (btnCustomerOne == null) {
        break missingId;
      }

      id = R.id.btn_customer_two;
      DragFloatActionButton btnCustomerTwo = rootView.findViewById(id);
      if (btnCustomerTwo == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_one;
      AppCompatButton buttonOne = rootView.findViewById(id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.car_img;
      AppCompatImageView carImg = rootView.findViewById(id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.car_name;
      AppCompatTextView carName = rootView.findViewById(id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.ll_all_price;
      LinearLayout llAllPrice = rootView.findViewById(id);
      if (llAllPrice == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = rootView.findViewById(id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_car_order;
      LinearLayout llCarOrder = rootView.findViewById(id);
      if (llCarOrder == null) {
        break missingId;
      }

      id = R.id.ll_guohu;
      LinearLayout llGuohu = rootView.findViewById(id);
      if (llGuohu == null) {
        break missingId;
      }

      id = R.id.ll_key;
      LinearLayout llKey = rootView.findViewById(id);
      if (llKey == null) {
        break missingId;
      }

      id = R.id.ll_no_settle;
      LinearLayout llNoSettle = rootView.findViewById(id);
      if (llNoSettle == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_price_title;
      LinearLayout llPriceTitle = rootView.findViewById(id);
      if (llPriceTitle == null) {
        break missingId;
      }

      id = R.id.ll_process;
      LinearLayout llProcess = rootView.findViewById(id);
      if (llProcess == null) {
        break missingId;
      }

      id = R.id.ll_review;
      LinearLayout llReview = rootView.findViewById(id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.order_status_img;
      AppCompatImageView orderStatusImg = rootView.findViewById(id);
      if (orderStatusImg == null) {
        break missingId;
      }

      id = R.id.post_company;
      AppCompatTextView postCompany = rootView.findViewById(id);
      if (postCompany == null) {
        break missingId;
      }

      id = R.id.post_number;
      AppCompatTextView postNumber = rootView.findViewById(id);
      if (postNumber == null) {
        break missingId;
      }

      id = R.id.present_qishu;
      AppCompatTextView presentQishu = rootView.findViewById(id);
      if (presentQishu == null) {
        break missingId;
      }

      id = R.id.recycle_process;
      RecyclerView recycleProcess = rootView.findViewById(id);
      if (recycleProcess == null) {
        break missingId;
      }

      id = R.id.recycler_price;
      RecyclerView recyclerPrice = rootView.findViewById(id);
      if (recyclerPrice == null) {
        break missingId;
      }

      id = R.id.review_reason;
      AppCompatTextView reviewReason = rootView.findViewById(id);
      if (reviewReason == null) {
        break missingId;
      }

      id = R.id.review_title;
      AppCompatTextView reviewTitle = rootView.findViewById(id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sroll_view;
      NestedScrollView srollView = rootView.findViewById(id);
      if (srollView == null) {
        break missingId;
      }

      id = R.id.status_sub_title;
      AppCompatTextView statusSubTitle = rootView.findViewById(id);
      if (statusSubTitle == null) {
        break missingId;
      }

      id = R.id.status_title;
      AppCompatTextView statusTitle = rootView.findViewById(id);
      if (statusTitle == null) {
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

      id = R.id.tip_sub_title;
      AppCompatTextView tipSubTitle = rootView.findViewById(id);
      if (tipSubTitle == null) {
        break missingId;
      }

      id = R.id.tip_title;
      AppCompatTextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.tv_finance_type;
      AppCompatTextView tvFinanceType = rootView.findViewById(id);
      if (tvFinanceType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      // Reached only when no lookup broke out. The root itself is cast to LinearLayout, so a
      // layout whose top element is another type fails here with a ClassCastException, which is
      // not caught.
      return new ActivitySettleTransferSelfBinding((LinearLayout) rootView, allPrice, allQishu,
          bankAccount, bankName, btnCopy, btnCustomerOne, btnCustomerTwo, button, buttonOne, carImg,
          carName, llAllPrice, llBank, llButton, llCarOrder, llGuohu, llKey, llNoSettle, llPrice,
          llPriceTitle, llProcess, llReview, llStatus, llTip, orderStatusImg, postCompany,
          postNumber, presentQishu, recycleProcess, recyclerPrice, reviewReason, reviewTitle,
          smartRefreshLayout, srollView, statusSubTitle, statusTitle, timeSpecialPrice, timeYuegong,
          tipSubTitle, tipTitle, tvFinanceType, tvPrice, tvPriceName, tvStatus);
    }
    // Converts the numeric id into its resource name, in the package:type/entry form, so the error
    // text identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so inflating or binding this layout with a
    // required view missing fails at bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
