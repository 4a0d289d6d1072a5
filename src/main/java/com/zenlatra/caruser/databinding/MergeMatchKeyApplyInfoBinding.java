/*
 * Gives typed access to the views of the merge_match_key_apply_info layout, so callers need no
 * lookups of their own. Both inflate methods build the layout and pass its root to bind. bind can
 * also be called directly on a view that is already inflated. bind resolves each required ID in a
 * fixed order and constructs the binding only when every one is found. The root must be a
 * LinearLayout, and llApplyDetail is that same root object rather than a looked-up child, so the
 * two always refer to one view.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

/**
 * A view Binding object that directly references the View elements from a layout
 * The View hierarchy will be stored in the `rootView` property.
 * This will trigger an error in the case that the hierarchy
 * in `merge_match_key_apply_info.xml` layout conflicts with the expected layout.
 */
public final class MergeMatchKeyApplyInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnLocation;

    @NonNull
    public final TextView btnMap;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etLoseReason;

    @NonNull
    public final EditText etNearBrand;

    @NonNull
    public final EditText etNearBrandAddress;

    /**
     * Not found by ID: bind assigns the root itself here, so anything done through this field also
     * affects what getRoot returns.
     */
    @NonNull
    public final LinearLayout llApplyDetail;

    @NonNull
    public final RadioButton rbBorrow;

    @NonNull
    public final RadioButton rbUse;

    @NonNull
    public final RelativeLayout reAddress;

    @NonNull
    public final RadioGroup topRg;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
     * fields can be null.
     */
    private MergeMatchKeyApplyInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnLocation, @NonNull TextView btnMap, @NonNull EditText etAddress,
            @NonNull EditText etLoseReason, @NonNull EditText etNearBrand,
            @NonNull EditText etNearBrandAddress, @NonNull LinearLayout llApplyDetail,
            @NonNull RadioButton rbBorrow, @NonNull RadioButton rbUse,
            @NonNull RelativeLayout reAddress, @NonNull RadioGroup topRg) {
        this.rootView = rootView;
        this.btnLocation = btnLocation;
        this.btnMap = btnMap;
        this.etAddress = etAddress;
        this.etLoseReason = etLoseReason;
        this.etNearBrand = etNearBrand;
        this.etNearBrandAddress = etNearBrandAddress;
        this.llApplyDetail = llApplyDetail;
        this.rbBorrow = rbBorrow;
        this.rbUse = rbUse;
        this.reAddress = reAddress;
        this.topRg = topRg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MergeMatchKeyApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MergeMatchKeyApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater give the root the parent's
        // layout parameters while the add happens below. When attachToParent is true, parent must
        // be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.merge_match_key_apply_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MergeMatchKeyApplyInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its ID before searching. On the first null the break leaves id holding
        // that view's ID and skips the rest. For example, if et_address is absent, btn_location
        // and btn_map are found first, id ends as R.id.et_address, and the message names that
        // resource.
        missingId: {
            id = R.id.btn_location;
            // The found view is cast to the declared type, so a view with this ID but of another
            // class throws ClassCastException instead of reaching the null check.
            ImageView btnLocation = rootView.findViewById(id);
            if (btnLocation == null) {
                break missingId;
            }

            id = R.id.btn_map;
            TextView btnMap = rootView.findViewById(id);
            if (btnMap == null) {
                break missingId;
            }

            id = R.id.et_address;
            EditText etAddress = rootView.findViewById(id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.et_lose_reason;
            EditText etLoseReason = rootView.findViewById(id);
            if (etLoseReason == null) {
                break missingId;
            }

            id = R.id.et_near_brand;
            EditText etNearBrand = rootView.findViewById(id);
            if (etNearBrand == null) {
                break missingId;
            }

            id = R.id.et_near_brand_address;
            EditText etNearBrandAddress = rootView.findViewById(id);
            if (etNearBrandAddress == null) {
                break missingId;
            }

            // This step cannot trigger the missing-ID error. A root that is not a LinearLayout
            // throws ClassCastException here instead.
            LinearLayout llApplyDetail = (LinearLayout) rootView;

            id = R.id.rb_borrow;
            RadioButton rbBorrow = rootView.findViewById(id);
            if (rbBorrow == null) {
                break missingId;
            }

            id = R.id.rb_use;
            RadioButton rbUse = rootView.findViewById(id);
            if (rbUse == null) {
                break missingId;
            }

            id = R.id.re_address;
            RelativeLayout reAddress = rootView.findViewById(id);
            if (reAddress == null) {
                break missingId;
            }

            id = R.id.top_rg;
            RadioGroup topRg = rootView.findViewById(id);
            if (topRg == null) {
                break missingId;
            }

            return new MergeMatchKeyApplyInfoBinding((LinearLayout) rootView, btnLocation, btnMap,
                    etAddress, etLoseReason, etNearBrand, etNearBrandAddress, llApplyDetail, rbBorrow,
                    rbUse, reAddress, topRg);
        }
        // Reached only by a break. getResourceName turns the numeric ID into its readable resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
