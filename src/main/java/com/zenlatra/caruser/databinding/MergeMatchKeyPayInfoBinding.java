/*
 * Gives typed access to the views of the merge_match_key_pay_info layout. inflate creates the
 * layout and passes its root to bind. bind looks up eight child IDs in a fixed order, builds the
 * binding only if all are found, and otherwise throws naming the first missing one. llPayDetail is
 * not a child but the LinearLayout root itself, so it and getRoot return the same view.
 */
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
 * in `merge_match_key_pay_info.xml` layout conflicts with the expected layout.
 */
public final class MergeMatchKeyPayInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView deposit;

    @NonNull
    public final TextView financeType;

    @NonNull
    public final TextView guidePrice;

    @NonNull
    public final ImageView imgCar;

    /**
     * Filled by casting the root in bind rather than by an ID search, so it always equals
     * rootView.
     */
    @NonNull
    public final LinearLayout llPayDetail;

    @NonNull
    public final TextView serviceFee;

    @NonNull
    public final TextView tvAllPrice;

    @NonNull
    public final TextView tvLeftType;

    @NonNull
    public final TextView tvVehicleName;

    /**
     * Private, so instances come only from bind, after each required view has been found.
     */
    private MergeMatchKeyPayInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView deposit,
            @NonNull TextView financeType, @NonNull TextView guidePrice, @NonNull ImageView imgCar,
            @NonNull LinearLayout llPayDetail, @NonNull TextView serviceFee,
            @NonNull TextView tvAllPrice, @NonNull TextView tvLeftType,
            @NonNull TextView tvVehicleName) {
        this.rootView = rootView;
        this.deposit = deposit;
        this.financeType = financeType;
        this.guidePrice = guidePrice;
        this.imgCar = imgCar;
        this.llPayDetail = llPayDetail;
        this.serviceFee = serviceFee;
        this.tvAllPrice = tvAllPrice;
        this.tvLeftType = tvLeftType;
        this.tvVehicleName = tvVehicleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MergeMatchKeyPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach. The returned root is detached and has no
        // container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MergeMatchKeyPayInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root correct layout
        // parameters. A true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.merge_match_key_pay_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MergeMatchKeyPayInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each search, so the first null lookup breaks out with that ID still in
        // it. For example, if tv_left_type is missing, the six lookups before it succeed, id is
        // R.id.tv_left_type, and tv_vehicle_name is never searched.
        missingId: {
            id = R.id.deposit;
            // The result is cast to TextView. A view with this ID of another class throws
            // ClassCastException rather than reaching the null check.
            TextView deposit = rootView.findViewById(id);
            if (deposit == null) {
                break missingId;
            }

            id = R.id.finance_type;
            TextView financeType = rootView.findViewById(id);
            if (financeType == null) {
                break missingId;
            }

            id = R.id.guide_price;
            TextView guidePrice = rootView.findViewById(id);
            if (guidePrice == null) {
                break missingId;
            }

            id = R.id.img_car;
            ImageView imgCar = rootView.findViewById(id);
            if (imgCar == null) {
                break missingId;
            }

            // No lookup happens here, so this step cannot cause the missing-ID error. A root that
            // is not a LinearLayout fails the cast instead.
            LinearLayout llPayDetail = (LinearLayout) rootView;

            id = R.id.service_fee;
            TextView serviceFee = rootView.findViewById(id);
            if (serviceFee == null) {
                break missingId;
            }

            id = R.id.tv_all_price;
            TextView tvAllPrice = rootView.findViewById(id);
            if (tvAllPrice == null) {
                break missingId;
            }

            id = R.id.tv_left_type;
            TextView tvLeftType = rootView.findViewById(id);
            if (tvLeftType == null) {
                break missingId;
            }

            id = R.id.tv_vehicle_name;
            TextView tvVehicleName = rootView.findViewById(id);
            if (tvVehicleName == null) {
                break missingId;
            }

            return new MergeMatchKeyPayInfoBinding((LinearLayout) rootView, deposit, financeType,
                    guidePrice, imgCar, llPayDetail, serviceFee, tvAllPrice, tvLeftType, tvVehicleName);
        }
        // Reached only through a break. getResourceName converts the stored numeric ID into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
