/*
 * Holds typed references to three child views of the activity_settle_one_and_three_pay_upload
 * layout, whose root must be a LinearLayout. inflate creates the layout and delegates to bind,
 * which finds the views in the order button, ll_button, pay_certificate. bind throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.widget.MultiSelectView;

public final class ActivitySettleOneAndThreePayUploadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final MultiSelectView payCertificate;

    private ActivitySettleOneAndThreePayUploadBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton button, @NonNull LinearLayout llButton,
            @NonNull MultiSelectView payCertificate) {
        this.rootView = rootView;
        this.button = button;
        this.llButton = llButton;
        this.payCertificate = payCertificate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached.
     */
    @NonNull
    public static ActivitySettleOneAndThreePayUploadBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because the root is added to it with
     * addView after inflation.
     */
    @NonNull
    public static ActivitySettleOneAndThreePayUploadBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settle_one_and_three_pay_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettleOneAndThreePayUploadBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the ID that returned null.
        missingId: {
            id = R.id.button;
            AppCompatButton button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.ll_button;
            LinearLayout llButton = rootView.findViewById(id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.pay_certificate;
            MultiSelectView payCertificate = rootView.findViewById(id);
            if (payCertificate == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root must be a LinearLayout for the
            // cast to work.
            return new ActivitySettleOneAndThreePayUploadBinding((LinearLayout) rootView, button,
                    llButton, payCertificate);
        }
        // For example, if pay_certificate is absent, both earlier lookups have already passed and
        // the message names pay_certificate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
