package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * in `merge_match_key_crew_info.xml` layout conflicts with the expected layout.
 */
public final class MergeMatchKeyCrewInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCrewDetail;

    @NonNull
    public final TextView tvCarCrew;

    @NonNull
    public final TextView tvCarCrewPhone;

    private MergeMatchKeyCrewInfoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llCrewDetail, @NonNull TextView tvCarCrew,
            @NonNull TextView tvCarCrewPhone) {
        this.rootView = rootView;
        this.llCrewDetail = llCrewDetail;
        this.tvCarCrew = tvCarCrew;
        this.tvCarCrewPhone = tvCarCrewPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MergeMatchKeyCrewInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MergeMatchKeyCrewInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent supplies layout params; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.merge_match_key_crew_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MergeMatchKeyCrewInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        LinearLayout llCrewDetail = (LinearLayout) rootView;

        int id;
        // Only the two text views are looked up; the first one missing is reported by resource
        // name.
        missingId: {
            id = R.id.tv_car_crew;
            TextView tvCarCrew = rootView.findViewById(id);
            if (tvCarCrew == null) {
                break missingId;
            }

            id = R.id.tv_car_crew_phone;
            TextView tvCarCrewPhone = rootView.findViewById(id);
            if (tvCarCrewPhone == null) {
                break missingId;
            }

            return new MergeMatchKeyCrewInfoBinding((LinearLayout) rootView, llCrewDetail, tvCarCrew,
                    tvCarCrewPhone);
        }
        // id holds the ID of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
