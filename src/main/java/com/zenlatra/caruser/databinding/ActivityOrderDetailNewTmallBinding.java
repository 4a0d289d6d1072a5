/*
 * Gives typed access to the views of the activity_order_detail_new_tmall layout, holding each
 * id-bearing view in a final field so callers need no repeated lookups or casts. Both inflate
 * overloads lead to bind. bind searches the tree for each id in a fixed order and calls the
 * private constructor only when every lookup succeeds. The first id that is not found ends the
 * search and is reported by its resource name in a NullPointerException. Nothing is mutated after
 * construction, so an instance stays tied to the single view tree it was built from.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each instance wraps one view tree; implementing ViewBinding lets generic code reach that tree
 * through getRoot without knowing the concrete fields.
 */
public final class ActivityOrderDetailNewTmallBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view that bind received, cast to
   * LinearLayout, so the layout's root element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and is set only by the constructor from a lookup that bind
   * has already checked for null, so a caller holding an instance can use any field without a null
   * check; each declared type must match the cast bind applies to the same id.
   */
  @NonNull
  public final AppCompatTextView btnBoutique;

  @NonNull
  public final AppCompatTextView btnChange;

  /**
   * Typed as LinearLayout despite its prefix; bind casts the btn_map element to LinearLayout, so
   * changing that element's class in the layout requires changing this type and the cast together.
   */
  @NonNull
  public final LinearLayout btnMap;

  /**
   * btnPhone and btnProcess are the only AppCompatButton fields; the other btn and button fields
   * are AppCompatTextView, so code that treats them uniformly can rely only on their common
   * TextView ancestry.
   */
  @NonNull
  public final AppCompatButton btnPhone;

  @NonNull
  public final AppCompatButton btnProcess;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatTextView buttonLeft;

  @NonNull
  public final AppCompatTextView buttonRight;

  @NonNull
  public final LinearLayout cwMobile;

  @NonNull
  public final FrameLayout flTitle;

  /**
   * An ImageButton, although fl_title and fl_tmall_right are FrameLayout; the type follows the
   * element in the layout, not the prefix of the name.
   */
  @NonNull
  public final ImageButton flTmallBack;

  @NonNull
  public final FrameLayout flTmallRight;

  @NonNull
  public final AppCompatImageView imgGps;

  @NonNull
  public final AppCompatImageView imgSpType;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llBalanceMoney;

  @NonNull
  public final LinearLayout llBalanceRate;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llButtonTwo;

  @NonNull
  public final LinearLayout llCarDetail;

  @NonNull
  public final LinearLayout llCardd;

  @NonNull
  public final LinearLayout llChewu;

  @NonNull
  public final LinearLayout llDownpay;

  @NonNull
  public final LinearLayout llExpress;

  @NonNull
  public final LinearLayout llFangan;

  @NonNull
  public final LinearLayout llOrderKnow;

  @NonNull
  public final LinearLayout llOrderTop;

  @NonNull
  public final LinearLayout llPayDetail;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llRzHetong;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llSpType;

  @NonNull
  public final LinearLayout llTmall;

  @NonNull
  public final LinearLayout llTmallPay;

  /**
   * The four re fields are RelativeLayout; bind casts to that class, so converting any of those
   * containers to another layout type in XML needs matching edits here, in the constructor and in
   * bind.
   */
  @NonNull
  public final RelativeLayout reBoutique;

  @NonNull
  public final RelativeLayout reChange;

  @NonNull
  public final RelativeLayout reCoupon;

  @NonNull
  public final RelativeLayout reDownpayPay;

  /**
   * The constructor only stores this reference; an adapter and a layout manager must be set by the
   * code using the binding before any items can appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed with the refresh container from the imported com.scwang library; bind's cast requires
   * the smartRefreshLayout element to be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAllPrice;

  @NonNull
  public final AppCompatTextView tvBalanceMoney;

  @NonNull
  public final AppCompatTextView tvBalanceRate;

  @NonNull
  public final AppCompatTextView tvBoutique;

  @NonNull
  public final AppCompatTextView tvBoutique1;

  @NonNull
  public final AppCompatTextView tvChewuMobile;

  @NonNull
  public final AppCompatTextView tvChewuName;

  @NonNull
  public final AppCompatTextView tvColor;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvCouponName;

  @NonNull
  public final AppCompatTextView tvDepositName;

  @NonNull
  public final AppCompatTextView tvDownPaymentRatio;

  @NonNull
  public final AppCompatTextView tvDownPaymentRatio2;

  @NonNull
  public final AppCompatTextView tvFananShoufu;

  @NonNull
  public final AppCompatTextView tvFananShoufu2;

  @NonNull
  public final AppCompatTextView tvFirstYuegong;

  @NonNull
  public final AppCompatTextView tvFirstYuegong2;

  @NonNull
  public final AppCompatTextView tvIsPay;

  @NonNull
  public final AppCompatTextView tvLastName;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvMsgReason;

  @NonNull
  public final AppCompatTextView tvNewArrivalTime;

  @NonNull
  public final AppCompatTextView tvNextYearMonthRent;

  @NonNull
  public final AppCompatTextView tvOffer;

  @NonNull
  public final AppCompatTextView tvPayment;

  @NonNull
  public final AppCompatTextView tvPerson;

  @NonNull
  public final AppCompatTextView tvPersonMobile;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvQishu;

  @NonNull
  public final AppCompatTextView tvQishu2;

  @NonNull
  public final AppCompatTextView tvQishu3;

  @NonNull
  public final AppCompatTextView tvRenewal;

  @NonNull
  public final AppCompatTextView tvSelfPay;

  @NonNull
  public final AppCompatTextView tvShopAddress;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvShoufu;

  @NonNull
  public final AppCompatTextView tvSpType;

  @NonNull
  public final AppCompatTextView tvStatusName;

  @NonNull
  public final AppCompatTextView tvTailPayment;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * tvTitle and tvTmallRight are the only fields typed as plain TextView; bind casts them to
   * TextView, which also accepts an AppCompatTextView element, so these two tolerate either
   * element in the layout.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTmallRight;

  @NonNull
  public final AppCompatTextView tvVehicles;

  @NonNull
  public final AppCompatTextView tvYuegong;

  /**
   * Private so that bind is the only way to create an instance, which guarantees that each
   * argument passed the null check there. Parameters are positional and many share the type
   * AppCompatTextView, so swapping two of them would still compile but attach a field to the wrong
   * view; the call in bind must list arguments in exactly this order.
   */
  private ActivityOrderDetailNewTmallBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnBoutique, @NonNull AppCompatTextView btnChange,
      @NonNull LinearLayout btnMap, @NonNull AppCompatButton btnPhone,
      @NonNull AppCompatButton btnProcess, @NonNull AppCompatTextView button,
      @NonNull AppCompatTextView buttonLeft, @NonNull AppCompatTextView buttonRight,
      @NonNull LinearLayout cwMobile, @NonNull FrameLayout flTitle, @NonNull ImageButton flTmallBack,
      @NonNull FrameLayout flTmallRight, @NonNull AppCompatImageView imgGps,
      @NonNull AppCompatImageView imgSpType, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llBalanceMoney, @NonNull LinearLayout llBalanceRate,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llButtonTwo,
      @NonNull LinearLayout llCarDetail, @NonNull LinearLayout llCardd,
      @NonNull LinearLayout llChewu, @NonNull LinearLayout llDownpay,
      @NonNull LinearLayout llExpress, @NonNull LinearLayout llFangan,
      @NonNull LinearLayout llOrderKnow, @NonNull LinearLayout llOrderTop,
      @NonNull LinearLayout llPayDetail, @NonNull LinearLayout llPerson,
      @NonNull LinearLayout llRzHetong, @NonNull LinearLayout llShop,
      @NonNull LinearLayout llSpType, @NonNull LinearLayout llTmall, @NonNull LinearLayout llTmallPay,
      @NonNull RelativeLayout reBoutique, @NonNull RelativeLayout reChange,
      @NonNull RelativeLayout reCoupon, @NonNull RelativeLayout reDownpayPay,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAllPrice,
      @NonNull AppCompatTextView tvBalanceMoney, @NonNull AppCompatTextView tvBalanceRate,
      @NonNull AppCompatTextView tvBoutique, @NonNull AppCompatTextView tvBoutique1,
      @NonNull AppCompatTextView tvChewuMobile, @NonNull AppCompatTextView tvChewuName,
      @NonNull AppCompatTextView tvColor, @NonNull AppCompatTextView tvCoupon,
      @NonNull AppCompatTextView tvCouponName, @NonNull AppCompatTextView tvDepositName,
      @NonNull AppCompatTextView tvDownPaymentRatio, @NonNull AppCompatTextView tvDownPaymentRatio2,
      @NonNull AppCompatTextView tvFananShoufu, @NonNull AppCompatTextView tvFananShoufu2,
      @NonNull AppCompatTextView tvFirstYuegong, @NonNull AppCompatTextView tvFirstYuegong2,
      @NonNull AppCompatTextView tvIsPay, @NonNull AppCompatTextView tvLastName,
      @NonNull AppCompatTextView tvMsg, @NonNull AppCompatTextView tvMsgReason,
      @NonNull AppCompatTextView tvNewArrivalTime, @NonNull AppCompatTextView tvNextYearMonthRent,
      @NonNull AppCompatTextView tvOffer, @NonNull AppCompatTextView tvPayment,
      @NonNull AppCompatTextView tvPerson, @NonNull AppCompatTextView tvPersonMobile,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvQishu,
      @NonNull AppCompatTextView tvQishu2, @NonNull AppCompatTextView tvQishu3,
      @NonNull AppCompatTextView tvRenewal, @NonNull AppCompatTextView tvSelfPay,
      @NonNull AppCompatTextView tvShopAddress, @NonNull AppCompatTextView tvShopName,
      @NonNull AppCompatTextView tvShoufu, @NonNull AppCompatTextView tvSpType,
      @NonNull AppCompatTextView tvStatusName, @NonNull AppCompatTextView tvTailPayment,
      @NonNull AppCompatTextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTmallRight,
      @NonNull AppCompatTextView tvVehicles, @NonNull AppCompatTextView tvYuegong) {
    // Plain assignments with no checks; the @NonNull annotations guide tools only, and correctness
    // rests on bind having rejected every null before this call.
    this.rootView = rootView;
    this.btnBoutique = btnBoutique;
    this.btnChange = btnChange;
    this.btnMap = btnMap;
    this.btnPhone = btnPhone;
    this.btnProcess = btnProcess;
    this.button = button;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.cwMobile = cwMobile;
    this.flTitle = flTitle;
    this.flTmallBack = flTmallBack;
    this.flTmallRight = flTmallRight;
    this.imgGps = imgGps;
    this.imgSpType = imgSpType;
    this.ivIcon = ivIcon;
    this.llBalanceMoney = llBalanceMoney;
    this.llBalanceRate = llBalanceRate;
    this.llButton = llButton;
    this.llButtonTwo = llButtonTwo;
    this.llCarDetail = llCarDetail;
    this.llCardd = llCardd;
    this.llChewu = llChewu;
    this.llDownpay = llDownpay;
    this.llExpress = llExpress;
    this.llFangan = llFangan;
    this.llOrderKnow = llOrderKnow;
    this.llOrderTop = llOrderTop;
    this.llPayDetail = llPayDetail;
    this.llPerson = llPerson;
    this.llRzHetong = llRzHetong;
    this.llShop = llShop;
    this.llSpType = llSpType;
    this.llTmall = llTmall;
    this.llTmallPay = llTmallPay;
    this.reBoutique = reBoutique;
    this.reChange = reChange;
    this.reCoupon = reCoupon;
    this.reDownpayPay = reDownpayPay;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddress = tvAddress;
    this.tvAllPrice = tvAllPrice;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvBalanceRate = tvBalanceRate;
    this.tvBoutique = tvBoutique;
    this.tvBoutique1 = tvBoutique1;
    this.tvChewuMobile = tvChewuMobile;
    this.tvChewuName = tvChewuName;
    this.tvColor = tvColor;
    this.tvCoupon = tvCoupon;
    this.tvCouponName = tvCouponName;
    this.tvDepositName = tvDepositName;
    this.tvDownPaymentRatio = tvDownPaymentRatio;
    this.tvDownPaymentRatio2 = tvDownPaymentRatio2;
    this.tvFananShoufu = tvFananShoufu;
    this.tvFananShoufu2 = tvFananShoufu2;
    this.tvFirstYuegong = tvFirstYuegong;
    this.tvFirstYuegong2 = tvFirstYuegong2;
    this.tvIsPay = tvIsPay;
    this.tvLastName = tvLastName;
    this.tvMsg = tvMsg;
    this.tvMsgReason = tvMsgReason;
    this.tvNewArrivalTime = tvNewArrivalTime;
    this.tvNextYearMonthRent = tvNextYearMonthRent;
    this.tvOffer = tvOffer;
    this.tvPayment = tvPayment;
    this.tvPerson = tvPerson;
    this.tvPersonMobile = tvPersonMobile;
    this.tvPrice = tvPrice;
    this.tvQishu = tvQishu;
    this.tvQishu2 = tvQishu2;
    this.tvQishu3 = tvQishu3;
    this.tvRenewal = tvRenewal;
    this.tvSelfPay = tvSelfPay;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvShoufu = tvShoufu;
    this.tvSpType = tvSpType;
    this.tvStatusName = tvStatusName;
    this.tvTailPayment = tvTailPayment;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTmallRight = tvTmallRight;
    this.tvVehicles = tvVehicles;
    this.tvYuegong = tvYuegong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root without copying, so repeated calls give the same LinearLayout
    // instance; this is the tree to hand to whatever displays the screen.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailNewTmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false creates the tree detached; with no parent, LayoutInflater
    // cannot build layout params for the root, so the root element's layout_width and
    // layout_height take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailNewTmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: inflating with
    // attachment would return the parent instead of the layout root, and bind needs the layout
    // root both for the id lookups and for the LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_order_detail_new_tmall, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is called on it
    // directly; with a null parent and attachToParent true this throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing id, the parent
      // already contains the new tree.
      parent.addView(root);
    }
    // Any exception from bind reaches the caller of inflate unchanged; nothing is caught on this
    // path.
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere, provided rootView is a LinearLayout
   * containing every required id. findViewById searches rootView and its descendants, so an id
   * that appears twice in the tree resolves to whichever match the search meets first.
   */
  @NonNull
  public static ActivityOrderDetailNewTmallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The success path returns from inside this labeled block, so the lines after it run only
    // after a break, and by then id holds the one lookup that failed.
    missingId: {
      id = R.id.btn_boutique;
      // If a view with this id exists but has another class, the cast throws ClassCastException
      // here instead of producing the missing-id message; subclasses of the cast type pass.
      AppCompatTextView btnBoutique = (AppCompatTextView) rootView.findViewById(id);
      if (btnBoutique == null) {
        // Breaking stops at the first missing view. If btn_boutique is present but btn_change is
        // absent, id equals R.id.btn_change and no later id is checked, so a layout missing
        // several views reports only the earliest one in this order.
        break missingId;
      }

      id = R.id.btn_change;
      AppCompatTextView btnChange = (AppCompatTextView) rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_map;
      // Cast to LinearLayout to match the btnMap field; a btn_map element of a button class would
      // fail here with ClassCastException.
      LinearLayout btnMap = (LinearLayout) rootView.findViewById(id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      AppCompatButton btnPhone = (AppCompatButton) rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btn_process;
      AppCompatButton btnProcess = (AppCompatButton) rootView.findViewById(id);
      if (btnProcess == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatTextView button = (AppCompatTextView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_left;
      AppCompatTextView buttonLeft = (AppCompatTextView) rootView.findViewById(id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      AppCompatTextView buttonRight = (AppCompatTextView) rootView.findViewById(id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.cw_mobile;
      LinearLayout cwMobile = (LinearLayout) rootView.findViewById(id);
      if (cwMobile == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = (FrameLayout) rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.fl_tmall_back;
      // Cast to ImageButton, unlike the FrameLayout casts used for fl_title and fl_tmall_right, so
      // the fl_tmall_back element must be an ImageButton or a subclass.
      ImageButton flTmallBack = (ImageButton) rootView.findViewById(id);
      if (flTmallBack == null) {
        break missingId;
      }

      id = R.id.fl_tmall_right;
      FrameLayout flTmallRight = (FrameLayout) rootView.findViewById(id);
      if (flTmallRight == null) {
        break missingId;
      }

      id = R.id.img_gps;
      AppCompatImageView imgGps = (AppCompatImageView) rootView.findViewById(id);
      if (imgGps == null) {
        break missingId;
      }

      id = R.id.img_sp_type;
      AppCompatImageView imgSpType = (AppCompatImageView) rootView.findViewById(id);
      if (imgSpType == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_balance_money;
      LinearLayout llBalanceMoney = (LinearLayout) rootView.findViewById(id);
      if (llBalanceMoney == null) {
        break missingId;
      }

      id = R.id.ll_balance_rate;
      LinearLayout llBalanceRate = (LinearLayout) rootView.findViewById(id);
      if (llBalanceRate == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = (LinearLayout) rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_button_two;
      LinearLayout llButtonTwo = (LinearLayout) rootView.findViewById(id);
      if (llButtonTwo == null) {
        break missingId;
      }

      id = R.id.ll_car_detail;
      LinearLayout llCarDetail = (LinearLayout) rootView.findViewById(id);
      if (llCarDetail == null) {
        break missingId;
      }

      id = R.id.ll_cardd;
      LinearLayout llCardd = (LinearLayout) rootView.findViewById(id);
      if (llCardd == null) {
        break missingId;
      }

      id = R.id.ll_chewu;
      LinearLayout llChewu = (LinearLayout) rootView.findViewById(id);
      if (llChewu == null) {
        break missingId;
      }

      id = R.id.ll_downpay;
      LinearLayout llDownpay = (LinearLayout) rootView.findViewById(id);
      if (llDownpay == null) {
        break missingId;
      }

      id = R.id.ll_express;
      LinearLayout llExpress = (LinearLayout) rootView.findViewById(id);
      if (llExpress == null) {
        break missingId;
      }

      id = R.id.ll_fangan;
      LinearLayout llFangan = (LinearLayout) rootView.findViewById(id);
      if (llFangan == null) {
        break missingId;
      }

      id = R.id.ll_order_know;
      LinearLayout llOrderKnow = (LinearLayout) rootView.findViewById(id);
      if (llOrderKnow == null) {
        break missingId;
      }

      id = R.id.ll_order_top;
      LinearLayout llOrderTop = (LinearLayout) rootView.findViewById(id);
      if (llOrderTop == null) {
        break missingId;
      }

      id = R.id.ll_pay_detail;
      LinearLayout llPayDetail = (LinearLayout) rootView.findViewById(id);
      if (llPayDetail == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = (LinearLayout) rootView.findViewById(id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.ll_rz_hetong;
      LinearLayout llRzHetong = (LinearLayout) rootView.findViewById(id);
      if (llRzHetong == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = (LinearLayout) rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_sp_type;
      LinearLayout llSpType = (LinearLayout) rootView.findViewById(id);
      if (llSpType == null) {
        break missingId;
      }

      id = R.id.ll_tmall;
      LinearLayout llTmall = (LinearLayout) rootView.findViewById(id);
      if (llTmall == null) {
        break missingId;
      }

      id = R.id.ll_tmall_pay;
      LinearLayout llTmallPay = (LinearLayout) rootView.findViewById(id);
      if (llTmallPay == null) {
        break missingId;
      }

      id = R.id.re_boutique;
      // This and the next three lookups cast to RelativeLayout; the cast and the field type must
      // change together if the layout element does.
      RelativeLayout reBoutique = (RelativeLayout) rootView.findViewById(id);
      if (reBoutique == null) {
        break missingId;
      }

      id = R.id.re_change;
      RelativeLayout reChange = (RelativeLayout) rootView.findViewById(id);
      if (reChange == null) {
        break missingId;
      }

      id = R.id.re_coupon;
      RelativeLayout reCoupon = (RelativeLayout) rootView.findViewById(id);
      if (reCoupon == null) {
        break missingId;
      }

      id = R.id.re_downpay_pay;
      RelativeLayout reDownpayPay = (RelativeLayout) rootView.findViewById(id);
      if (reDownpayPay == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The constant R.id.smartRefreshLayout matches the layout id exactly as written, unlike the
      // snake_case ids around it; renaming the id in the layout means updating this reference, and
      // the error text would then show the new name.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = (AppCompatTextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      AppCompatTextView tvAllPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_balance_money;
      AppCompatTextView tvBalanceMoney = (AppCompatTextView) rootView.findViewById(id);
      if (tvBalanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_balance_rate;
      AppCompatTextView tvBalanceRate = (AppCompatTextView) rootView.findViewById(id);
      if (tvBalanceRate == null) {
        break missingId;
      }

      id = R.id.tv_boutique;
      AppCompatTextView tvBoutique = (AppCompatTextView) rootView.findViewById(id);
      if (tvBoutique == null) {
        break missingId;
      }

      // Only the R constant ties this lookup to the layout; the local and field name tvBoutique1
      // can differ from the id tv_boutique_1 without affecting which view is found.
      id = R.id.tv_boutique_1;
      AppCompatTextView tvBoutique1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvBoutique1 == null) {
        break missingId;
      }

      id = R.id.tv_chewu_mobile;
      AppCompatTextView tvChewuMobile = (AppCompatTextView) rootView.findViewById(id);
      if (tvChewuMobile == null) {
        break missingId;
      }

      id = R.id.tv_chewu_name;
      AppCompatTextView tvChewuName = (AppCompatTextView) rootView.findViewById(id);
      if (tvChewuName == null) {
        break missingId;
      }

      id = R.id.tv_color;
      AppCompatTextView tvColor = (AppCompatTextView) rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      AppCompatTextView tvCoupon = (AppCompatTextView) rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      AppCompatTextView tvCouponName = (AppCompatTextView) rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_deposit_name;
      AppCompatTextView tvDepositName = (AppCompatTextView) rootView.findViewById(id);
      if (tvDepositName == null) {
        break missingId;
      }

      id = R.id.tv_down_payment_ratio;
      AppCompatTextView tvDownPaymentRatio = (AppCompatTextView) rootView.findViewById(id);
      if (tvDownPaymentRatio == null) {
        break missingId;
      }

      id = R.id.tv_down_payment_ratio2;
      AppCompatTextView tvDownPaymentRatio2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvDownPaymentRatio2 == null) {
        break missingId;
      }

      id = R.id.tv_fanan_shoufu;
      AppCompatTextView tvFananShoufu = (AppCompatTextView) rootView.findViewById(id);
      if (tvFananShoufu == null) {
        break missingId;
      }

      id = R.id.tv_fanan_shoufu2;
      AppCompatTextView tvFananShoufu2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvFananShoufu2 == null) {
        break missingId;
      }

      id = R.id.tv_first_yuegong;
      AppCompatTextView tvFirstYuegong = (AppCompatTextView) rootView.findViewById(id);
      if (tvFirstYuegong == null) {
        break missingId;
      }

      id = R.id.tv_first_yuegong2;
      AppCompatTextView tvFirstYuegong2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvFirstYuegong2 == null) {
        break missingId;
      }

      id = R.id.tv_is_pay;
      AppCompatTextView tvIsPay = (AppCompatTextView) rootView.findViewById(id);
      if (tvIsPay == null) {
        break missingId;
      }

      id = R.id.tv_last_name;
      AppCompatTextView tvLastName = (AppCompatTextView) rootView.findViewById(id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = (AppCompatTextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_reason;
      AppCompatTextView tvMsgReason = (AppCompatTextView) rootView.findViewById(id);
      if (tvMsgReason == null) {
        break missingId;
      }

      id = R.id.tv_new_arrival_time;
      AppCompatTextView tvNewArrivalTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvNewArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_next_year_month_rent;
      AppCompatTextView tvNextYearMonthRent = (AppCompatTextView) rootView.findViewById(id);
      if (tvNextYearMonthRent == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      AppCompatTextView tvOffer = (AppCompatTextView) rootView.findViewById(id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      AppCompatTextView tvPayment = (AppCompatTextView) rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_person;
      AppCompatTextView tvPerson = (AppCompatTextView) rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_person_mobile;
      AppCompatTextView tvPersonMobile = (AppCompatTextView) rootView.findViewById(id);
      if (tvPersonMobile == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_qishu;
      AppCompatTextView tvQishu = (AppCompatTextView) rootView.findViewById(id);
      if (tvQishu == null) {
        break missingId;
      }

      // tv_qishu_2 and tv_qishu3 are separate ids with different underscore patterns; each
      // constant must match its layout id exactly, so they cannot be swapped even though the
      // fields tvQishu2 and tvQishu3 look alike.
      id = R.id.tv_qishu_2;
      AppCompatTextView tvQishu2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvQishu2 == null) {
        break missingId;
      }

      id = R.id.tv_qishu3;
      AppCompatTextView tvQishu3 = (AppCompatTextView) rootView.findViewById(id);
      if (tvQishu3 == null) {
        break missingId;
      }

      id = R.id.tv_renewal;
      AppCompatTextView tvRenewal = (AppCompatTextView) rootView.findViewById(id);
      if (tvRenewal == null) {
        break missingId;
      }

      id = R.id.tv_self_pay;
      AppCompatTextView tvSelfPay = (AppCompatTextView) rootView.findViewById(id);
      if (tvSelfPay == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      AppCompatTextView tvShopAddress = (AppCompatTextView) rootView.findViewById(id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      AppCompatTextView tvShopName = (AppCompatTextView) rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shoufu;
      AppCompatTextView tvShoufu = (AppCompatTextView) rootView.findViewById(id);
      if (tvShoufu == null) {
        break missingId;
      }

      id = R.id.tv_sp_type;
      AppCompatTextView tvSpType = (AppCompatTextView) rootView.findViewById(id);
      if (tvSpType == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      AppCompatTextView tvStatusName = (AppCompatTextView) rootView.findViewById(id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tv_tail_payment;
      AppCompatTextView tvTailPayment = (AppCompatTextView) rootView.findViewById(id);
      if (tvTailPayment == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Casting to TextView accepts any TextView subclass in the layout, a looser requirement than
      // the AppCompatTextView casts used for most other tv ids.
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tmall_right;
      TextView tvTmallRight = (TextView) rootView.findViewById(id);
      if (tvTmallRight == null) {
        break missingId;
      }

      id = R.id.tv_vehicles;
      AppCompatTextView tvVehicles = (AppCompatTextView) rootView.findViewById(id);
      if (tvVehicles == null) {
        break missingId;
      }

      id = R.id.tv_yuegong;
      AppCompatTextView tvYuegong = (AppCompatTextView) rootView.findViewById(id);
      if (tvYuegong == null) {
        // Reaching past this check means every lookup succeeded, so all locals passed to the
        // constructor below are non-null.
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another
      // class that still contains every id throws ClassCastException here rather than the
      // missing-id error; the argument list must keep the constructor's parameter order.
      return new ActivityOrderDetailNewTmallBinding((LinearLayout) rootView, btnBoutique, btnChange,
          btnMap, btnPhone, btnProcess, button, buttonLeft, buttonRight, cwMobile, flTitle,
          flTmallBack, flTmallRight, imgGps, imgSpType, ivIcon, llBalanceMoney, llBalanceRate,
          llButton, llButtonTwo, llCarDetail, llCardd, llChewu, llDownpay, llExpress, llFangan,
          llOrderKnow, llOrderTop, llPayDetail, llPerson, llRzHetong, llShop, llSpType, llTmall,
          llTmallPay, reBoutique, reChange, reCoupon, reDownpayPay, recyclerView, smartRefreshLayout,
          tvAddress, tvAllPrice, tvBalanceMoney, tvBalanceRate, tvBoutique, tvBoutique1,
          tvChewuMobile, tvChewuName, tvColor, tvCoupon, tvCouponName, tvDepositName,
          tvDownPaymentRatio, tvDownPaymentRatio2, tvFananShoufu, tvFananShoufu2, tvFirstYuegong,
          tvFirstYuegong2, tvIsPay, tvLastName, tvMsg, tvMsgReason, tvNewArrivalTime,
          tvNextYearMonthRent, tvOffer, tvPayment, tvPerson, tvPersonMobile, tvPrice, tvQishu,
          tvQishu2, tvQishu3, tvRenewal, tvSelfPay, tvShopAddress, tvShopName, tvShoufu, tvSpType,
          tvStatusName, tvTailPayment, tvTime, tvTitle, tvTmallRight, tvVehicles, tvYuegong);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the layout id; in the earlier example it would end in id/btn_change.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means bind never returns a partial binding; a caller that must cope with a layout
    // lacking these views has to catch this NullPointerException itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
