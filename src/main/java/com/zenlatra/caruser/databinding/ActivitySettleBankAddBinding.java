/*
 * Holds typed references to the five child views of the activity_settle_bank_add layout, whose
 * root must be a LinearLayout. inflate builds the layout and hands the root to bind; bind can also
 * be called directly on an existing tree. The lookups run in a fixed order and stop at the first
 * missing ID, which is then reported by name, so an instance is never built with a null field.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivitySettleBankAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final AppCompatEditText editAccountName;

    @NonNull
    public final AppCompatEditText editBankAccount;

    @NonNull
    public final AppCompatEditText editBankName;

    @NonNull
    public final LinearLayout llButton;

    /**
     * Only bind calls this, once every lookup has returned a view.
     */
    private ActivitySettleBankAddBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton button, @NonNull AppCompatEditText editAccountName,
            @NonNull AppCompatEditText editBankAccount, @NonNull AppCompatEditText editBankName,
            @NonNull LinearLayout llButton) {
        this.rootView = rootView;
        this.button = button;
        this.editAccountName = editAccountName;
        this.editBankAccount = editBankAccount;
        this.editBankName = editBankName;
        this.llButton = llButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettleBankAddBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no parent-specific layout
        // parameters.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true with a null parent fails at addView. Attaching is done here
     * rather than by the inflater, so the object passed on to bind is always the layout root
     * itself.
     */
    @NonNull
    public static ActivitySettleBankAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settle_bank_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettleBankAddBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its ID before looking it up, so after a break id is exactly the first
        // ID that was missing.
        missingId: {
            id = R.id.button;
            AppCompatButton button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.edit_account_name;
            AppCompatEditText editAccountName = rootView.findViewById(id);
            if (editAccountName == null) {
                break missingId;
            }

            id = R.id.edit_bank_account;
            AppCompatEditText editBankAccount = rootView.findViewById(id);
            if (editBankAccount == null) {
                break missingId;
            }

            id = R.id.edit_bank_name;
            AppCompatEditText editBankName = rootView.findViewById(id);
            if (editBankName == null) {
                break missingId;
            }

            id = R.id.ll_button;
            LinearLayout llButton = rootView.findViewById(id);
            if (llButton == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ActivitySettleBankAddBinding((LinearLayout) rootView, button,
                    editAccountName, editBankAccount, editBankName, llButton);
        }
        // For example, if button and edit_account_name are found but edit_bank_account is not, the
        // message names edit_bank_account, and edit_bank_name and ll_button are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
