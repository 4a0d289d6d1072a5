/*
 * Holds typed references to every view with an id in the activity_final_payment_choose layout, so
 * screen code can reach them without its own findViewById calls. Callers either inflate the layout
 * through one of the two inflate methods or wrap an already inflated tree with bind. Both inflate
 * paths end in bind, which looks up each required id in a fixed order under the given root and
 * stops at the first one it cannot find. Only when every lookup succeeds does bind call the
 * private constructor, which copies each reference into a final field. After that the object holds
 * no other state, and getRoot hands back the top LinearLayout for setContentView or for adding to
 * a parent.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

/**
 * One instance covers one inflated copy of the layout, and its fields are never reassigned. A
 * second inflation gives a new binding whose fields point at the new, separate views.
 */
public final class ActivityFinalPaymentChooseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract. It is
   * the same object bind received, cast to LinearLayout.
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
  public final AppCompatTextView bankCompany;

  @NonNull
  public final AppCompatTextView bankName;

  @NonNull
  public final AppCompatTextView breachMsg;

  @NonNull
  public final AppCompatButton btnCopy;

  /**
   * Typed as the app's own DragFloatActionButton rather than a stock widget. A layout entry for
   * btn_customer_two of another class would make the assignment in bind fail with a cast error
   * instead of the missing-view exception.
   */
  @NonNull
  public final DragFloatActionButton btnCustomerTwo;

  @NonNull
  public final AppCompatTextView btnPlan;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatButton buttonOne;

  @NonNull
  public final AppCompatImageView carImg;

  @NonNull
  public final AppCompatTextView carName;

  @NonNull
  public final CheckBox checkIsAgree;

  @NonNull
  public final LinearLayout llAllPrice;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llButtonApply;

  @NonNull
  public final LinearLayout llCarOrder;

  @NonNull
  public final LinearLayout llPayment;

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
  public final AppCompatTextView lookPremium;

  @NonNull
  public final AppCompatTextView lookPremiumTwo;

  @NonNull
  public final AppCompatTextView notice;

  @NonNull
  public final AppCompatImageView orderStatusImg;

  @NonNull
  public final AppCompatTextView presentQishu;

  @NonNull
  public final RelativeLayout rePriceTitle;

  @NonNull
  public final RecyclerView recycleProcess;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerPayment;

  @NonNull
  public final RecyclerView recyclerPrice;

  @NonNull
  public final AppCompatTextView reviewReason;

  @NonNull
  public final AppCompatTextView reviewTitle;

  /**
   * Typed as the SmartRefreshLayout class from the scwang library, so the refresh API of that
   * class can be called on this field directly.
   */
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
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvFinanceType;

  @NonNull
  public final AppCompatTextView tvLeftPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceName;

  @NonNull
  public final AppCompatTextView tvProcess;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private so that a binding can only come out of bind, which has already checked every argument
   * for null. Arguments follow the same order as the fields and as the lookups in bind, so a new
   * view must be added in the same spot in all three places.
   */
  private ActivityFinalPaymentChooseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView allPrice, @NonNull AppCompatTextView allQishu,
      @NonNull AppCompatTextView bankAccount, @NonNull AppCompatTextView bankCompany,
      @NonNull AppCompatTextView bankName, @NonNull AppCompatTextView breachMsg,
      @NonNull AppCompatButton btnCopy, @NonNull DragFloatActionButton btnCustomerTwo,
      @NonNull AppCompatTextView btnPlan, @NonNull AppCompatButton button,
      @NonNull AppCompatButton buttonOne, @NonNull AppCompatImageView carImg,
      @NonNull AppCompatTextView carName, @NonNull CheckBox checkIsAgree,
      @NonNull LinearLayout llAllPrice, @NonNull LinearLayout llBank, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llButtonApply, @NonNull LinearLayout llCarOrder,
      @NonNull LinearLayout llPayment, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llPriceTitle, @NonNull LinearLayout llProcess,
      @NonNull LinearLayout llReview, @NonNull LinearLayout llStatus,
      @NonNull AppCompatTextView lookPremium, @NonNull AppCompatTextView lookPremiumTwo,
      @NonNull AppCompatTextView notice, @NonNull AppCompatImageView orderStatusImg,
      @NonNull AppCompatTextView presentQishu, @NonNull RelativeLayout rePriceTitle,
      @NonNull RecyclerView recycleProcess, @NonNull RecyclerView recyclerList,
      @NonNull RecyclerView recyclerPayment, @NonNull RecyclerView recyclerPrice,
      @NonNull AppCompatTextView reviewReason, @NonNull AppCompatTextView reviewTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull NestedScrollView srollView,
      @NonNull AppCompatTextView statusSubTitle, @NonNull AppCompatTextView statusTitle,
      @NonNull AppCompatTextView timeSpecialPrice, @NonNull AppCompatTextView timeYuegong,
      @NonNull AppCompatTextView tvAgree, @NonNull AppCompatTextView tvFinanceType,
      @NonNull AppCompatTextView tvLeftPrice, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceName, @NonNull AppCompatTextView tvProcess,
      @NonNull AppCompatTextView tvStatus) {
    // Plain field stores with no checks of their own. The non-null promise on each field rests
    // entirely on the null tests in bind.
    this.rootView = rootView;
    this.allPrice = allPrice;
    this.allQishu = allQishu;
    this.bankAccount = bankAccount;
    this.bankCompany = bankCompany;
    this.bankName = bankName;
    this.breachMsg = breachMsg;
    this.btnCopy = btnCopy;
    this.btnCustomerTwo = btnCustomerTwo;
    this.btnPlan = btnPlan;
    this.button = button;
    this.buttonOne = buttonOne;
    this.carImg = carImg;
    this.carName = carName;
    this.checkIsAgree = checkIsAgree;
    this.llAllPrice = llAllPrice;
    this.llBank = llBank;
    this.llButton = llButton;
    this.llButtonApply = llButtonApply;
    this.llCarOrder = llCarOrder;
    this.llPayment = llPayment;
    this.llPrice = llPrice;
    this.llPriceTitle = llPriceTitle;
    this.llProcess = llProcess;
    this.llReview = llReview;
    this.llStatus = llStatus;
    this.lookPremium = lookPremium;
    this.lookPremiumTwo = lookPremiumTwo;
    this.notice = notice;
    this.orderStatusImg = orderStatusImg;
    this.presentQishu = presentQishu;
    this.rePriceTitle = rePriceTitle;
    this.recycleProcess = recycleProcess;
    this.recyclerList = recyclerList;
    this.recyclerPayment = recyclerPayment;
    this.recyclerPrice = recyclerPrice;
    this.reviewReason = reviewReason;
    this.reviewTitle = reviewTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.srollView = srollView;
    this.statusSubTitle = statusSubTitle;
    this.statusTitle = statusTitle;
    this.timeSpecialPrice = timeSpecialPrice;
    this.timeYuegong = timeYuegong;
    this.tvAgree = tvAgree;
    this.tvFinanceType = tvFinanceType;
    this.tvLeftPrice = tvLeftPrice;
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
    this.tvProcess = tvProcess;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalPaymentChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is inflated without layout params from any
    // parent and is attached nowhere; the caller must attach it, usually with
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  /**
   * Used where a parent is at hand. If attachToParent is true, parent must be non-null, because
   * the root is attached with parent.addView.
   */
  @NonNull
  public static ActivityFinalPaymentChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root that fit the
    // parent's type. The false argument keeps the inflater from attaching the view itself, because
    // with true it would return the parent rather than the layout root, and bind would then get
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_final_payment_choose, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view in both
    // cases, so bind always gets the LinearLayout it expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the same lookup and null checks as callers who inflate by other means and then call
    // bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityFinalPaymentChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block works like an early exit. Any break jumps past the return to the error
    // path, where the id variable still holds the id that failed.
    missingId: {
      // Setting id before each lookup is what lets the error path name the view. For example, if
      // bank_name were absent, the steps for all_price through bank_company pass, id is set to
      // R.id.bank_name, findViewById returns null, and the break sends that id on to
      // getResourceName.
      id = R.id.all_price;
      // The result is assigned straight to AppCompatTextView with no explicit cast. If the view
      // with this id is of an unrelated class, the implicit cast fails with a ClassCastException,
      // not the missing-view message.
      AppCompatTextView allPrice = rootView.findViewById(id);
      if (allPrice == null) {
        break missingId;
      }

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

      id = R.id.bank_company;
      AppCompatTextView bankCompany = rootView.findViewById(id);
      if (bankCompany == null) {
        break missingId;
      }

      id = R.id.bank_name;
      AppCompatTextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.breach_msg;
      AppCompatTextView breachMsg = rootView.findViewById(id);
      if (breachMsg == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      AppCompatButton btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_customer_two;
      // The same null-then-break pattern holds for the app's own view class. Only presence and
      // type are checked here, not whether the view is visible or enabled.
      DragFloatActionButton btnCustomerTwo = rootView.findViewById(id);
      if (btnCustomerTwo == null) {
        break missingId;
      }

      id = R.id.btn_plan;
      AppCompatTextView btnPlan = rootView.findViewById(id);
      if (btnPlan == null) {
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

      // CheckBox comes from the plain android.widget package, unlike the AppCompat text views and
      // buttons around it, so the layout must declare this view with a class that can be assigned
      // to it.
      id = R.id.check_is_agree;
      CheckBox checkIsAgree = rootView.findViewById(id);
      if (checkIsAgree == null) {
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

      id = R.id.ll_button_apply;
      LinearLayout llButtonApply = rootView.findViewById(id);
      if (llButtonApply == null) {
        break missingId;
      }

      id = R.id.ll_car_order;
      LinearLayout llCarOrder = rootView.findViewById(id);
      if (llCarOrder == null) {
        break missingId;
      }

      id = R.id.ll_payment;
      LinearLayout llPayment = rootView.findViewById(id);
      if (llPayment == null) {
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

      id = R.id.look_premium;
      AppCompatTextView lookPremium = rootView.findViewById(id);
      if (lookPremium == null) {
        break missingId;
      }

      id = R.id.look_premium_two;
      AppCompatTextView lookPremiumTwo = rootView.findViewById(id);
      if (lookPremiumTwo == null) {
        break missingId;
      }

      id = R.id.notice;
      AppCompatTextView notice = rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.order_status_img;
      AppCompatImageView orderStatusImg = rootView.findViewById(id);
      if (orderStatusImg == null) {
        break missingId;
      }

      id = R.id.present_qishu;
      AppCompatTextView presentQishu = rootView.findViewById(id);
      if (presentQishu == null) {
        break missingId;
      }

      id = R.id.re_price_title;
      RelativeLayout rePriceTitle = rootView.findViewById(id);
      if (rePriceTitle == null) {
        break missingId;
      }

      id = R.id.recycle_process;
      RecyclerView recycleProcess = rootView.findViewById(id);
      if (recycleProcess == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.recycler_payment;
      RecyclerView recyclerPayment = rootView.findViewById(id);
      if (recyclerPayment == null) {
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

      // This id is written in camel case in the layout while the others use underscores. The R
      // field name has to match it exactly, so renaming it in the layout means changing this line
      // too.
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

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_finance_type;
      AppCompatTextView tvFinanceType = rootView.findViewById(id);
      if (tvFinanceType == null) {
        break missingId;
      }

      id = R.id.tv_left_price;
      AppCompatTextView tvLeftPrice = rootView.findViewById(id);
      if (tvLeftPrice == null) {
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

      id = R.id.tv_process;
      AppCompatTextView tvProcess = rootView.findViewById(id);
      if (tvProcess == null) {
        break missingId;
      }

      // The last required view. Reaching the return below means all fifty lookups found a view.
      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has succeeded. So a root of
      // another type fails with a ClassCastException only when every id is present, and a missing
      // id is reported first.
      return new ActivityFinalPaymentChooseBinding((LinearLayout) rootView, allPrice, allQishu,
          bankAccount, bankCompany, bankName, breachMsg, btnCopy, btnCustomerTwo, btnPlan, button,
          buttonOne, carImg, carName, checkIsAgree, llAllPrice, llBank, llButton, llButtonApply,
          llCarOrder, llPayment, llPrice, llPriceTitle, llProcess, llReview, llStatus,
          lookPremium, lookPremiumTwo, notice, orderStatusImg, presentQishu, rePriceTitle,
          recycleProcess, recyclerList, recyclerPayment, recyclerPrice, reviewReason, reviewTitle,
          smartRefreshLayout, srollView, statusSubTitle, statusTitle, timeSpecialPrice, timeYuegong,
          tvAgree, tvFinanceType, tvLeftPrice, tvPrice, tvPriceName, tvProcess, tvStatus);
    }
    // This is reached only through a break, so id always holds a real id from this layout.
    // getResourceName turns it into the readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a resource exception, so callers see the failure as a
    // required view that came back null. The message names only the first missing view, even when
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
