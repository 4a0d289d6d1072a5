/*
 * Binds the activity_match_key_details layout, rooted at a LinearLayout, to typed final references
 * to thirty of its views. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required id under that root in a fixed order and stops at the first one that
 * is absent. On success the private constructor stores the root and every found view; on failure
 * bind turns the last id it tried into a resource name and throws. The only constructor call in
 * the class is in bind, and instances hold no other state.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.view.DragFloatActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMatchKeyDetailsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, stored as a LinearLayout because bind casts it to that type,
   * and read only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragFloatActionButton btnCustomerTwo;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonCrew;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CheckBox checkIsAgree;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llButtonApply;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * ViewStub.inflate replaces a stub in its parent with the inflated layout, so after inflation
   * this field and the other four stub fields still point at the detached stub, not the new
   * content.
   */
  @NonNull
  public final ViewStub myViewStubApply;

  @NonNull
  public final ViewStub myViewStubCar;

  @NonNull
  public final ViewStub myViewStubCrew;

  @NonNull
  public final ViewStub myViewStubPay;

  @NonNull
  public final ViewStub myViewStubRefund;

  @NonNull
  public final TextView notice;

  @NonNull
  public final AppCompatImageView orderStatusImg;

  @NonNull
  public final RelativeLayout rePriceTitle;

  @NonNull
  public final RecyclerView recyclerPrice;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView statusSubTitle;

  @NonNull
  public final TextView statusSubTitleRed;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final RecyclerView topStatusView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvIsOuttime;

  @NonNull
  public final TextView tvLeftOuttime;

  @NonNull
  public final AppCompatTextView tvLeftPrice;

  @NonNull
  public final TextView tvRccAbnormal;

  @NonNull
  public final TextView tvRejectReason;

  /**
   * This is private and only bind calls it, after checking each view for null, so it copies its
   * arguments without checking them again.
   */
  private ActivityMatchKeyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull DragFloatActionButton btnCustomerTwo, @NonNull Button buttonCancel,
      @NonNull Button buttonCrew, @NonNull Button buttonNext, @NonNull CheckBox checkIsAgree,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llButtonApply,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llReject, @NonNull LinearLayout llStatus,
      @NonNull ViewStub myViewStubApply, @NonNull ViewStub myViewStubCar,
      @NonNull ViewStub myViewStubCrew, @NonNull ViewStub myViewStubPay,
      @NonNull ViewStub myViewStubRefund, @NonNull TextView notice,
      @NonNull AppCompatImageView orderStatusImg, @NonNull RelativeLayout rePriceTitle,
      @NonNull RecyclerView recyclerPrice, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView statusSubTitle, @NonNull TextView statusSubTitleRed,
      @NonNull TextView statusTitle, @NonNull RecyclerView topStatusView, @NonNull TextView tvAgree,
      @NonNull TextView tvIsOuttime, @NonNull TextView tvLeftOuttime,
      @NonNull AppCompatTextView tvLeftPrice, @NonNull TextView tvRccAbnormal,
      @NonNull TextView tvRejectReason) {
    this.rootView = rootView;
    this.btnCustomerTwo = btnCustomerTwo;
    this.buttonCancel = buttonCancel;
    this.buttonCrew = buttonCrew;
    this.buttonNext = buttonNext;
    this.checkIsAgree = checkIsAgree;
    this.llButton = llButton;
    this.llButtonApply = llButtonApply;
    this.llPrice = llPrice;
    this.llReject = llReject;
    this.llStatus = llStatus;
    this.myViewStubApply = myViewStubApply;
    this.myViewStubCar = myViewStubCar;
    this.myViewStubCrew = myViewStubCrew;
    this.myViewStubPay = myViewStubPay;
    this.myViewStubRefund = myViewStubRefund;
    this.notice = notice;
    this.orderStatusImg = orderStatusImg;
    this.rePriceTitle = rePriceTitle;
    this.recyclerPrice = recyclerPrice;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusSubTitle = statusSubTitle;
    this.statusSubTitleRed = statusSubTitleRed;
    this.statusTitle = statusTitle;
    this.topStatusView = topStatusView;
    this.tvAgree = tvAgree;
    this.tvIsOuttime = tvIsOuttime;
    this.tvLeftOuttime = tvLeftOuttime;
    this.tvLeftPrice = tvLeftPrice;
    this.tvRccAbnormal = tvRccAbnormal;
    this.tvRejectReason = tvRejectReason;
  }

  /**
   * Returns the same object given to bind, not a copy, so changes made through it affect the live
   * view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, layout parameters declared on the root element are not resolved against
   * any container, and the result is attached nowhere.
   */
  @NonNull
  public static ActivityMatchKeyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout parameters for the root even if attachToParent is
   * false; attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityMatchKeyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs to cast to
    // LinearLayout; passing true would return parent instead.
    View root = inflater.inflate(R.layout.activity_match_key_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the method throws while the root stays
    // added to parent.
    return bind(root);
  }

  /**
   * findViewById also searches descendants, so each id may sit at any depth under rootView, and if
   * an id occurs more than once the first match found is used.
   */
  @NonNull
  public static ActivityMatchKeyDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup jumps past this block to the shared error path, and success returns from
    // inside it, so reaching the code after the block always means some lookup returned null.
    missingId: {
      id = R.id.btn_customer_two;
      // The cast runs before the null check and passes null through; a view that has this id but
      // another class throws ClassCastException here, not the missing-view error.
      DragFloatActionButton btnCustomerTwo = (DragFloatActionButton) rootView.findViewById(id);
      if (btnCustomerTwo == null) {
        // The search ends at the first absent view, so later ids are never looked up and only one
        // missing view is reported even if several are absent.
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = (Button) rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_crew;
      Button buttonCrew = (Button) rootView.findViewById(id);
      if (buttonCrew == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = (Button) rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.check_is_agree;
      CheckBox checkIsAgree = (CheckBox) rootView.findViewById(id);
      if (checkIsAgree == null) {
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

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_reject;
      LinearLayout llReject = (LinearLayout) rootView.findViewById(id);
      if (llReject == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = (LinearLayout) rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      // Bind must run before any stub is inflated; an inflated stub is no longer in the tree, so
      // this lookup would return null or a view that is not a ViewStub.
      id = R.id.myViewStubApply;
      ViewStub myViewStubApply = (ViewStub) rootView.findViewById(id);
      if (myViewStubApply == null) {
        break missingId;
      }

      id = R.id.myViewStubCar;
      ViewStub myViewStubCar = (ViewStub) rootView.findViewById(id);
      if (myViewStubCar == null) {
        break missingId;
      }

      id = R.id.myViewStubCrew;
      ViewStub myViewStubCrew = (ViewStub) rootView.findViewById(id);
      if (myViewStubCrew == null) {
        break missingId;
      }

      id = R.id.myViewStubPay;
      ViewStub myViewStubPay = (ViewStub) rootView.findViewById(id);
      if (myViewStubPay == null) {
        break missingId;
      }

      id = R.id.myViewStubRefund;
      ViewStub myViewStubRefund = (ViewStub) rootView.findViewById(id);
      if (myViewStubRefund == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = (TextView) rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.order_status_img;
      AppCompatImageView orderStatusImg = (AppCompatImageView) rootView.findViewById(id);
      if (orderStatusImg == null) {
        break missingId;
      }

      id = R.id.re_price_title;
      RelativeLayout rePriceTitle = (RelativeLayout) rootView.findViewById(id);
      if (rePriceTitle == null) {
        break missingId;
      }

      id = R.id.recycler_price;
      RecyclerView recyclerPrice = (RecyclerView) rootView.findViewById(id);
      if (recyclerPrice == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.status_sub_title;
      TextView statusSubTitle = (TextView) rootView.findViewById(id);
      if (statusSubTitle == null) {
        break missingId;
      }

      id = R.id.status_sub_title_red;
      TextView statusSubTitleRed = (TextView) rootView.findViewById(id);
      if (statusSubTitleRed == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = (TextView) rootView.findViewById(id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.topStatusView;
      RecyclerView topStatusView = (RecyclerView) rootView.findViewById(id);
      if (topStatusView == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_is_outtime;
      TextView tvIsOuttime = (TextView) rootView.findViewById(id);
      if (tvIsOuttime == null) {
        break missingId;
      }

      id = R.id.tv_left_outtime;
      TextView tvLeftOuttime = (TextView) rootView.findViewById(id);
      if (tvLeftOuttime == null) {
        break missingId;
      }

      id = R.id.tv_left_price;
      AppCompatTextView tvLeftPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvLeftPrice == null) {
        break missingId;
      }

      id = R.id.tv_rcc_abnormal;
      TextView tvRccAbnormal = (TextView) rootView.findViewById(id);
      if (tvRccAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = (TextView) rootView.findViewById(id);
      if (tvRejectReason == null) {
        break missingId;
      }

      // The root cast is the one step no check guards, so a root that is not a LinearLayout throws
      // ClassCastException even after all thirty lookups succeed.
      return new ActivityMatchKeyDetailsBinding((LinearLayout) rootView, btnCustomerTwo,
          buttonCancel, buttonCrew, buttonNext, checkIsAgree, llButton, llButtonApply, llPrice,
          llReject, llStatus, myViewStubApply, myViewStubCar, myViewStubCrew, myViewStubPay,
          myViewStubRefund, notice, orderStatusImg, rePriceTitle, recyclerPrice, smartRefreshLayout,
          statusSubTitle, statusSubTitleRed, statusTitle, topStatusView, tvAgree, tvIsOuttime,
          tvLeftOuttime, tvLeftPrice, tvRccAbnormal, tvRejectReason);
    }
    // getResourceName gives package:type/entry form. For example, if ll_price is absent, the seven
    // lookups from btn_customer_two to ll_button_apply succeed and the eighth fails. id then holds
    // R.id.ll_price, and the message ends with com.zenlatra.caruser:id/ll_price.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of bind and out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
