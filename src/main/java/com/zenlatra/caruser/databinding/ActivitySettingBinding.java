/*
 * Holds typed references to the views of the activity_setting layout, whose root must be a
 * LinearLayout. A caller gets an instance either from inflate, which builds the layout and then
 * calls bind, or from bind on a view tree that is already inflated. bind looks up each child by ID
 * in a fixed order and throws a NullPointerException naming the first ID it cannot find. Because
 * of that, a constructed instance always has all ten public view fields set. The object keeps no
 * state beyond these final references.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * The view that bind searched from; it is private and reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnExit;

    @NonNull
    public final TextView llAbout51;

    @NonNull
    public final RelativeLayout llClearCache;

    @NonNull
    public final RelativeLayout llLoginOut;

    @NonNull
    public final TextView llOppinion;

    @NonNull
    public final TextView llPrivacy;

    @NonNull
    public final LinearLayout llUpdate;

    @NonNull
    public final TextView llUpdateVersion;

    @NonNull
    public final TextView llUserPrivacy;

    @NonNull
    public final TextView tvCache;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; it only stores
     * the references it is given.
     */
    private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnExit,
            @NonNull TextView llAbout51, @NonNull RelativeLayout llClearCache,
            @NonNull RelativeLayout llLoginOut, @NonNull TextView llOppinion,
            @NonNull TextView llPrivacy, @NonNull LinearLayout llUpdate,
            @NonNull TextView llUpdateVersion, @NonNull TextView llUserPrivacy,
            @NonNull TextView tvCache) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.llAbout51 = llAbout51;
        this.llClearCache = llClearCache;
        this.llLoginOut = llLoginOut;
        this.llOppinion = llOppinion;
        this.llPrivacy = llPrivacy;
        this.llUpdate = llUpdate;
        this.llUpdateVersion = llUpdateVersion;
        this.llUserPrivacy = llUserPrivacy;
        this.tvCache = tvCache;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the returned root has no parent until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then attaches by hand, so attachToParent set to true needs a
     * non-null parent. The parent is still passed to the inflater so the root's layout parameters
     * are built for that container.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each lookup stores its ID in id first, so a break leaves id holding the
        // ID that failed and control falls through to the error code after the block.
        missingId: {
            id = R.id.btn_exit;
            Button btnExit = rootView.findViewById(id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.ll_about_51;
            TextView llAbout51 = rootView.findViewById(id);
            if (llAbout51 == null) {
                break missingId;
            }

            id = R.id.ll_clear_cache;
            RelativeLayout llClearCache = rootView.findViewById(id);
            if (llClearCache == null) {
                break missingId;
            }

            id = R.id.ll_login_out;
            RelativeLayout llLoginOut = rootView.findViewById(id);
            if (llLoginOut == null) {
                break missingId;
            }

            id = R.id.ll_oppinion;
            TextView llOppinion = rootView.findViewById(id);
            if (llOppinion == null) {
                break missingId;
            }

            id = R.id.ll_privacy;
            TextView llPrivacy = rootView.findViewById(id);
            if (llPrivacy == null) {
                break missingId;
            }

            id = R.id.ll_update;
            LinearLayout llUpdate = rootView.findViewById(id);
            if (llUpdate == null) {
                break missingId;
            }

            id = R.id.ll_update_version;
            TextView llUpdateVersion = rootView.findViewById(id);
            if (llUpdateVersion == null) {
                break missingId;
            }

            id = R.id.ll_user_privacy;
            TextView llUserPrivacy = rootView.findViewById(id);
            if (llUserPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_cache;
            TextView tvCache = rootView.findViewById(id);
            if (tvCache == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null. The cast assumes the layout
            // root is a LinearLayout and throws ClassCastException otherwise.
            return new ActivitySettingBinding((LinearLayout) rootView, btnExit, llAbout51,
                    llClearCache, llLoginOut, llOppinion, llPrivacy, llUpdate, llUpdateVersion,
                    llUserPrivacy, tvCache);
        }
        // Turns the failing int ID into its resource name for the message. For example, if
        // btn_exit is found but ll_about_51 is not, id is R.id.ll_about_51 and the eight later
        // lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
