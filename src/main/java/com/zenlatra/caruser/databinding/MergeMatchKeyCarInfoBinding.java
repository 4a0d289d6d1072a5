/*
 * Gives typed access to the views of the merge_match_key_car_info layout. Either inflate method
 * creates the layout and hands its root to bind, which looks up ten child IDs in order and fails
 * on the first one that is missing. The root must be a LinearLayout, and llCarDetail holds that
 * same root object, so it is never looked up by ID. The phone field is typed as the app's
 * ClearEditTextTwo, so the layout must declare that class or a subclass for et_iphone.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.sortListView.ClearEditTextTwo;

/**
 * A view Binding object that directly references the View elements from a layout
 * The View hierarchy will be stored in the `rootView` property.
 * This will trigger an error in the case that the hierarchy
 * in `merge_match_key_car_info.xml` layout conflicts with the expected layout.
 */
public final class MergeMatchKeyCarInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnFaceIdentify;

    /**
     * The lookup result is cast to ClearEditTextTwo, so an element of any other class under
     * et_iphone makes bind throw ClassCastException.
     */
    @NonNull
    public final ClearEditTextTwo etIphone;

    @NonNull
    public final FrameLayout fFaceIdentify;

    @NonNull
    public final ImageView faceIdentify;

    /**
     * Same object as rootView: bind stores the cast root here instead of searching for a child.
     */
    @NonNull
    public final LinearLayout llCarDetail;

    @NonNull
    public final RelativeLayout rePhone;

    @NonNull
    public final TextView tvFrameNumber;

    @NonNull
    public final TextView tvIdentityNumber;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumberPlate;

    /**
     * Called only from bind once all lookups succeed, so every field is non-null from then on.
     */
    private MergeMatchKeyCarInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnFaceIdentify, @NonNull ClearEditTextTwo etIphone,
            @NonNull FrameLayout fFaceIdentify, @NonNull ImageView faceIdentify,
            @NonNull LinearLayout llCarDetail, @NonNull RelativeLayout rePhone,
            @NonNull TextView tvFrameNumber, @NonNull TextView tvIdentityNumber,
            @NonNull TextView tvName, @NonNull TextView tvNumberPlate) {
        this.rootView = rootView;
        this.btnFaceIdentify = btnFaceIdentify;
        this.etIphone = etIphone;
        this.fFaceIdentify = fFaceIdentify;
        this.faceIdentify = faceIdentify;
        this.llCarDetail = llCarDetail;
        this.rePhone = rePhone;
        this.tvFrameNumber = tvFrameNumber;
        this.tvIdentityNumber = tvIdentityNumber;
        this.tvName = tvName;
        this.tvNumberPlate = tvNumberPlate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MergeMatchKeyCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root with no container layout parameters. The caller must add it to a
        // hierarchy if it is to be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MergeMatchKeyCarInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters even though attach is false. Adding happens only
        // on the next lines, which require a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.merge_match_key_car_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MergeMatchKeyCarInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in declaration order and id is set just before each one, so the error
        // reports the first missing view. For example, if face_identify is absent after the three
        // earlier views are found, id is R.id.face_identify and re_phone and later views are never
        // searched.
        missingId: {
            id = R.id.btn_face_identify;
            TextView btnFaceIdentify = rootView.findViewById(id);
            if (btnFaceIdentify == null) {
                break missingId;
            }

            id = R.id.et_iphone;
            ClearEditTextTwo etIphone = rootView.findViewById(id);
            if (etIphone == null) {
                break missingId;
            }

            id = R.id.f_face_identify;
            FrameLayout fFaceIdentify = rootView.findViewById(id);
            if (fFaceIdentify == null) {
                break missingId;
            }

            id = R.id.face_identify;
            ImageView faceIdentify = rootView.findViewById(id);
            if (faceIdentify == null) {
                break missingId;
            }

            // Sits in the order between face_identify and re_phone but performs no lookup, so it
            // can never be the ID named in the error. A root of another class throws
            // ClassCastException here.
            LinearLayout llCarDetail = (LinearLayout) rootView;

            id = R.id.re_phone;
            RelativeLayout rePhone = rootView.findViewById(id);
            if (rePhone == null) {
                break missingId;
            }

            id = R.id.tv_frame_number;
            TextView tvFrameNumber = rootView.findViewById(id);
            if (tvFrameNumber == null) {
                break missingId;
            }

            id = R.id.tv_identity_number;
            TextView tvIdentityNumber = rootView.findViewById(id);
            if (tvIdentityNumber == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number_plate;
            TextView tvNumberPlate = rootView.findViewById(id);
            if (tvNumberPlate == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as llCarDetail.
            return new MergeMatchKeyCarInfoBinding((LinearLayout) rootView, btnFaceIdentify, etIphone,
                    fFaceIdentify, faceIdentify, llCarDetail, rePhone, tvFrameNumber, tvIdentityNumber,
                    tvName, tvNumberPlate);
        }
        // Runs only after a break. id still holds the failed lookup's ID, which getResourceName
        // turns into readable text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
