/*
 * Wraps the order coupon layout so its child views can be reached as typed, non-null fields
 * instead of repeated lookups. Either inflate overload builds the view tree from
 * R.layout.activity_order_coupon and hands its root to bind. bind finds each of the 28 child views
 * by ID, and stops at the first one it cannot find. It then throws an exception that names that
 * ID, so a binding object exists only when every listed view was found. After construction nothing
 * changes; the object only holds references into the inflated tree.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityOrderCouponBinding implements ViewBinding {
    /**
     * Holds the layout root after bind has cast it to FrameLayout. It is private and reached only
     * through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView bankCardNumber;

    @NonNull
    public final TextView bankName;

    /**
     * btnCommit is the only Button field. The other children are held as TextView, LinearLayout or
     * plain View, each matching the type bind looked it up as.
     */
    @NonNull
    public final Button btnCommit;

    @NonNull
    public final TextView ddTime;

    @NonNull
    public final TextView khName;

    @NonNull
    public final LinearLayout llBank;

    @NonNull
    public final LinearLayout llCommit;

    @NonNull
    public final LinearLayout llOrderXz;

    @NonNull
    public final LinearLayout llRefund;

    @NonNull
    public final LinearLayout llTicket;

    @NonNull
    public final TextView realityDeposit;

    @NonNull
    public final TextView refundDeposit;

    @NonNull
    public final TextView tvApplyRefund;

    @NonNull
    public final TextView tvCancelOrder;

    @NonNull
    public final TextView tvCouponName;

    @NonNull
    public final TextView tvHint1;

    @NonNull
    public final TextView tvHint2;

    /**
     * tvIcon is typed as TextView, so a view under R.id.tv_icon that is not a TextView makes the
     * assignment in bind throw ClassCastException. The same holds for tvPriceImg.
     */
    @NonNull
    public final TextView tvIcon;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvOrderReason;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceImg;

    @NonNull
    public final TextView tvRefund;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTicketExpire;

    @NonNull
    public final TextView tvTicketType;

    @NonNull
    public final TextView tvTime;

    /**
     * viewTicket is held as a plain View, so any view type carrying R.id.view_ticket passes bind.
     * Callers get only the base View API through it.
     */
    @NonNull
    public final View viewTicket;

    /**
     * The constructor is private, so bind is the only way to build an instance. Because bind
     * checks every argument first, each field is non-null once construction finishes.
     */
    private ActivityOrderCouponBinding(@NonNull FrameLayout rootView, @NonNull TextView bankCardNumber,
            @NonNull TextView bankName, @NonNull Button btnCommit, @NonNull TextView ddTime,
            @NonNull TextView khName, @NonNull LinearLayout llBank, @NonNull LinearLayout llCommit,
            @NonNull LinearLayout llOrderXz, @NonNull LinearLayout llRefund, @NonNull LinearLayout llTicket,
            @NonNull TextView realityDeposit, @NonNull TextView refundDeposit, @NonNull TextView tvApplyRefund,
            @NonNull TextView tvCancelOrder, @NonNull TextView tvCouponName, @NonNull TextView tvHint1,
            @NonNull TextView tvHint2, @NonNull TextView tvIcon, @NonNull TextView tvIntroduce,
            @NonNull TextView tvOrderReason, @NonNull TextView tvPrice, @NonNull TextView tvPriceImg,
            @NonNull TextView tvRefund, @NonNull TextView tvStatus, @NonNull TextView tvTicketExpire,
            @NonNull TextView tvTicketType, @NonNull TextView tvTime, @NonNull View viewTicket) {
        this.rootView = rootView;
        this.bankCardNumber = bankCardNumber;
        this.bankName = bankName;
        this.btnCommit = btnCommit;
        this.ddTime = ddTime;
        this.khName = khName;
        this.llBank = llBank;
        this.llCommit = llCommit;
        this.llOrderXz = llOrderXz;
        this.llRefund = llRefund;
        this.llTicket = llTicket;
        this.realityDeposit = realityDeposit;
        this.refundDeposit = refundDeposit;
        this.tvApplyRefund = tvApplyRefund;
        this.tvCancelOrder = tvCancelOrder;
        this.tvCouponName = tvCouponName;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        this.tvIcon = tvIcon;
        this.tvIntroduce = tvIntroduce;
        this.tvOrderReason = tvOrderReason;
        this.tvPrice = tvPrice;
        this.tvPriceImg = tvPriceImg;
        this.tvRefund = tvRefund;
        this.tvStatus = tvStatus;
        this.tvTicketExpire = tvTicketExpire;
        this.tvTicketType = tvTicketType;
        this.tvTime = tvTime;
        this.viewTicket = viewTicket;
    }

    /**
     * Returns the same root on every call. That root holds the whole view tree that the child
     * fields point into.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the full overload with no parent and attachToParent false. The root is then returned
     * unattached, and its layout params are not taken from any parent.
     */
    @NonNull
    public static ActivityOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the layout's own root rather than the parent.
        // The parent, when given, only supplies layout params. Attaching is done separately on the
        // next lines, so bind always receives the layout root.
        View root = inflater.inflate(R.layout.activity_order_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path ends in bind, so the inflate overloads fail the same way bind does when a
        // required child view is missing.
        return bind(root);
    }

    /**
     * Looks up each required child under rootView in a fixed order and returns a binding only when
     * all of them are present. rootView must be a FrameLayout, or the cast at construction throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityOrderCouponBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight past the constructor call to the
        // error path with a single break. There is no need for nested ifs or a separate flag.
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the ID that
            // failed. For example, if bank_card_number and bank_name are found but btn_commit is
            // not, id is R.id.btn_commit when the block exits, and no later IDs are looked up.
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

            id = R.id.dd_time;
            TextView ddTime = rootView.findViewById(R.id.dd_time);
            if (ddTime == null) {
                break missingId;
            }

            id = R.id.kh_name;
            TextView khName = rootView.findViewById(R.id.kh_name);
            if (khName == null) {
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

            id = R.id.ll_ticket;
            LinearLayout llTicket = rootView.findViewById(R.id.ll_ticket);
            if (llTicket == null) {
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

            id = R.id.tv_cancel_order;
            TextView tvCancelOrder = rootView.findViewById(R.id.tv_cancel_order);
            if (tvCancelOrder == null) {
                break missingId;
            }

            id = R.id.tv_coupon_name;
            TextView tvCouponName = rootView.findViewById(R.id.tv_coupon_name);
            if (tvCouponName == null) {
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

            id = R.id.tv_icon;
            TextView tvIcon = rootView.findViewById(R.id.tv_icon);
            if (tvIcon == null) {
                break missingId;
            }

            id = R.id.tv_introduce;
            TextView tvIntroduce = rootView.findViewById(R.id.tv_introduce);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_order_reason;
            TextView tvOrderReason = rootView.findViewById(R.id.tv_order_reason);
            if (tvOrderReason == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(R.id.tv_price);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_img;
            TextView tvPriceImg = rootView.findViewById(R.id.tv_price_img);
            if (tvPriceImg == null) {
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

            id = R.id.tv_ticket_expire;
            TextView tvTicketExpire = rootView.findViewById(R.id.tv_ticket_expire);
            if (tvTicketExpire == null) {
                break missingId;
            }

            id = R.id.tv_ticket_type;
            TextView tvTicketType = rootView.findViewById(R.id.tv_ticket_type);
            if (tvTicketType == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_ticket;
            // This is the last lookup. Reaching the return below means all 28 lookups returned
            // non-null views.
            View viewTicket = rootView.findViewById(R.id.view_ticket);
            if (viewTicket == null) {
                break missingId;
            }

            // The cast to FrameLayout happens only here, after all children are found. A root of
            // another type therefore still passes the lookups and only fails at this point.
            return new ActivityOrderCouponBinding((FrameLayout) rootView, bankCardNumber, bankName, btnCommit,
                    ddTime, khName, llBank, llCommit, llOrderXz, llRefund, llTicket, realityDeposit,
                    refundDeposit, tvApplyRefund, tvCancelOrder, tvCouponName, tvHint1, tvHint2, tvIcon,
                    tvIntroduce, tvOrderReason, tvPrice, tvPriceImg, tvRefund, tvStatus, tvTicketExpire,
                    tvTicketType, tvTime, viewTicket);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // shows a readable ID rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
