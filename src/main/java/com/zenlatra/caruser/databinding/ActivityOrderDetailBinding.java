/*
 * Binds the order detail layout to typed, non-null fields for its child views, such as text,
 * image, list and container views. The inflate overloads build the view tree from
 * R.layout.activity_order_detail and pass its root to bind. bind searches for 31 child views by ID
 * in a fixed order. If all are found it builds an immutable holder. On the first missing ID it
 * throws a NullPointerException naming that ID. Every public field is final and set only by the
 * private constructor, so a returned binding has all of them present.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
    /**
     * Holds the layout root, cast to FrameLayout by bind. It is private and exposed through
     * getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView bankCardNumber;

    @NonNull
    public final TextView bankName;

    @NonNull
    public final Button btnCommit;

    /**
     * ivIcon is the only ImageView field. A view under R.id.iv_icon of another type makes the
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView khName;

    /**
     * listview is held as a ListView, so a caller can attach an adapter to it directly through
     * this field.
     */
    @NonNull
    public final ListView listview;

    @NonNull
    public final LinearLayout llBank;

    @NonNull
    public final LinearLayout llCommit;

    @NonNull
    public final LinearLayout llOrderXq;

    @NonNull
    public final LinearLayout llOrderXz;

    @NonNull
    public final LinearLayout llRefund;

    @NonNull
    public final TextView realityDeposit;

    @NonNull
    public final TextView refundDeposit;

    @NonNull
    public final TextView tvApplyRefund;

    @NonNull
    public final TextView tvBzj;

    @NonNull
    public final TextView tvCancelOrder;

    @NonNull
    public final TextView tvCheshenColor;

    @NonNull
    public final TextView tvDeposit;

    @NonNull
    public final TextView tvGouchefangshi;

    @NonNull
    public final TextView tvHint1;

    @NonNull
    public final TextView tvHint2;

    @NonNull
    public final TextView tvNeishiColor;

    @NonNull
    public final TextView tvOrderReason;

    /**
     * tvOrderSchedule is typed as LinearLayout, not TextView, despite its prefix. Code that
     * changes its type must match whatever view R.id.tv_order_schedule holds in the layout.
     */
    @NonNull
    public final LinearLayout tvOrderSchedule;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvQishu;

    @NonNull
    public final TextView tvRefund;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvVehicles;

    @NonNull
    public final TextView tvYuegong;

    /**
     * The constructor is private and only assigns references. bind has already checked each
     * argument for null, so it does no checks of its own.
     */
    private ActivityOrderDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView bankCardNumber,
            @NonNull TextView bankName, @NonNull Button btnCommit, @NonNull ImageView ivIcon,
            @NonNull TextView khName, @NonNull ListView listview, @NonNull LinearLayout llBank,
            @NonNull LinearLayout llCommit, @NonNull LinearLayout llOrderXq, @NonNull LinearLayout llOrderXz,
            @NonNull LinearLayout llRefund, @NonNull TextView realityDeposit, @NonNull TextView refundDeposit,
            @NonNull TextView tvApplyRefund, @NonNull TextView tvBzj, @NonNull TextView tvCancelOrder,
            @NonNull TextView tvCheshenColor, @NonNull TextView tvDeposit, @NonNull TextView tvGouchefangshi,
            @NonNull TextView tvHint1, @NonNull TextView tvHint2, @NonNull TextView tvNeishiColor,
            @NonNull TextView tvOrderReason, @NonNull LinearLayout tvOrderSchedule, @NonNull TextView tvPrice,
            @NonNull TextView tvQishu, @NonNull TextView tvRefund, @NonNull TextView tvStatus,
            @NonNull TextView tvTime, @NonNull TextView tvVehicles, @NonNull TextView tvYuegong) {
        this.rootView = rootView;
        this.bankCardNumber = bankCardNumber;
        this.bankName = bankName;
        this.btnCommit = btnCommit;
        this.ivIcon = ivIcon;
        this.khName = khName;
        this.listview = listview;
        this.llBank = llBank;
        this.llCommit = llCommit;
        this.llOrderXq = llOrderXq;
        this.llOrderXz = llOrderXz;
        this.llRefund = llRefund;
        this.realityDeposit = realityDeposit;
        this.refundDeposit = refundDeposit;
        this.tvApplyRefund = tvApplyRefund;
        this.tvBzj = tvBzj;
        this.tvCancelOrder = tvCancelOrder;
        this.tvCheshenColor = tvCheshenColor;
        this.tvDeposit = tvDeposit;
        this.tvGouchefangshi = tvGouchefangshi;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        this.tvNeishiColor = tvNeishiColor;
        this.tvOrderReason = tvOrderReason;
        this.tvOrderSchedule = tvOrderSchedule;
        this.tvPrice = tvPrice;
        this.tvQishu = tvQishu;
        this.tvRefund = tvRefund;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvVehicles = tvVehicles;
        this.tvYuegong = tvYuegong;
    }

    /**
     * Returns the same FrameLayout on every call. The child fields all point into the tree under
     * it.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the full overload with no parent and attachToParent false, so the root is not added to
     * any parent.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater from attaching the view, and makes it return the
        // layout's own root rather than the parent. When a parent is given it only supplies layout
        // params. The explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout missing any required ID throws from bind before
        // a binding is returned.
        return bind(root);
    }

    /**
     * Resolves each required child under rootView in the order of the fields. It stops at the
     * first ID that findViewById cannot find. rootView itself must be a FrameLayout for the final
     * cast to succeed.
     */
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the constructor call and lands on the error
        // path. The value of id at that moment tells which view was missing.
        missingId: {
            // Each step first records the ID it is about to look up. For example, if the first
            // five lookups succeed but listview is missing, id is R.id.listview at the break and
            // the message names that ID. The later 25 IDs are never searched.
            id = R.id.bank_card_number;
            TextView bankCardNumber = rootView.findViewById(R.id.bank_card_number);
            if (bankCardNumber == null) {
                break missingId;
            }

            id = R.id.bank_name;
            TextView bankName = rootView.findViewById(R.id.bank_name);
            if (bankName == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            Button btnCommit = rootView.findViewById(R.id.btn_commit);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.kh_name;
            TextView khName = rootView.findViewById(R.id.kh_name);
            if (khName == null) {
                break missingId;
            }

            id = R.id.listview;
            ListView listview = rootView.findViewById(R.id.listview);
            if (listview == null) {
                break missingId;
            }

            id = R.id.ll_bank;
            LinearLayout llBank = rootView.findViewById(R.id.ll_bank);
            if (llBank == null) {
                break missingId;
            }

            id = R.id.ll_commit;
            LinearLayout llCommit = rootView.findViewById(R.id.ll_commit);
            if (llCommit == null) {
                break missingId;
            }

            id = R.id.ll_order_xq;
            LinearLayout llOrderXq = rootView.findViewById(R.id.ll_order_xq);
            if (llOrderXq == null) {
                break missingId;
            }

            id = R.id.ll_order_xz;
            LinearLayout llOrderXz = rootView.findViewById(R.id.ll_order_xz);
            if (llOrderXz == null) {
                break missingId;
            }

            id = R.id.ll_refund;
            LinearLayout llRefund = rootView.findViewById(R.id.ll_refund);
            if (llRefund == null) {
                break missingId;
            }

            id = R.id.reality_deposit;
            TextView realityDeposit = rootView.findViewById(R.id.reality_deposit);
            if (realityDeposit == null) {
                break missingId;
            }

            id = R.id.refund_deposit;
            TextView refundDeposit = rootView.findViewById(R.id.refund_deposit);
            if (refundDeposit == null) {
                break missingId;
            }

            id = R.id.tv_apply_refund;
            TextView tvApplyRefund = rootView.findViewById(R.id.tv_apply_refund);
            if (tvApplyRefund == null) {
                break missingId;
            }

            id = R.id.tv_bzj;
            TextView tvBzj = rootView.findViewById(R.id.tv_bzj);
            if (tvBzj == null) {
                break missingId;
            }

            id = R.id.tv_cancel_order;
            TextView tvCancelOrder = rootView.findViewById(R.id.tv_cancel_order);
            if (tvCancelOrder == null) {
                break missingId;
            }

            id = R.id.tv_cheshen_color;
            TextView tvCheshenColor = rootView.findViewById(R.id.tv_cheshen_color);
            if (tvCheshenColor == null) {
                break missingId;
            }

            id = R.id.tv_deposit;
            TextView tvDeposit = rootView.findViewById(R.id.tv_deposit);
            if (tvDeposit == null) {
                break missingId;
            }

            id = R.id.tv_gouchefangshi;
            TextView tvGouchefangshi = rootView.findViewById(R.id.tv_gouchefangshi);
            if (tvGouchefangshi == null) {
                break missingId;
            }

            id = R.id.tv_hint1;
            TextView tvHint1 = rootView.findViewById(R.id.tv_hint1);
            if (tvHint1 == null) {
                break missingId;
            }

            id = R.id.tv_hint2;
            TextView tvHint2 = rootView.findViewById(R.id.tv_hint2);
            if (tvHint2 == null) {
                break missingId;
            }

            id = R.id.tv_neishi_color;
            TextView tvNeishiColor = rootView.findViewById(R.id.tv_neishi_color);
            if (tvNeishiColor == null) {
                break missingId;
            }

            id = R.id.tv_order_reason;
            TextView tvOrderReason = rootView.findViewById(R.id.tv_order_reason);
            if (tvOrderReason == null) {
                break missingId;
            }

            // Looked up as a LinearLayout. If the view under R.id.tv_order_schedule is a TextView,
            // the assignment throws ClassCastException instead of reaching the null check.
            id = R.id.tv_order_schedule;
            LinearLayout tvOrderSchedule = rootView.findViewById(R.id.tv_order_schedule);
            if (tvOrderSchedule == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(R.id.tv_price);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_qishu;
            TextView tvQishu = rootView.findViewById(R.id.tv_qishu);
            if (tvQishu == null) {
                break missingId;
            }

            id = R.id.tv_refund;
            TextView tvRefund = rootView.findViewById(R.id.tv_refund);
            if (tvRefund == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(R.id.tv_status);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_vehicles;
            TextView tvVehicles = rootView.findViewById(R.id.tv_vehicles);
            if (tvVehicles == null) {
                break missingId;
            }

            // This is the final lookup. Passing it means all 31 child views were found under
            // rootView.
            id = R.id.tv_yuegong;
            TextView tvYuegong = rootView.findViewById(R.id.tv_yuegong);
            if (tvYuegong == null) {
                break missingId;
            }

            // The cast runs only after every lookup has succeeded. A non-FrameLayout root
            // therefore gets past all the checks and then fails here with ClassCastException.
            return new ActivityOrderDetailBinding((FrameLayout) rootView, bankCardNumber, bankName, btnCommit,
                    ivIcon, khName, listview, llBank, llCommit, llOrderXq, llOrderXz, llRefund,
                    realityDeposit, refundDeposit, tvApplyRefund, tvBzj, tvCancelOrder, tvCheshenColor,
                    tvDeposit, tvGouchefangshi, tvHint1, tvHint2, tvNeishiColor, tvOrderReason,
                    tvOrderSchedule, tvPrice, tvQishu, tvRefund, tvStatus, tvTime, tvVehicles, tvYuegong);
        }
        // getResourceName converts the integer ID into its package:type/entry name. This keeps the
        // exception message readable even though only the numeric id was kept.
        String missingId = rootView.getResources().getResourceName(id);
        // The same message format is used for every missing ID. The thrown exception is a
        // NullPointerException, not a resource-specific exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
