package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

/**
 * A view Binding object that directly references the View elements from a layout
 * The View hierarchy will be stored in the `rootView` property.
 * This will trigger an error in the case that the hierarchy
 * in `listview_item_run_water.xml` layout conflicts with the expected layout.
 */
public final class ListviewItemRunWaterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ListviewItemRunWaterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListviewItemRunWaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListviewItemRunWaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so layout params are derived from parent; with attachToParent true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.listview_item_run_water, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListviewItemRunWaterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a LinearLayout.
        return new ListviewItemRunWaterBinding((LinearLayout) rootView);
    }
}
