package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

/**
 * A view Binding object that directly references the View elements from a layout
 * The View hierarchy will be stored in the `rootView` property.
 * This will trigger an error in the case that the hierarchy
 * in `location_view.xml` layout conflicts with the expected layout.
 */
public final class LocationViewBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever container the caller passed in.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView editKey;

    @NonNull
    public final TextView editValue;

    private LocationViewBinding(@NonNull View rootView, @NonNull TextView editKey,
            @NonNull TextView editValue) {
        this.rootView = rootView;
        this.editKey = editKey;
        this.editValue = editValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Unlike the detached inflaters, this layout is always inflated into parent, so a parent
        // is mandatory.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to parent, so the binding root is parent
        // itself rather than a new view.
        inflater.inflate(R.layout.location_view, parent);
        // Binding searches from parent, so a same-ID view elsewhere in parent could be matched
        // instead of this layout's one.
        return bind(parent);
    }

    @NonNull
    public static LocationViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Both text views are required; the first missing one is named in the exception.
        missingId: {
            id = R.id.edit_key;
            TextView editKey = rootView.findViewById(id);
            if (editKey == null) {
                break missingId;
            }

            id = R.id.edit_value;
            TextView editValue = rootView.findViewById(id);
            if (editValue == null) {
                break missingId;
            }

            return new LocationViewBinding(rootView, editKey, editValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
