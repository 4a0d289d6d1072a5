/*
 * Gives typed access to the views of the activity_say_car_list layout, whose root is a
 * CoordinatorLayout. The inflate overloads build the layout and pass its root to bind. Bind looks
 * up six required children by ID and stops at the first missing one; otherwise it builds the
 * binding through the private constructor. A missing view ends in a NullPointerException naming
 * its resource, so every field of a returned binding is non-null.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySayCarListBinding implements ViewBinding {
    /**
     * Typed as CoordinatorLayout because bind casts the root to it; a layout with a different root
     * type fails there with ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Held as the SmartRefresh library's SmartRefreshLayout type; the binding only keeps the
     * reference and sets no listeners on it.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvTitle;

    private ActivitySayCarListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull FrameLayout flBack, @NonNull FrameLayout flTitle,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.flBack = flBack;
        this.flTitle = flTitle;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySayCarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySayCarListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root for bind;
        // attaching happens by hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_say_car_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySayCarListBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so a break from this labelled block reaches the throw with
        // the missing view's ID. For example, a layout without fl_title breaks with R.id.fl_title
        // and never searches recycler_view or later IDs.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.fl_back;
            FrameLayout flBack = rootView.findViewById(id);
            if (flBack == null) {
                break missingId;
            }

            id = R.id.fl_title;
            FrameLayout flTitle = rootView.findViewById(id);
            if (flTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivitySayCarListBinding((CoordinatorLayout) rootView, appBar, flBack,
                    flTitle, recyclerView, smartRefreshLayout, tvTitle);
        }
        // Names the missing resource in the message; throwing keeps the NonNull return contract.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
