package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

/**
 * A view Binding object that directly references the View elements from a layout
 * The View hierarchy will be stored in the `rootView` property.
 * This will trigger an error in the case that the hierarchy
 * in `listview_item_targetdetail.xml` layout conflicts with the expected layout.
 */
public final class ListviewItemTargetdetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgTimeCycle;

    @NonNull
    public final LinearLayout llTimeCycle;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvItemname;

    private ListviewItemTargetdetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgTimeCycle, @NonNull LinearLayout llTimeCycle,
            @NonNull TextView tvDate, @NonNull TextView tvItemname) {
        this.rootView = rootView;
        this.imgTimeCycle = imgTimeCycle;
        this.llTimeCycle = llTimeCycle;
        this.tvDate = tvDate;
        this.tvItemname = tvItemname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListviewItemTargetdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListviewItemTargetdetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so root layout params are resolved against parent; the add
        // below happens only when attachToParent is true.
        View root = inflater.inflate(R.layout.listview_item_targetdetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListviewItemTargetdetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Four required views are looked up in order; the first null breaks out and is reported by
        // name below.
        missingId: {
            id = R.id.img_time_cycle;
            ImageView imgTimeCycle = rootView.findViewById(id);
            if (imgTimeCycle == null) {
                break missingId;
            }

            // A nested LinearLayout found by ID, distinct from the root view of the same type.
            id = R.id.ll_time_cycle;
            LinearLayout llTimeCycle = rootView.findViewById(id);
            if (llTimeCycle == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_itemname;
            TextView tvItemname = rootView.findViewById(id);
            if (tvItemname == null) {
                break missingId;
            }

            // Root is cast to LinearLayout, so the layout root must be of that type.
            return new ListviewItemTargetdetailBinding((LinearLayout) rootView, imgTimeCycle, llTimeCycle,
                    tvDate, tvItemname);
        }
        // Only reached via break, with id holding the first ID that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
