/*
 * Ties R.layout.activity_car_loan to typed fields: inflate builds the view tree and hands it to
 * bind, which looks up the included car card, the no-car panel, the RecyclerView and the
 * SmartRefreshLayout by id and builds the binding. getRoot returns the layout's root LinearLayout.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.activity_car_loan; carLoan is the binding of the included car card.
 */
public final class ActivityCarLoanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewCarLoanBinding carLoan;

    @NonNull
    public final LinearLayout llNoCar;

    @NonNull
    public final RecyclerView recycleServer;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private ActivityCarLoanBinding(@NonNull LinearLayout rootView, @NonNull ViewCarLoanBinding carLoan,
            @NonNull LinearLayout llNoCar, @NonNull RecyclerView recycleServer,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.carLoan = carLoan;
        this.llNoCar = llNoCar;
        this.recycleServer = recycleServer;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarLoanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarLoanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // It always inflates without attaching, then adds the view by hand; so parent must be
        // non-null when attachToParent is true, while with false the parent only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_car_loan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarLoanBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, and any miss breaks out of this block; the code after
        // it names whichever id was stored, so a layout without ll_no_car ends in a
        // NullPointerException whose message ends in id/ll_no_car.
        missingId: {
            id = R.id.car_loan;
            View carLoan = rootView.findViewById(id);
            if (carLoan == null) {
                break missingId;
            }
            // The included layout is bound by its own binding class, so carLoan exposes the card's
            // views.
            ViewCarLoanBinding binding_carLoan = ViewCarLoanBinding.bind(carLoan);

            id = R.id.ll_no_car;
            LinearLayout llNoCar = rootView.findViewById(id);
            if (llNoCar == null) {
                break missingId;
            }

            id = R.id.recycle_server;
            RecyclerView recycleServer = rootView.findViewById(id);
            if (recycleServer == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ActivityCarLoanBinding((LinearLayout) rootView, binding_carLoan, llNoCar,
                    recycleServer, smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
