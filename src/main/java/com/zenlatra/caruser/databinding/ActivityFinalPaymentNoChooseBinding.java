/*
 * Holds typed references to the views of the activity_final_payment_no_choose layout, whose root
 * is a LinearLayout. Either inflate overload turns the layout resource into a view tree and hands
 * it to bind, which looks up every required child by ID in a fixed order and passes them to the
 * private constructor. bind can also be called on its own with a tree inflated elsewhere. An
 * instance is built only when all thirty-two child views are found, so every public field is
 * non-null from then on. A missing view stops the lookup at that point and raises an exception
 * naming its resource.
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

/**
 * Implements ViewBinding, which requires only getRoot; the rest of the public surface is the three
 * static factories and the final view fields.
 */
public final class ActivityFinalPaymentNoChooseBinding implements ViewBinding {
  /**
   * Outermost view of the layout, as received by bind; bind casts it to LinearLayout, so a layout
   * with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once in the constructor, so it keeps pointing at the
   * same view for the life of this object; changing a view's ID or class in the layout means
   * changing its field, constructor parameter and lookup in bind together.
   */
  @NonNull
  public final AppCompatTextView allQishu;

  /**
   * Typed as DragFloatActionButton, so the view with ID btn_customer_two must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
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
  public final LinearLayout llApplyRefuse;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llCarOrder;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llPriceTitle;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final LinearLayout llRemindTwo;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final AppCompatImageView orderStatusImg;

  @NonNull
  public final AppCompatTextView presentQishu;

  @NonNull
  public final RecyclerView recyclerPayment;

  @NonNull
  public final RecyclerView recyclerProgram;

  @NonNull
  public final RecyclerView recyclerRemind;

  @NonNull
  public final RecyclerView recyclerRemindTwo;

  @NonNull
  public final AppCompatTextView refuseReason;

  /**
   * Refresh container from the SmartRefreshLayout library; it is found by the camel-case ID
   * smartRefreshLayout, unlike the snake-case IDs of the other views.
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
  public final AppCompatTextView tvFinanceType;

  @NonNull
  public final AppCompatTextView tvPriceName;

  @NonNull
  public final AppCompatTextView tvPriceTip;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private, so bind is the only way to obtain an instance; the constructor does no checking
   * itself and relies on bind having rejected every null.
   */
  private ActivityFinalPaymentNoChooseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView allQishu, @NonNull DragFloatActionButton btnCustomerTwo,
      @NonNull AppCompatTextView btnPlan, @NonNull AppCompatButton button,
      @NonNull AppCompatButton buttonOne, @NonNull AppCompatImageView carImg,
      @NonNull AppCompatTextView carName, @NonNull LinearLayout llApplyRefuse,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llCarOrder,
      @NonNull LinearLayout llPayment, @NonNull LinearLayout llPriceTitle,
      @NonNull LinearLayout llRemind, @NonNull LinearLayout llRemindTwo,
      @NonNull LinearLayout llStatus, @NonNull AppCompatImageView orderStatusImg,
      @NonNull AppCompatTextView presentQishu, @NonNull RecyclerView recyclerPayment,
      @NonNull RecyclerView recyclerProgram, @NonNull RecyclerView recyclerRemind,
      @NonNull RecyclerView recyclerRemindTwo, @NonNull AppCompatTextView refuseReason,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull NestedScrollView srollView,
      @NonNull AppCompatTextView statusSubTitle, @NonNull AppCompatTextView statusTitle,
      @NonNull AppCompatTextView timeSpecialPrice, @NonNull AppCompatTextView timeYuegong,
      @NonNull AppCompatTextView tvFinanceType, @NonNull AppCompatTextView tvPriceName,
      @NonNull AppCompatTextView tvPriceTip, @NonNull AppCompatTextView tvStatus) {
    // Parameters are positional and many share a type, so swapping two of the same type in the
    // call inside bind would still compile and bind the wrong views.
    this.rootView = rootView;
    this.allQishu = allQishu;
    this.btnCustomerTwo = btnCustomerTwo;
    this.btnPlan = btnPlan;
    this.button = button;
    this.buttonOne = buttonOne;
    this.carImg = carImg;
    this.carName = carName;
    this.llApplyRefuse = llApplyRefuse;
    this.llButton = llButton;
    this.llCarOrder = llCarOrder;
    this.llPayment = llPayment;
    this.llPriceTitle = llPriceTitle;
    this.llRemind = llRemind;
    this.llRemindTwo = llRemindTwo;
    this.llStatus = llStatus;
    this.orderStatusImg = orderStatusImg;
    this.presentQishu = presentQishu;
    this.recyclerPayment = recyclerPayment;
    this.recyclerProgram = recyclerProgram;
    this.recyclerRemind = recyclerRemind;
    this.recyclerRemindTwo = recyclerRemindTwo;
    this.refuseReason = refuseReason;
    this.smartRefreshLayout = smartRefreshLayout;
    this.srollView = srollView;
    this.statusSubTitle = statusSubTitle;
    this.statusTitle = statusTitle;
    this.timeSpecialPrice = timeSpecialPrice;
    this.timeYuegong = timeYuegong;
    this.tvFinanceType = tvFinanceType;
    this.tvPriceName = tvPriceName;
    this.tvPriceTip = tvPriceTip;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on each call; every other field is this view or one of its
    // descendants.
    return rootView;
  }

  @NonNull
  public static ActivityFinalPaymentNoChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_ attributes from the XML are dropped,
    // because LayoutInflater has no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalPaymentNoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate returns the parent rather
    // than the new view when attaching, and bind needs the new view; parent is still passed so the
    // root gets layout params that match that parent.
    View root = inflater.inflate(R.layout.activity_final_payment_no_choose, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, a null parent fails
    // here with NullPointerException despite the Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalPaymentNoChooseBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    // A labeled block: each failed lookup breaks out past the return and leaves id set to the ID
    // that failed, and only a full run reaches the constructor.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. Example: if car_img is absent,
      // the first five succeed, id becomes R.id.car_img, carImg is null, and the error names that
      // resource in the form package:id/car_img; views after it are never checked.
      id = R.id.all_qishu;
      // findViewById checks rootView itself and then its descendants. With duplicate IDs, the
      // first match found is used. A match of an incompatible class throws ClassCastException at
      // this assignment instead of taking the missing-view path.
      AppCompatTextView allQishu = rootView.findViewById(id);
      if (allQishu == null) {
        break missingId;
      }

      id = R.id.btn_customer_two;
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

      id = R.id.ll_apply_refuse;
      LinearLayout llApplyRefuse = rootView.findViewById(id);
      if (llApplyRefuse == null) {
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

      id = R.id.ll_payment;
      LinearLayout llPayment = rootView.findViewById(id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.ll_price_title;
      LinearLayout llPriceTitle = rootView.findViewById(id);
      if (llPriceTitle == null) {
        break missingId;
      }

      id = R.id.ll_remind;
      LinearLayout llRemind = rootView.findViewById(id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.ll_remind_two;
      LinearLayout llRemindTwo = rootView.findViewById(id);
      if (llRemindTwo == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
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

      id = R.id.recycler_payment;
      RecyclerView recyclerPayment = rootView.findViewById(id);
      if (recyclerPayment == null) {
        break missingId;
      }

      id = R.id.recycler_program;
      RecyclerView recyclerProgram = rootView.findViewById(id);
      if (recyclerProgram == null) {
        break missingId;
      }

      id = R.id.recycler_remind;
      RecyclerView recyclerRemind = rootView.findViewById(id);
      if (recyclerRemind == null) {
        break missingId;
      }

      id = R.id.recycler_remind_two;
      RecyclerView recyclerRemindTwo = rootView.findViewById(id);
      if (recyclerRemindTwo == null) {
        break missingId;
      }

      id = R.id.refuse_reason;
      AppCompatTextView refuseReason = rootView.findViewById(id);
      if (refuseReason == null) {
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

      id = R.id.tv_price_tip;
      AppCompatTextView tvPriceTip = rootView.findViewById(id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new ActivityFinalPaymentNoChooseBinding((LinearLayout) rootView, allQishu,
          btnCustomerTwo, btnPlan, button, buttonOne, carImg, carName, llApplyRefuse, llButton,
          llCarOrder, llPayment, llPriceTitle, llRemind, llRemindTwo, llStatus, orderStatusImg,
          presentQishu, recyclerPayment, recyclerProgram, recyclerRemind, recyclerRemindTwo,
          refuseReason, smartRefreshLayout, srollView, statusSubTitle, statusTitle, timeSpecialPrice,
          timeYuegong, tvFinanceType, tvPriceName, tvPriceTip, tvStatus);
    }
    // id holds the value set just before the break that led here, so the name always matches the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull contract, so callers never need to
    // null-check the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
