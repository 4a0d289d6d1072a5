/*
 * Holds typed references to the views of the activity_order_detail_new layout, so callers read
 * them as fields instead of looking each one up. Either inflate method inflates that layout and
 * passes its root to bind. bind looks up every required id in a fixed order and stops at the first
 * one it cannot find. If all are found, it hands the root and the views to the private
 * constructor. The result cannot change: every field is final and set once, and getRoot returns
 * the same LinearLayout that bind received. A layout that lacks any listed id, or whose root or
 * views have other classes than the fields declare, makes bind throw instead of returning a
 * partial binding.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Implements ViewBinding so generic code can reach the root through getRoot; an instance can only
 * come from inflate or bind, because the constructor is private.
 */
public final class ActivityOrderDetailNewBinding implements ViewBinding {
    /**
     * The layout's top-level view; bind casts whatever view it is given to LinearLayout, so the
     * layout's root element must be a LinearLayout or a subclass, or bind fails with
     * ClassCastException after its lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnMap;

    @NonNull
    public final AppCompatButton btnPhone;

    @NonNull
    public final AppCompatButton btnProcess;

    /**
     * Its id is R.id.button; lookup is scoped to this root's subtree, so a view with the same id
     * elsewhere on screen is never what this field holds.
     */
    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final LinearLayout cwMobile;

    /**
     * Must be an AppCompatImageView at runtime; a plain ImageView under R.id.iv_icon fails the
     * implicit cast in bind with ClassCastException rather than being reported as missing.
     */
    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final LinearLayout llCardd;

    @NonNull
    public final LinearLayout llChaoezifu;

    @NonNull
    public final LinearLayout llChewu;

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
    public final LinearLayout llYjzj;

    @NonNull
    public final LinearLayout llZifu;

    @NonNull
    public final RelativeLayout reIsNew;

    /**
     * Only a reference: nothing in this class sets an adapter, layout manager or refresh listener,
     * so the caller must configure recyclerView and smartRefreshLayout after binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The type comes from the imported com.scwang.smartrefresh library, so the view under
     * R.id.smartRefreshLayout must be that class or a subclass, or the cast in bind fails.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Typed as the platform TextView, unlike the AppCompatTextView fields around it, so bind
     * accepts any TextView subclass under R.id.tv2.
     */
    @NonNull
    public final TextView tv2;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvAllPrice;

    @NonNull
    public final AppCompatTextView tvBaozhengjin;

    @NonNull
    public final AppCompatTextView tvBzj;

    @NonNull
    public final AppCompatTextView tvChaoezifu;

    @NonNull
    public final AppCompatTextView tvChewuMobile;

    @NonNull
    public final AppCompatTextView tvChewuName;

    @NonNull
    public final AppCompatTextView tvColor;

    @NonNull
    public final AppCompatTextView tvDeposit;

    @NonNull
    public final AppCompatTextView tvDepositName;

    @NonNull
    public final AppCompatTextView tvDepositYuan;

    @NonNull
    public final AppCompatTextView tvIsPay;

    @NonNull
    public final AppCompatTextView tvIsZjPay;

    @NonNull
    public final AppCompatTextView tvLastName;

    @NonNull
    public final AppCompatTextView tvMsg;

    @NonNull
    public final AppCompatTextView tvMsgReason;

    @NonNull
    public final AppCompatTextView tvNewArrivalTime;

    @NonNull
    public final AppCompatTextView tvPerson;

    @NonNull
    public final AppCompatTextView tvPersonMobile;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvQishu;

    @NonNull
    public final AppCompatTextView tvShopAddress;

    @NonNull
    public final AppCompatTextView tvShopName;

    @NonNull
    public final AppCompatTextView tvShoufu;

    @NonNull
    public final AppCompatTextView tvStatusName;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvVehicles;

    @NonNull
    public final AppCompatTextView tvYjzj;

    @NonNull
    public final AppCompatTextView tvYuegong;

    @NonNull
    public final AppCompatTextView tvZjName;

    @NonNull
    public final AppCompatTextView tvZujin;

    /**
     * Stores the views exactly as bind passes them. Many parameters share a type, so two swapped
     * arguments in bind would still compile but bind the wrong views; the argument order there
     * must follow this parameter list.
     */
    private ActivityOrderDetailNewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnMap,
            @NonNull AppCompatButton btnPhone, @NonNull AppCompatButton btnProcess,
            @NonNull AppCompatButton button, @NonNull LinearLayout cwMobile,
            @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llButton,
            @NonNull LinearLayout llCardd, @NonNull LinearLayout llChaoezifu,
            @NonNull LinearLayout llChewu, @NonNull LinearLayout llExpress,
            @NonNull LinearLayout llFangan, @NonNull LinearLayout llOrderKnow,
            @NonNull LinearLayout llOrderTop, @NonNull LinearLayout llPayDetail,
            @NonNull LinearLayout llRzHetong, @NonNull LinearLayout llShop,
            @NonNull LinearLayout llYjzj, @NonNull LinearLayout llZifu,
            @NonNull RelativeLayout reIsNew, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tv2,
            @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAllPrice,
            @NonNull AppCompatTextView tvBaozhengjin, @NonNull AppCompatTextView tvBzj,
            @NonNull AppCompatTextView tvChaoezifu, @NonNull AppCompatTextView tvChewuMobile,
            @NonNull AppCompatTextView tvChewuName, @NonNull AppCompatTextView tvColor,
            @NonNull AppCompatTextView tvDeposit, @NonNull AppCompatTextView tvDepositName,
            @NonNull AppCompatTextView tvDepositYuan, @NonNull AppCompatTextView tvIsPay,
            @NonNull AppCompatTextView tvIsZjPay, @NonNull AppCompatTextView tvLastName,
            @NonNull AppCompatTextView tvMsg, @NonNull AppCompatTextView tvMsgReason,
            @NonNull AppCompatTextView tvNewArrivalTime, @NonNull AppCompatTextView tvPerson,
            @NonNull AppCompatTextView tvPersonMobile, @NonNull AppCompatTextView tvPrice,
            @NonNull AppCompatTextView tvQishu, @NonNull AppCompatTextView tvShopAddress,
            @NonNull AppCompatTextView tvShopName, @NonNull AppCompatTextView tvShoufu,
            @NonNull AppCompatTextView tvStatusName, @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvVehicles, @NonNull AppCompatTextView tvYjzj,
            @NonNull AppCompatTextView tvYuegong, @NonNull AppCompatTextView tvZjName,
            @NonNull AppCompatTextView tvZujin) {
        // No checks happen here; the non-null guarantee rests entirely on bind having tested every
        // lookup before calling.
        this.rootView = rootView;
        this.btnMap = btnMap;
        this.btnPhone = btnPhone;
        this.btnProcess = btnProcess;
        this.button = button;
        this.cwMobile = cwMobile;
        this.ivIcon = ivIcon;
        this.llButton = llButton;
        this.llCardd = llCardd;
        this.llChaoezifu = llChaoezifu;
        this.llChewu = llChewu;
        this.llExpress = llExpress;
        this.llFangan = llFangan;
        this.llOrderKnow = llOrderKnow;
        this.llOrderTop = llOrderTop;
        this.llPayDetail = llPayDetail;
        this.llRzHetong = llRzHetong;
        this.llShop = llShop;
        this.llYjzj = llYjzj;
        this.llZifu = llZifu;
        this.reIsNew = reIsNew;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tv2 = tv2;
        this.tvAddress = tvAddress;
        this.tvAllPrice = tvAllPrice;
        this.tvBaozhengjin = tvBaozhengjin;
        this.tvBzj = tvBzj;
        this.tvChaoezifu = tvChaoezifu;
        this.tvChewuMobile = tvChewuMobile;
        this.tvChewuName = tvChewuName;
        this.tvColor = tvColor;
        this.tvDeposit = tvDeposit;
        this.tvDepositName = tvDepositName;
        this.tvDepositYuan = tvDepositYuan;
        this.tvIsPay = tvIsPay;
        this.tvIsZjPay = tvIsZjPay;
        this.tvLastName = tvLastName;
        this.tvMsg = tvMsg;
        this.tvMsgReason = tvMsgReason;
        this.tvNewArrivalTime = tvNewArrivalTime;
        this.tvPerson = tvPerson;
        this.tvPersonMobile = tvPersonMobile;
        this.tvPrice = tvPrice;
        this.tvQishu = tvQishu;
        this.tvShopAddress = tvShopAddress;
        this.tvShopName = tvShopName;
        this.tvShoufu = tvShoufu;
        this.tvStatusName = tvStatusName;
        this.tvTime = tvTime;
        this.tvVehicles = tvVehicles;
        this.tvYjzj = tvYjzj;
        this.tvYuegong = tvYuegong;
        this.tvZjName = tvZjName;
        this.tvZujin = tvZujin;
    }

    /**
     * Returns the same object bind received as rootView, now typed as LinearLayout, ready for
     * setContentView or for adding to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater cannot
     * build layout params for the root, so layout_* attributes on the root element are not applied
     * until some container assigns params later.
     */
    @NonNull
    public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
     * NullPointerException after the layout has already been inflated.
     */
    @NonNull
    public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false even when a parent is given. The parent still
        // supplies layout params for the root, while LayoutInflater returns the inflated root
        // itself rather than the parent, and bind needs that root.
        View root = inflater.inflate(R.layout.activity_order_detail_new, parent, false);
        // Attaching by hand afterwards keeps root pointing at the layout's own top view; addView
        // with no index places it after the parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if bind throws here with attachToParent true, the root
        // is already inside parent and the caller receives no binding object.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the required ids, including one inflated elsewhere;
     * findViewById searches the view itself and all its descendants, so deeply nested views are
     * found too.
     */
    @NonNull
    public static ActivityOrderDetailNewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id kept for the error message.
        int id;
        // The labeled block gives one exit for every failed lookup: a full pass ends at the return
        // inside the block, so the code after the block runs only after a break.
        missingId: {
            // id is assigned before each lookup, so at a break it names the lookup that just
            // failed; if btn_map and tv_color were both absent, only btn_map is reported, because
            // the order below decides which gap is found first.
            id = R.id.btn_map;
            // findViewById is generic, so this assignment also casts: a view under R.id.btn_map
            // that is not an AppCompatButton throws ClassCastException here instead of taking the
            // missing-id path.
            AppCompatButton btnMap = rootView.findViewById(id);
            if (btnMap == null) {
                break missingId;
            }

            // Every block below repeats the same three steps of set id, look up, and break on
            // null, so the checks run in field order and stop at the first absent view.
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

            id = R.id.button;
            AppCompatButton button = rootView.findViewById(id);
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

            id = R.id.ll_button;
            LinearLayout llButton = rootView.findViewById(id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.ll_cardd;
            LinearLayout llCardd = rootView.findViewById(id);
            if (llCardd == null) {
                break missingId;
            }

            id = R.id.ll_chaoezifu;
            LinearLayout llChaoezifu = rootView.findViewById(id);
            if (llChaoezifu == null) {
                break missingId;
            }

            id = R.id.ll_chewu;
            LinearLayout llChewu = rootView.findViewById(id);
            if (llChewu == null) {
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

            id = R.id.ll_yjzj;
            LinearLayout llYjzj = rootView.findViewById(id);
            if (llYjzj == null) {
                break missingId;
            }

            id = R.id.ll_zifu;
            LinearLayout llZifu = rootView.findViewById(id);
            if (llZifu == null) {
                break missingId;
            }

            // The only RelativeLayout field; if the layout turns this container into another
            // ViewGroup type, the field type must change too, or the implicit cast here fails.
            id = R.id.re_is_new;
            RelativeLayout reIsNew = rootView.findViewById(id);
            if (reIsNew == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // This resource id is camel case, unlike the snake-case ids around it, so renaming it
            // in the layout to a snake-case form would make this lookup return null and bind
            // throw.
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // Declared as TextView, so no AppCompat-specific check applies here; any TextView
            // found under R.id.tv2 passes.
            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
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

            id = R.id.tv_baozhengjin;
            AppCompatTextView tvBaozhengjin = rootView.findViewById(id);
            if (tvBaozhengjin == null) {
                break missingId;
            }

            id = R.id.tv_bzj;
            AppCompatTextView tvBzj = rootView.findViewById(id);
            if (tvBzj == null) {
                break missingId;
            }

            id = R.id.tv_chaoezifu;
            AppCompatTextView tvChaoezifu = rootView.findViewById(id);
            if (tvChaoezifu == null) {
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

            id = R.id.tv_deposit;
            AppCompatTextView tvDeposit = rootView.findViewById(id);
            if (tvDeposit == null) {
                break missingId;
            }

            id = R.id.tv_deposit_name;
            AppCompatTextView tvDepositName = rootView.findViewById(id);
            if (tvDepositName == null) {
                break missingId;
            }

            id = R.id.tv_deposit_yuan;
            AppCompatTextView tvDepositYuan = rootView.findViewById(id);
            if (tvDepositYuan == null) {
                break missingId;
            }

            id = R.id.tv_is_pay;
            AppCompatTextView tvIsPay = rootView.findViewById(id);
            if (tvIsPay == null) {
                break missingId;
            }

            id = R.id.tv_is_zj_pay;
            AppCompatTextView tvIsZjPay = rootView.findViewById(id);
            if (tvIsZjPay == null) {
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

            id = R.id.tv_qishu;
            AppCompatTextView tvQishu = rootView.findViewById(id);
            if (tvQishu == null) {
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

            id = R.id.tv_yjzj;
            AppCompatTextView tvYjzj = rootView.findViewById(id);
            if (tvYjzj == null) {
                break missingId;
            }

            id = R.id.tv_yuegong;
            AppCompatTextView tvYuegong = rootView.findViewById(id);
            if (tvYuegong == null) {
                break missingId;
            }

            id = R.id.tv_zj_name;
            AppCompatTextView tvZjName = rootView.findViewById(id);
            if (tvZjName == null) {
                break missingId;
            }

            // The last required id. Adding a view to the binding means adding a block like this
            // one, a field, a constructor parameter and the matching argument in the return below,
            // all in the same relative order.
            id = R.id.tv_zujin;
            AppCompatTextView tvZujin = rootView.findViewById(id);
            if (tvZujin == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view. The cast of rootView is checked
            // only here, so a root of the wrong type surfaces only after all ids have been
            // verified.
            return new ActivityOrderDetailNewBinding((LinearLayout) rootView, btnMap, btnPhone,
                    btnProcess, button, cwMobile, ivIcon, llButton, llCardd, llChaoezifu, llChewu,
                    llExpress, llFangan, llOrderKnow, llOrderTop, llPayDetail, llRzHetong, llShop,
                    llYjzj, llZifu, reIsNew, recyclerView, smartRefreshLayout, tv2, tvAddress,
                    tvAllPrice, tvBaozhengjin, tvBzj, tvChaoezifu, tvChewuMobile, tvChewuName,
                    tvColor, tvDeposit, tvDepositName, tvDepositYuan, tvIsPay, tvIsZjPay,
                    tvLastName, tvMsg, tvMsgReason, tvNewArrivalTime, tvPerson, tvPersonMobile,
                    tvPrice, tvQishu, tvShopAddress, tvShopName, tvShoufu, tvStatusName, tvTime,
                    tvVehicles, tvYjzj, tvYuegong, tvZjName, tvZujin);
        }
        // getResourceName turns the int id back into its full name in package:type/entry form; a
        // missing tv_zujin, for example, gives a name ending in id/tv_zujin. It throws
        // Resources.NotFoundException if rootView's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The absent view is reported as a NullPointerException carrying the full id name, for
        // example "Missing required view with ID: " followed by a name ending in id/tv_zujin.
        // Nothing here catches it, so it reaches whoever called inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
