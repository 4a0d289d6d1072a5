/*
 * Binds the views of one order detail screen to typed final fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which resolves every
 * required id under the root and hands the views to the private constructor in one fixed order.
 * The root must be a LinearLayout, and every listed id must resolve to a view of the declared
 * type, or binding fails with an exception before any object exists. Once built, the object keeps
 * the same view references for its lifetime, and getRoot returns the root it was bound from.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
 * 天猫订单 activity_order_detail_tmall
 */
public final class ActivityOrderDetailTmallBinding implements ViewBinding {
    /**
     * Holds the same root that bind searched, so every public field below is a descendant of it or
     * the root itself; it is private and reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three button fields come from btn_map, btn_phone and btn_process. Like every public
     * field here, they are final and never null once bind returns, so callers need no null checks
     * before using them.
     */
    @NonNull
    public final AppCompatButton btnMap;

    @NonNull
    public final AppCompatButton btnPhone;

    @NonNull
    public final AppCompatButton btnProcess;

    /**
     * Although it is named button, this field is an AppCompatTextView found under R.id.button.
     * Only text view methods are available on it, not those specific to AppCompatButton.
     */
    @NonNull
    public final AppCompatTextView button;

    /**
     * Found under R.id.cw_mobile, this is a LinearLayout container, not a text view, so text
     * cannot be set on it directly.
     */
    @NonNull
    public final LinearLayout cwMobile;

    /**
     * The only image view in the binding. It is found under R.id.iv_icon.
     */
    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * From here through llTmallPay, each field is a LinearLayout found under the matching snake
     * case ll_ id. For example, R.id.ll_rz_hetong becomes llRzHetong, and R.id.ll_tmall_pay
     * becomes llTmallPay.
     */
    @NonNull
    public final LinearLayout llButton;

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
    public final LinearLayout llRzHetong;

    @NonNull
    public final LinearLayout llShop;

    @NonNull
    public final LinearLayout llTmall;

    @NonNull
    public final LinearLayout llTmallPay;

    /**
     * The only RelativeLayout in the binding, found under R.id.re_downpay_pay. If the layout used
     * another container type for this id, the field type, the constructor parameter and the lookup
     * in bind would all have to change together.
     */
    @NonNull
    public final RelativeLayout reDownpayPay;

    /**
     * Nothing in this class sets an adapter or layout manager on it, so whoever uses the binding
     * has to supply both.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Its id R.id.smartRefreshLayout is already camel case, so the field name matches the id
     * exactly, unlike the snake case ids used elsewhere. The view must be this library class or a
     * subclass of it.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * All remaining fields are AppCompatTextView instances. Like the fields above, they are sorted
     * by id name, and the constructor parameters and the lookups in bind follow the same order.
     */
    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvAllPrice;

    @NonNull
    public final AppCompatTextView tvChewuMobile;

    @NonNull
    public final AppCompatTextView tvChewuName;

    @NonNull
    public final AppCompatTextView tvColor;

    @NonNull
    public final AppCompatTextView tvCouponName;

    @NonNull
    public final AppCompatTextView tvDepositName;

    @NonNull
    public final AppCompatTextView tvDownPaymentRatio;

    @NonNull
    public final AppCompatTextView tvFananShoufu;

    @NonNull
    public final AppCompatTextView tvFirstYuegong;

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

    /**
     * Found under R.id.tv_qishu_2. The underscore before the digit is dropped in the field name,
     * so tv_qishu and tv_qishu_2 become the two separate fields tvQishu and tvQishu2.
     */
    @NonNull
    public final AppCompatTextView tvQishu2;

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
    public final AppCompatTextView tvStatusName;

    @NonNull
    public final AppCompatTextView tvTailPayment;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvVehicles;

    @NonNull
    public final AppCompatTextView tvYuegong;

    /**
     * The constructor is private, so instances come only from bind. It takes one argument per
     * field, in declaration order. Because many parameters share a type, swapping two of them in
     * the call would still compile but would wire the wrong view to a field.
     */
    private ActivityOrderDetailTmallBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnMap,
                                            @NonNull AppCompatButton btnPhone, @NonNull AppCompatButton btnProcess,
                                            @NonNull AppCompatTextView button, @NonNull LinearLayout cwMobile,
                                            @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llButton,
                                            @NonNull LinearLayout llCarDetail, @NonNull LinearLayout llCardd,
                                            @NonNull LinearLayout llChewu, @NonNull LinearLayout llDownpay,
                                            @NonNull LinearLayout llExpress, @NonNull LinearLayout llFangan,
                                            @NonNull LinearLayout llOrderKnow, @NonNull LinearLayout llOrderTop,
                                            @NonNull LinearLayout llPayDetail, @NonNull LinearLayout llRzHetong,
                                            @NonNull LinearLayout llShop, @NonNull LinearLayout llTmall,
                                            @NonNull LinearLayout llTmallPay,
                                            @NonNull RelativeLayout reDownpayPay,
                                            @NonNull RecyclerView recyclerView,
                                            @NonNull SmartRefreshLayout smartRefreshLayout,
                                            @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAllPrice, @NonNull AppCompatTextView tvChewuMobile, @NonNull AppCompatTextView tvChewuName, @NonNull AppCompatTextView tvColor, @NonNull AppCompatTextView tvCouponName, @NonNull AppCompatTextView tvDepositName, @NonNull AppCompatTextView tvDownPaymentRatio, @NonNull AppCompatTextView tvFananShoufu, @NonNull AppCompatTextView tvFirstYuegong, @NonNull AppCompatTextView tvIsPay, @NonNull AppCompatTextView tvLastName, @NonNull AppCompatTextView tvMsg, @NonNull AppCompatTextView tvMsgReason, @NonNull AppCompatTextView tvNewArrivalTime, @NonNull AppCompatTextView tvNextYearMonthRent, @NonNull AppCompatTextView tvOffer, @NonNull AppCompatTextView tvPayment, @NonNull AppCompatTextView tvPerson, @NonNull AppCompatTextView tvPersonMobile, @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvQishu, @NonNull AppCompatTextView tvQishu2, @NonNull AppCompatTextView tvRenewal, @NonNull AppCompatTextView tvSelfPay, @NonNull AppCompatTextView tvShopAddress, @NonNull AppCompatTextView tvShopName, @NonNull AppCompatTextView tvShoufu, @NonNull AppCompatTextView tvStatusName, @NonNull AppCompatTextView tvTailPayment, @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvVehicles, @NonNull AppCompatTextView tvYuegong) {
        // These are plain assignments with no checks. Non-null values are guaranteed because bind
        // leaves before calling this constructor if any lookup returns null.
        this.rootView = rootView;
        this.btnMap = btnMap;
        this.btnPhone = btnPhone;
        this.btnProcess = btnProcess;
        this.button = button;
        this.cwMobile = cwMobile;
        this.ivIcon = ivIcon;
        this.llButton = llButton;
        this.llCarDetail = llCarDetail;
        this.llCardd = llCardd;
        this.llChewu = llChewu;
        this.llDownpay = llDownpay;
        this.llExpress = llExpress;
        this.llFangan = llFangan;
        this.llOrderKnow = llOrderKnow;
        this.llOrderTop = llOrderTop;
        this.llPayDetail = llPayDetail;
        this.llRzHetong = llRzHetong;
        this.llShop = llShop;
        this.llTmall = llTmall;
        this.llTmallPay = llTmallPay;
        this.reDownpayPay = reDownpayPay;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvAddress = tvAddress;
        this.tvAllPrice = tvAllPrice;
        this.tvChewuMobile = tvChewuMobile;
        this.tvChewuName = tvChewuName;
        this.tvColor = tvColor;
        this.tvCouponName = tvCouponName;
        this.tvDepositName = tvDepositName;
        this.tvDownPaymentRatio = tvDownPaymentRatio;
        this.tvFananShoufu = tvFananShoufu;
        this.tvFirstYuegong = tvFirstYuegong;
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
        this.tvRenewal = tvRenewal;
        this.tvSelfPay = tvSelfPay;
        this.tvShopAddress = tvShopAddress;
        this.tvShopName = tvShopName;
        this.tvShoufu = tvShoufu;
        this.tvStatusName = tvStatusName;
        this.tvTailPayment = tvTailPayment;
        this.tvTime = tvTime;
        this.tvVehicles = tvVehicles;
        // This is the last assignment. Every final field has to be assigned exactly once in this
        // constructor, or the class does not compile.
        this.tvYuegong = tvYuegong;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers get the concrete
     * root type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment. With no parent, the layout_ attributes on the
     * root in XML have no parent type to generate LayoutParams for during inflation.
     */
    @NonNull
    public static ActivityOrderDetailTmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false as the attach flag to LayoutInflater.inflate and, when asked, attaches
     * the root itself afterwards, so the inflated root is returned in both cases.
     */
    @NonNull
    public static ActivityOrderDetailTmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed even when the root is not attached, so the inflater can build the
        // root's LayoutParams for that parent type.
        View root = inflater.inflate(R.layout.activity_order_detail_tmall, parent, false);
        // Passing true dereferences parent, so it needs a non-null parent. addView appends the
        // root after any existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and lookup are kept separate, so both inflate overloads share the single
        // lookup path in bind.
        return bind(root);
    }

    /**
     * Works on any already inflated view tree, not only one from the inflate methods, as long as
     * its root is a LinearLayout and contains every listed id.
     */
    @NonNull
    public static ActivityOrderDetailTmallBinding bind(@NonNull View rootView) {
        // Looks up every required view; on the first missing one, breaks out and throws with its resource name.
        int id;
        // If tv_color is absent, the block is left with id equal to R.id.tv_color, and that value
        // reaches the error message below. If all lookups succeed, the return inside the block
        // runs, and the code after the block is never reached.
        missingId:
        {
            // Lookups run in the same order as the fields, so when several ids are missing, only
            // the first one in this order is reported.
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

            id = R.id.btn_process;
            AppCompatButton btnProcess = rootView.findViewById(id);
            if (btnProcess == null) {
                break missingId;
            }

            // findViewById takes its target type from the variable. A view with this id that is
            // not an AppCompatTextView therefore fails with ClassCastException on this assignment,
            // not with the NullPointerException below.
            id = R.id.button;
            AppCompatTextView button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.cw_mobile;
            LinearLayout cwMobile = rootView.findViewById(id);
            if (cwMobile == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // The LinearLayout lookups start here. Each one again checks only for null, so a view
            // of another type under one of these ids fails on the assignment itself.
            id = R.id.ll_button;
            LinearLayout llButton = rootView.findViewById(id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.ll_car_detail;
            LinearLayout llCarDetail = rootView.findViewById(id);
            if (llCarDetail == null) {
                break missingId;
            }

            id = R.id.ll_cardd;
            LinearLayout llCardd = rootView.findViewById(id);
            if (llCardd == null) {
                break missingId;
            }

            id = R.id.ll_chewu;
            LinearLayout llChewu = rootView.findViewById(id);
            if (llChewu == null) {
                break missingId;
            }

            id = R.id.ll_downpay;
            LinearLayout llDownpay = rootView.findViewById(id);
            if (llDownpay == null) {
                break missingId;
            }

            id = R.id.ll_express;
            LinearLayout llExpress = rootView.findViewById(id);
            if (llExpress == null) {
                break missingId;
            }

            id = R.id.ll_fangan;
            LinearLayout llFangan = rootView.findViewById(id);
            if (llFangan == null) {
                break missingId;
            }

            id = R.id.ll_order_know;
            LinearLayout llOrderKnow = rootView.findViewById(id);
            if (llOrderKnow == null) {
                break missingId;
            }

            id = R.id.ll_order_top;
            LinearLayout llOrderTop = rootView.findViewById(id);
            if (llOrderTop == null) {
                break missingId;
            }

            id = R.id.ll_pay_detail;
            LinearLayout llPayDetail = rootView.findViewById(id);
            if (llPayDetail == null) {
                break missingId;
            }

            id = R.id.ll_rz_hetong;
            LinearLayout llRzHetong = rootView.findViewById(id);
            if (llRzHetong == null) {
                break missingId;
            }

            id = R.id.ll_shop;
            LinearLayout llShop = rootView.findViewById(id);
            if (llShop == null) {
                break missingId;
            }

            id = R.id.ll_tmall;
            LinearLayout llTmall = rootView.findViewById(id);
            if (llTmall == null) {
                break missingId;
            }

            id = R.id.ll_tmall_pay;
            LinearLayout llTmallPay = rootView.findViewById(id);
            if (llTmallPay == null) {
                break missingId;
            }

            // The declared type changes from LinearLayout to RelativeLayout here. The id in the
            // layout must therefore sit on a RelativeLayout or a subclass of it.
            id = R.id.re_downpay_pay;
            RelativeLayout reDownpayPay = rootView.findViewById(id);
            if (reDownpayPay == null) {
                break missingId;
            }

            // findViewById searches the root and all of its descendants, so these ids may sit at
            // any depth. If an id appears more than once, the first match found is the one bound.
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The library view is resolved the same way as the platform views. Its class has to be
            // on the classpath for the layout to inflate at all.
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_address;
            AppCompatTextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_all_price;
            AppCompatTextView tvAllPrice = rootView.findViewById(id);
            if (tvAllPrice == null) {
                break missingId;
            }

            id = R.id.tv_chewu_mobile;
            AppCompatTextView tvChewuMobile = rootView.findViewById(id);
            if (tvChewuMobile == null) {
                break missingId;
            }

            id = R.id.tv_chewu_name;
            AppCompatTextView tvChewuName = rootView.findViewById(id);
            if (tvChewuName == null) {
                break missingId;
            }

            id = R.id.tv_color;
            AppCompatTextView tvColor = rootView.findViewById(id);
            if (tvColor == null) {
                break missingId;
            }

            id = R.id.tv_coupon_name;
            AppCompatTextView tvCouponName = rootView.findViewById(id);
            if (tvCouponName == null) {
                break missingId;
            }

            id = R.id.tv_deposit_name;
            AppCompatTextView tvDepositName = rootView.findViewById(id);
            if (tvDepositName == null) {
                break missingId;
            }

            id = R.id.tv_down_payment_ratio;
            AppCompatTextView tvDownPaymentRatio = rootView.findViewById(id);
            if (tvDownPaymentRatio == null) {
                break missingId;
            }

            id = R.id.tv_fanan_shoufu;
            AppCompatTextView tvFananShoufu = rootView.findViewById(id);
            if (tvFananShoufu == null) {
                break missingId;
            }

            id = R.id.tv_first_yuegong;
            AppCompatTextView tvFirstYuegong = rootView.findViewById(id);
            if (tvFirstYuegong == null) {
                break missingId;
            }

            id = R.id.tv_is_pay;
            AppCompatTextView tvIsPay = rootView.findViewById(id);
            if (tvIsPay == null) {
                break missingId;
            }

            id = R.id.tv_last_name;
            AppCompatTextView tvLastName = rootView.findViewById(id);
            if (tvLastName == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            AppCompatTextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_msg_reason;
            AppCompatTextView tvMsgReason = rootView.findViewById(id);
            if (tvMsgReason == null) {
                break missingId;
            }

            id = R.id.tv_new_arrival_time;
            AppCompatTextView tvNewArrivalTime = rootView.findViewById(id);
            if (tvNewArrivalTime == null) {
                break missingId;
            }

            id = R.id.tv_next_year_month_rent;
            AppCompatTextView tvNextYearMonthRent = rootView.findViewById(id);
            if (tvNextYearMonthRent == null) {
                break missingId;
            }

            id = R.id.tv_offer;
            AppCompatTextView tvOffer = rootView.findViewById(id);
            if (tvOffer == null) {
                break missingId;
            }

            id = R.id.tv_payment;
            AppCompatTextView tvPayment = rootView.findViewById(id);
            if (tvPayment == null) {
                break missingId;
            }

            id = R.id.tv_person;
            AppCompatTextView tvPerson = rootView.findViewById(id);
            if (tvPerson == null) {
                break missingId;
            }

            id = R.id.tv_person_mobile;
            AppCompatTextView tvPersonMobile = rootView.findViewById(id);
            if (tvPersonMobile == null) {
                break missingId;
            }

            id = R.id.tv_price;
            AppCompatTextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // tv_qishu and tv_qishu_2 are looked up separately. A layout that has only one of them
            // fails at the lookup of the other.
            id = R.id.tv_qishu;
            AppCompatTextView tvQishu = rootView.findViewById(id);
            if (tvQishu == null) {
                break missingId;
            }

            id = R.id.tv_qishu_2;
            AppCompatTextView tvQishu2 = rootView.findViewById(id);
            if (tvQishu2 == null) {
                break missingId;
            }

            id = R.id.tv_renewal;
            AppCompatTextView tvRenewal = rootView.findViewById(id);
            if (tvRenewal == null) {
                break missingId;
            }

            id = R.id.tv_self_pay;
            AppCompatTextView tvSelfPay = rootView.findViewById(id);
            if (tvSelfPay == null) {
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

            id = R.id.tv_shoufu;
            AppCompatTextView tvShoufu = rootView.findViewById(id);
            if (tvShoufu == null) {
                break missingId;
            }

            id = R.id.tv_status_name;
            AppCompatTextView tvStatusName = rootView.findViewById(id);
            if (tvStatusName == null) {
                break missingId;
            }

            id = R.id.tv_tail_payment;
            AppCompatTextView tvTailPayment = rootView.findViewById(id);
            if (tvTailPayment == null) {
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

            // This is the last lookup. Getting past this check means all required views were
            // found.
            id = R.id.tv_yuegong;
            AppCompatTextView tvYuegong = rootView.findViewById(id);
            if (tvYuegong == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout. Any other root type fails here with
            // ClassCastException even after every child resolved. The arguments must match the
            // constructor's parameter list one for one.
            return new ActivityOrderDetailTmallBinding((LinearLayout) rootView, btnMap, btnPhone, btnProcess,
                    button, cwMobile, ivIcon, llButton, llCarDetail, llCardd, llChewu, llDownpay, llExpress,
                    llFangan, llOrderKnow, llOrderTop, llPayDetail, llRzHetong, llShop, llTmall, llTmallPay,
                    reDownpayPay, recyclerView, smartRefreshLayout, tvAddress, tvAllPrice, tvChewuMobile, tvChewuName,
                    tvColor, tvCouponName, tvDepositName, tvDownPaymentRatio, tvFananShoufu, tvFirstYuegong,
                    tvIsPay, tvLastName, tvMsg, tvMsgReason, tvNewArrivalTime, tvNextYearMonthRent, tvOffer,
                    tvPayment, tvPerson, tvPersonMobile, tvPrice, tvQishu, tvQishu2, tvRenewal, tvSelfPay,
                    tvShopAddress, tvShopName, tvShoufu, tvStatusName, tvTailPayment, tvTime, tvVehicles, tvYuegong);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry,
        // such as one ending in id/tv_color, instead of a bare number. If the id has no name, it
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception is used, so callers need no throws clause. No partly built
        // binding can escape, because the constructor is never reached on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
