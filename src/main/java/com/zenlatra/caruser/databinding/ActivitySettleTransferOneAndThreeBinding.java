/*
 * Holds typed references to the views of the activity_settle_transfer_one_and_three layout, so
 * callers can reach them without doing their own lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up each required child by resource id in a fixed
 * order. Only when all 49 are found does it pass them, with the root, to the private constructor.
 * A missing id stops binding with a NullPointerException naming that id, so no instance ever
 * exists with an unset field. Every field is final and set once, so the object keeps no changing
 * state of its own, though the views it points to stay mutable.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Implements ViewBinding so generic code can call getRoot. Instances come only from bind, because
 * the constructor is private.
 */
public final class ActivitySettleTransferOneAndThreeBinding implements ViewBinding {
  /**
   * The top-level view of the tree. bind casts the view it receives to LinearLayout, so the
   * layout's root must be a LinearLayout or subclass, or binding fails with ClassCastException.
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

  /**
   * Buttons are stored exactly as found. The binding attaches no click listeners and sets no text,
   * so all behaviour comes from the code that uses this object.
   */
  @NonNull
  public final AppCompatButton btnCopy;

  /**
   * Bound from R.id.btn_customer_two and cast to the project class DragFloatActionButton, so the
   * layout must declare that class or a subclass at this id.
   */
  @NonNull
  public final DragFloatActionButton btnCustomerTwo;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatButton buttonOne;

  /**
   * Image views are stored with whatever content the XML gives them; the binding loads nothing
   * into them.
   */
  @NonNull
  public final AppCompatImageView carImg;

  @NonNull
  public final AppCompatTextView carName;

  /**
   * Cast to the platform CheckBox, so AppCompatCheckBox, which extends CheckBox, also passes the
   * cast.
   */
  @NonNull
  public final CheckBox checkIsAgree;

  /**
   * Containers from the ll_ ids. The binding never changes their visibility or children; it only
   * keeps the references.
   */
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
  public final LinearLayout llGuohu;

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
  public final AppCompatTextView notice;

  @NonNull
  public final AppCompatImageView orderStatusImg;

  @NonNull
  public final AppCompatTextView presentQishu;

  /**
   * The binding sets no adapter or layout manager on these lists. A RecyclerView without a layout
   * manager lays out no items, so the user of the binding has to supply both.
   */
  @NonNull
  public final RecyclerView recycleProcess;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerPrice;

  @NonNull
  public final AppCompatTextView reviewReason;

  @NonNull
  public final AppCompatTextView reviewTitle;

  /**
   * Its id is R.id.smartRefreshLayout, written in camelCase unlike the other ids, so a rename in
   * the layout must keep this exact spelling.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The field name follows the id R.id.sroll_view as it is written.
   */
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
  public final AppCompatTextView tvRightPrice;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Receives views already found and checked non-null. The parameter order must match the argument
   * list in bind. Many parameters share a type, so swapping two of them would still compile but
   * would point fields at the wrong views.
   */
  private ActivitySettleTransferOneAndThreeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView allPrice, @NonNull AppCompatTextView allQishu,
      @NonNull AppCompatTextView bankAccount, @NonNull AppCompatTextView bankCompany,
      @NonNull AppCompatTextView bankName, @NonNull AppCompatTextView breachMsg,
      @NonNull AppCompatButton btnCopy, @NonNull DragFloatActionButton btnCustomerTwo,
      @NonNull AppCompatButton button, @NonNull AppCompatButton buttonOne,
      @NonNull AppCompatImageView carImg, @NonNull AppCompatTextView carName,
      @NonNull CheckBox checkIsAgree, @NonNull LinearLayout llAllPrice, @NonNull LinearLayout llBank,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llButtonApply,
      @NonNull LinearLayout llCarOrder, @NonNull LinearLayout llGuohu, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llPriceTitle, @NonNull LinearLayout llProcess,
      @NonNull LinearLayout llReview, @NonNull LinearLayout llStatus, @NonNull LinearLayout llTip,
      @NonNull AppCompatTextView notice, @NonNull AppCompatImageView orderStatusImg,
      @NonNull AppCompatTextView presentQishu, @NonNull RecyclerView recycleProcess,
      @NonNull RecyclerView recyclerList, @NonNull RecyclerView recyclerPrice,
      @NonNull AppCompatTextView reviewReason, @NonNull AppCompatTextView reviewTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull NestedScrollView srollView,
      @NonNull AppCompatTextView statusSubTitle, @NonNull AppCompatTextView statusTitle,
      @NonNull AppCompatTextView timeSpecialPrice, @NonNull AppCompatTextView timeYuegong,
      @NonNull AppCompatTextView tipSubTitle, @NonNull AppCompatTextView tipTitle,
      @NonNull AppCompatTextView tvAgree, @NonNull AppCompatTextView tvFinanceType,
      @NonNull AppCompatTextView tvLeftPrice, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceName, @NonNull AppCompatTextView tvProcess,
      @NonNull AppCompatTextView tvRightPrice, @NonNull AppCompatTextView tvStatus) {
    // Plain one-to-one assignments. No view is checked, copied or altered here, because bind has
    // already rejected nulls.
    this.rootView = rootView;
    this.allPrice = allPrice;
    this.allQishu = allQishu;
    this.bankAccount = bankAccount;
    this.bankCompany = bankCompany;
    this.bankName = bankName;
    this.breachMsg = breachMsg;
    this.btnCopy = btnCopy;
    this.btnCustomerTwo = btnCustomerTwo;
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
    this.llGuohu = llGuohu;
    this.llPrice = llPrice;
    this.llPriceTitle = llPriceTitle;
    this.llProcess = llProcess;
    this.llReview = llReview;
    this.llStatus = llStatus;
    this.llTip = llTip;
    this.notice = notice;
    this.orderStatusImg = orderStatusImg;
    this.presentQishu = presentQishu;
    this.recycleProcess = recycleProcess;
    this.recyclerList = recyclerList;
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
    this.tvAgree = tvAgree;
    this.tvFinanceType = tvFinanceType;
    this.tvLeftPrice = tvLeftPrice;
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
    this.tvProcess = tvProcess;
    this.tvRightPrice = tvRightPrice;
    // After this assignment every field is set. None can change later, since all are final.
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the same LinearLayout that bind received. On the inflate paths this is the freshly
   * inflated layout root, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater builds no layout params for the root from its XML
   * attributes. Whoever adds the root to a container decides its size.
   */
  @NonNull
  public static ActivitySettleTransferOneAndThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, which the null parent requires.
    return inflate(inflater, null, false);
  }

  /**
   * A given parent lets LayoutInflater create the root's layout params from the XML even though
   * attaching is deferred. Attaching afterwards with addView means bind always gets the inflated
   * root. Had the inflater attached the view itself, it would have returned the parent instead.
   */
  @NonNull
  public static ActivitySettleTransferOneAndThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater; the check below carries out the caller's attach choice.
    View root = inflater.inflate(R.layout.activity_settle_transfer_one_and_three, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // binding happens.
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout missing a required view throws here even though
    // its root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the required ids, including one inflated elsewhere.
   * findViewById searches the root and all its descendants, so nesting depth does not matter. Each
   * found view is cast to its field type, so a view of another class at a known id throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivitySettleTransferOneAndThreeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    // id is declared outside this labeled block so that, after a break, it still holds the value
    // assigned just before the failed lookup.
    missingId: {
      // Lookups run in field order, and only the first missing view is reported. For example, with
      // both all_price and tv_status absent, the error names all_price and tv_status is never
      // checked.
      id = R.id.all_price;
      AppCompatTextView allPrice = (AppCompatTextView) rootView.findViewById(id);
      if (allPrice == null) {
        // Leaving here skips every later lookup and the constructor call, with id still equal to
        // R.id.all_price.
        break missingId;
      }

      id = R.id.all_qishu;
      AppCompatTextView allQishu = (AppCompatTextView) rootView.findViewById(id);
      if (allQishu == null) {
        break missingId;
      }

      id = R.id.bank_account;
      AppCompatTextView bankAccount = (AppCompatTextView) rootView.findViewById(id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.bank_company;
      AppCompatTextView bankCompany = (AppCompatTextView) rootView.findViewById(id);
      if (bankCompany == null) {
        break missingId;
      }

      id = R.id.bank_name;
      AppCompatTextView bankName = (AppCompatTextView) rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.breach_msg;
      AppCompatTextView breachMsg = (AppCompatTextView) rootView.findViewById(id);
      if (breachMsg == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      AppCompatButton btnCopy = (AppCompatButton) rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_customer_two;
      DragFloatActionButton btnCustomerTwo = (DragFloatActionButton) rootView.findViewById(id);
      // A null here means no view carries the id at all; a view with the id but of another class
      // would already have failed the cast above.
      if (btnCustomerTwo == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = (AppCompatButton) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_one;
      AppCompatButton buttonOne = (AppCompatButton) rootView.findViewById(id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.car_img;
      AppCompatImageView carImg = (AppCompatImageView) rootView.findViewById(id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.car_name;
      AppCompatTextView carName = (AppCompatTextView) rootView.findViewById(id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.check_is_agree;
      CheckBox checkIsAgree = (CheckBox) rootView.findViewById(id);
      if (checkIsAgree == null) {
        break missingId;
      }

      id = R.id.ll_all_price;
      LinearLayout llAllPrice = (LinearLayout) rootView.findViewById(id);
      if (llAllPrice == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = (LinearLayout) rootView.findViewById(id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = (LinearLayout) rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_button_apply;
      LinearLayout llButtonApply = (LinearLayout) rootView.findViewById(id);
      if (llButtonApply == null) {
        break missingId;
      }

      id = R.id.ll_car_order;
      LinearLayout llCarOrder = (LinearLayout) rootView.findViewById(id);
      if (llCarOrder == null) {
        break missingId;
      }

      id = R.id.ll_guohu;
      LinearLayout llGuohu = (LinearLayout) rootView.findViewById(id);
      if (llGuohu == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_price_title;
      LinearLayout llPriceTitle = (LinearLayout) rootView.findViewById(id);
      if (llPriceTitle == null) {
        break missingId;
      }

      id = R.id.ll_process;
      LinearLayout llProcess = (LinearLayout) rootView.findViewById(id);
      if (llProcess == null) {
        break missingId;
      }

      id = R.id.ll_review;
      LinearLayout llReview = (LinearLayout) rootView.findViewById(id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = (LinearLayout) rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = (LinearLayout) rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.notice;
      AppCompatTextView notice = (AppCompatTextView) rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.order_status_img;
      AppCompatImageView orderStatusImg = (AppCompatImageView) rootView.findViewById(id);
      if (orderStatusImg == null) {
        break missingId;
      }

      id = R.id.present_qishu;
      AppCompatTextView presentQishu = (AppCompatTextView) rootView.findViewById(id);
      if (presentQishu == null) {
        break missingId;
      }

      id = R.id.recycle_process;
      // The three RecyclerView lookups work like the text view ones: the cast only checks the
      // class and does not touch adapters or items.
      RecyclerView recycleProcess = (RecyclerView) rootView.findViewById(id);
      if (recycleProcess == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = (RecyclerView) rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.recycler_price;
      RecyclerView recyclerPrice = (RecyclerView) rootView.findViewById(id);
      if (recyclerPrice == null) {
        break missingId;
      }

      id = R.id.review_reason;
      AppCompatTextView reviewReason = (AppCompatTextView) rootView.findViewById(id);
      if (reviewReason == null) {
        break missingId;
      }

      id = R.id.review_title;
      AppCompatTextView reviewTitle = (AppCompatTextView) rootView.findViewById(id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // SmartRefreshLayout is a ViewGroup from the refresh library, so it is found and cast like
      // the platform views.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sroll_view;
      NestedScrollView srollView = (NestedScrollView) rootView.findViewById(id);
      if (srollView == null) {
        break missingId;
      }

      id = R.id.status_sub_title;
      AppCompatTextView statusSubTitle = (AppCompatTextView) rootView.findViewById(id);
      if (statusSubTitle == null) {
        break missingId;
      }

      id = R.id.status_title;
      AppCompatTextView statusTitle = (AppCompatTextView) rootView.findViewById(id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.time_special_price;
      AppCompatTextView timeSpecialPrice = (AppCompatTextView) rootView.findViewById(id);
      if (timeSpecialPrice == null) {
        break missingId;
      }

      id = R.id.time_yuegong;
      AppCompatTextView timeYuegong = (AppCompatTextView) rootView.findViewById(id);
      if (timeYuegong == null) {
        break missingId;
      }

      id = R.id.tip_sub_title;
      AppCompatTextView tipSubTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tipSubTitle == null) {
        break missingId;
      }

      id = R.id.tip_title;
      AppCompatTextView tipTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = (AppCompatTextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_finance_type;
      AppCompatTextView tvFinanceType = (AppCompatTextView) rootView.findViewById(id);
      if (tvFinanceType == null) {
        break missingId;
      }

      id = R.id.tv_left_price;
      AppCompatTextView tvLeftPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvLeftPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      AppCompatTextView tvPriceName = (AppCompatTextView) rootView.findViewById(id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tv_process;
      AppCompatTextView tvProcess = (AppCompatTextView) rootView.findViewById(id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_right_price;
      AppCompatTextView tvRightPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvRightPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // The last required view. Passing this check means all 49 lookups succeeded and the
      // constructor call below is reached.
      AppCompatTextView tvStatus = (AppCompatTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type. The
      // argument order mirrors the constructor's parameter list one for one.
      return new ActivitySettleTransferOneAndThreeBinding((LinearLayout) rootView, allPrice,
          allQishu, bankAccount, bankCompany, bankName, breachMsg, btnCopy, btnCustomerTwo, button,
          buttonOne, carImg, carName, checkIsAgree, llAllPrice, llBank, llButton, llButtonApply,
          llCarOrder, llGuohu, llPrice, llPriceTitle, llProcess, llReview, llStatus, llTip, notice,
          orderStatusImg, presentQishu, recycleProcess, recyclerList, recyclerPrice, reviewReason,
          reviewTitle, smartRefreshLayout, srollView, statusSubTitle, statusTitle, timeSpecialPrice,
          timeYuegong, tipSubTitle, tipTitle, tvAgree, tvFinanceType, tvLeftPrice, tvPrice,
          tvPriceName, tvProcess, tvRightPrice, tvStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, for example one ending in id/tv_status. It throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that wants to handle a missing view must catch that
    // type. The message is the fixed prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
