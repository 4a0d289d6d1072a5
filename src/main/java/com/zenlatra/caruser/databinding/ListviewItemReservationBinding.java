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
 * in `listview_item_reservation.xml` layout conflicts with the expected layout.
 */
public final class ListviewItemReservationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivListImg;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvShop;

    private ListviewItemReservationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivListImg, @NonNull TextView tvDate, @NonNull TextView tvName,
            @NonNull TextView tvShop) {
        this.rootView = rootView;
        this.ivListImg = ivListImg;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvShop = tvShop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListviewItemReservationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListviewItemReservationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets the inflater resolve layout params
        // without adding the view; the add below happens only when asked.
        View root = inflater.inflate(R.layout.listview_item_reservation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListviewItemReservationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in a fixed order and stop at the first missing view, so only that one ID is
        // reported even if several are absent.
        missingId: {
            id = R.id.iv_list_img;
            ImageView ivListImg = rootView.findViewById(id);
            if (ivListImg == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_shop;
            TextView tvShop = rootView.findViewById(id);
            if (tvShop == null) {
                break missingId;
            }

            // All four views were found; the root must be a LinearLayout or this cast throws.
            return new ListviewItemReservationBinding((LinearLayout) rootView, ivListImg, tvDate,
                    tvName, tvShop);
        }
        // id still holds the ID of the lookup that failed, since every step assigns it before
        // calling findViewById.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
