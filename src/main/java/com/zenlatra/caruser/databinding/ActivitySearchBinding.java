/*
 * Gives typed access to the six required views of the activity_search layout, whose root is a
 * LinearLayout. The inflate overloads build the layout and pass its root to bind, which searches
 * for each child by ID in a fixed order and builds the binding only when all are present. A
 * missing ID stops the search at that view and throws a NullPointerException naming it, so a
 * returned binding never holds a null field.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.sortListView.ClearEditText;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView countryLvcountry;

    /**
     * ClearEditText is the project's own class from sortListView; the layout must use that class
     * or a subclass at et_search, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ClearEditText etSearch;

    @NonNull
    public final GridLayout flowLayoutHotBrand;

    @NonNull
    public final ImageView imgTrash;

    /**
     * Declared as TextView, so the view at iv_back must be a TextView or subclass for bind to
     * succeed.
     */
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final RecyclerView recyclerHistory;

    private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ListView countryLvcountry,
            @NonNull ClearEditText etSearch, @NonNull GridLayout flowLayoutHotBrand,
            @NonNull ImageView imgTrash, @NonNull TextView ivBack,
            @NonNull RecyclerView recyclerHistory) {
        this.rootView = rootView;
        this.countryLvcountry = countryLvcountry;
        this.etSearch = etSearch;
        this.flowLayoutHotBrand = flowLayoutHotBrand;
        this.imgTrash = imgTrash;
        this.ivBack = ivBack;
        this.recyclerHistory = recyclerHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView; the
        // view is attached before bind runs, so it remains in parent if bind then fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        int id;
        // After a break from this labelled block, id still holds the ID that was not found. For
        // example, a layout lacking img_trash breaks with R.id.img_trash and never looks for
        // iv_back or recycler_history.
        missingId: {
            id = R.id.country_lvcountry;
            ListView countryLvcountry = rootView.findViewById(id);
            if (countryLvcountry == null) {
                break missingId;
            }

            id = R.id.et_search;
            ClearEditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.flow_layout_hot_brand;
            GridLayout flowLayoutHotBrand = rootView.findViewById(id);
            if (flowLayoutHotBrand == null) {
                break missingId;
            }

            id = R.id.img_trash;
            ImageView imgTrash = rootView.findViewById(id);
            if (imgTrash == null) {
                break missingId;
            }

            id = R.id.iv_back;
            TextView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recycler_history;
            RecyclerView recyclerHistory = rootView.findViewById(id);
            if (recyclerHistory == null) {
                break missingId;
            }

            return new ActivitySearchBinding((LinearLayout) rootView, countryLvcountry, etSearch,
                    flowLayoutHotBrand, imgTrash, ivBack, recyclerHistory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
