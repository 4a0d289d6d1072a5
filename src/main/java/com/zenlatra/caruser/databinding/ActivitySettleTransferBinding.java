/*
 * Holds typed references to the views of the activity_settle_transfer layout, whose root must be a
 * LinearLayout, including a nested binding for the car_loan include. inflate builds the layout and
 * passes the root to bind, which looks up fifteen IDs in a fixed order. For car_loan, the found
 * view is passed on to ViewCarLoanBinding.bind, and the resulting binding is stored instead of the
 * raw view. A NullPointerException naming the first missing ID stops construction, so a returned
 * instance has every public field set.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivitySettleTransferBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView bank;

    @NonNull
    public final AppCompatTextView bankAccount;

    @NonNull
    public final AppCompatImageView btnCustomerOne;

    @NonNull
    public final DragFloatActionButton btnCustomerTwo;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ViewCarLoanBinding carLoan;

    @NonNull
    public final FrameLayout frameReview;

    @NonNull
    public final AppCompatTextView khName;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final LinearLayout llNoSettle;

    @NonNull
    public final LinearLayout llRefund;

    @NonNull
    public final RecyclerView recycleProcess;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final NestedScrollView srollView;

    @NonNull
    public final AppCompatTextView tvDaoqi;

    /**
     * Private, so the only way to get an instance is through bind after every lookup has passed.
     */
    private ActivitySettleTransferBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView bank, @NonNull AppCompatTextView bankAccount,
            @NonNull AppCompatImageView btnCustomerOne,
            @NonNull DragFloatActionButton btnCustomerTwo, @NonNull AppCompatButton button,
            @NonNull ViewCarLoanBinding carLoan, @NonNull FrameLayout frameReview,
            @NonNull AppCompatTextView khName, @NonNull LinearLayout llButton,
            @NonNull LinearLayout llNoSettle, @NonNull LinearLayout llRefund,
            @NonNull RecyclerView recycleProcess, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull NestedScrollView srollView, @NonNull AppCompatTextView tvDaoqi) {
        this.rootView = rootView;
        this.bank = bank;
        this.bankAccount = bankAccount;
        this.btnCustomerOne = btnCustomerOne;
        this.btnCustomerTwo = btnCustomerTwo;
        this.button = button;
        this.carLoan = carLoan;
        this.frameReview = frameReview;
        this.khName = khName;
        this.llButton = llButton;
        this.llNoSettle = llNoSettle;
        this.llRefund = llRefund;
        this.recycleProcess = recycleProcess;
        this.smartRefreshLayout = smartRefreshLayout;
        this.srollView = srollView;
        this.tvDaoqi = tvDaoqi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettleTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the root has no parent and no parent-specific layout parameters.
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only to shape the root's layout parameters. Attaching
     * happens afterwards by addView, so a true attachToParent with a null parent fails there.
     */
    @NonNull
    public static ActivitySettleTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settle_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettleTransferBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each ID is written to id before its lookup, so a break carries the
        // failing ID to the error code below.
        missingId: {
            id = R.id.bank;
            AppCompatTextView bank = rootView.findViewById(id);
            if (bank == null) {
                break missingId;
            }

            id = R.id.bank_account;
            AppCompatTextView bankAccount = rootView.findViewById(id);
            if (bankAccount == null) {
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

            id = R.id.car_loan;
            // Looked up as a plain View, because the typed object is the nested binding built
            // next.
            View carLoan = rootView.findViewById(id);
            if (carLoan == null) {
                break missingId;
            }
            // Only runs once car_loan is found, and it binds from that view, not from the activity
            // root.
            ViewCarLoanBinding binding_carLoan = ViewCarLoanBinding.bind(carLoan);

            id = R.id.frame_review;
            FrameLayout frameReview = rootView.findViewById(id);
            if (frameReview == null) {
                break missingId;
            }

            id = R.id.kh_name;
            AppCompatTextView khName = rootView.findViewById(id);
            if (khName == null) {
                break missingId;
            }

            id = R.id.ll_button;
            LinearLayout llButton = rootView.findViewById(id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.ll_no_settle;
            LinearLayout llNoSettle = rootView.findViewById(id);
            if (llNoSettle == null) {
                break missingId;
            }

            id = R.id.ll_refund;
            LinearLayout llRefund = rootView.findViewById(id);
            if (llRefund == null) {
                break missingId;
            }

            id = R.id.recycle_process;
            RecyclerView recycleProcess = rootView.findViewById(id);
            if (recycleProcess == null) {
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

            id = R.id.tv_daoqi;
            AppCompatTextView tvDaoqi = rootView.findViewById(id);
            if (tvDaoqi == null) {
                break missingId;
            }

            // Reached only if all fifteen lookups succeeded. The cast needs the root to be a
            // LinearLayout, and the nested binding is passed in place of the car_loan view.
            return new ActivitySettleTransferBinding((LinearLayout) rootView, bank, bankAccount,
                    btnCustomerOne, btnCustomerTwo, button, binding_carLoan, frameReview, khName,
                    llButton, llNoSettle, llRefund, recycleProcess, smartRefreshLayout, srollView,
                    tvDaoqi);
        }
        // For example, if bank and bank_account are found but btn_customer_one is not, id is
        // R.id.btn_customer_one and the message names it. The car_loan nested bind and the later
        // lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
