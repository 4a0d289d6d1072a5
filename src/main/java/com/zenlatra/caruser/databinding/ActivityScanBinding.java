/*
 * Gives typed access to the single required view, a ZXingView, in the activity_scan layout, whose
 * root is a RelativeLayout. Inflate builds the layout and passes its root to bind, which returns a
 * binding only when zxingview is found and otherwise throws a NullPointerException naming the
 * missing ID.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.zxing.ZXingView;

public final class ActivityScanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZXingView zxingview;

    private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull ZXingView zxingview) {
        this.rootView = rootView;
        this.zxingview = zxingview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_scan, parent, false);
        // parent must be non-null when attachToParent is true; the inflater is told not to attach,
        // so bind receives the layout root rather than the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.zxingview;
            ZXingView zxingview = rootView.findViewById(id);
            if (zxingview == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityScanBinding((RelativeLayout) rootView, zxingview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
