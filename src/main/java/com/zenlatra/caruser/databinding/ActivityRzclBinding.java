/*
 * Gives typed, named access to the views of the activity_rzcl layout in place of repeated
 * findViewById calls. Either inflate overload builds the layout and passes its root to bind. Bind
 * looks up each of 35 required children by ID in a fixed order and stops at the first one that is
 * absent; otherwise it hands them all, with the root, to the private constructor. Callers then
 * read the views through the public final fields and attach the LinearLayout from getRoot. A
 * missing ID ends in a NullPointerException that names the resource, so no binding is ever
 * returned with a null field.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.sortListView.LocationSelectView;

/**
 * Each field is assigned once in the constructor and never changed, so one instance stays tied to
 * the single view tree it was built from; binding another tree needs a fresh call to bind.
 */
public final class ActivityRzclBinding implements ViewBinding {
    /**
     * Declared as LinearLayout because bind casts the root to that type; getRoot returns this same
     * object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The EditText fields are live references to the input widgets, so their current text must be
     * read from them when it is needed; the binding itself stores no entered value.
     */
    @NonNull
    public final EditText etCompany;

    @NonNull
    public final EditText etContact;

    @NonNull
    public final EditText etContactQita;

    @NonNull
    public final EditText etDanweixiangxidizhi;

    @NonNull
    public final EditText etDetailAddress;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etNameQita;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etYearincome;

    /**
     * Typed as TextView, and bind assigns the findViewById result to that type, so the layout must
     * place a TextView or a subclass at img_right or binding fails with a ClassCastException.
     */
    @NonNull
    public final TextView imgRight;

    /**
     * llAddView and llOptionAddView are held as LinearLayout containers; the binding only
     * references them and adds no children of its own.
     */
    @NonNull
    public final LinearLayout llAddView;

    @NonNull
    public final LinearLayout llOptionAddView;

    @NonNull
    public final RelativeLayout reRzSure;

    /**
     * The reSelect layouts and the select TextViews further down share suffixes, but the binding
     * keeps them as separate fields and does not link one to the other.
     */
    @NonNull
    public final RelativeLayout reSelectCarstat;

    @NonNull
    public final RelativeLayout reSelectDrawmode;

    @NonNull
    public final RelativeLayout reSelectEdulvl;

    @NonNull
    public final RelativeLayout reSelectHomestat;

    @NonNull
    public final RelativeLayout reSelectIndate;

    @NonNull
    public final RelativeLayout reSelectJoindate;

    @NonNull
    public final RelativeLayout reSelectKinsfolkRel;

    @NonNull
    public final RelativeLayout reSelectModelcode;

    @NonNull
    public final RelativeLayout reSelectOtherRel;

    @NonNull
    public final RelativeLayout reYearincome;

    @NonNull
    public final TextView selectCarstat;

    @NonNull
    public final TextView selectDrawmode;

    @NonNull
    public final TextView selectEdulvl;

    @NonNull
    public final TextView selectHomestat;

    @NonNull
    public final TextView selectIndate;

    @NonNull
    public final TextView selectJoindate;

    @NonNull
    public final TextView selectKinsfolkRel;

    @NonNull
    public final TextView selectModelcode;

    @NonNull
    public final TextView selectOtherRel;

    /**
     * Both location fields use the project's own LocationSelectView type, so the layout must
     * declare that class, or a subclass, at tv_danweidizhi and tv_dizhi.
     */
    @NonNull
    public final LocationSelectView tvDanweidizhi;

    @NonNull
    public final LocationSelectView tvDizhi;

    @NonNull
    public final TextView tvTishi;

    /**
     * Private so that an instance can only come from bind, which has already checked every
     * argument against null; the constructor therefore stores the references without further
     * checks.
     */
    private ActivityRzclBinding(@NonNull LinearLayout rootView, @NonNull EditText etCompany,
            @NonNull EditText etContact, @NonNull EditText etContactQita,
            @NonNull EditText etDanweixiangxidizhi, @NonNull EditText etDetailAddress,
            @NonNull EditText etName, @NonNull EditText etNameQita, @NonNull EditText etPhone,
            @NonNull EditText etYearincome, @NonNull TextView imgRight,
            @NonNull LinearLayout llAddView, @NonNull LinearLayout llOptionAddView,
            @NonNull RelativeLayout reRzSure, @NonNull RelativeLayout reSelectCarstat,
            @NonNull RelativeLayout reSelectDrawmode, @NonNull RelativeLayout reSelectEdulvl,
            @NonNull RelativeLayout reSelectHomestat, @NonNull RelativeLayout reSelectIndate,
            @NonNull RelativeLayout reSelectJoindate, @NonNull RelativeLayout reSelectKinsfolkRel,
            @NonNull RelativeLayout reSelectModelcode, @NonNull RelativeLayout reSelectOtherRel,
            @NonNull RelativeLayout reYearincome, @NonNull TextView selectCarstat,
            @NonNull TextView selectDrawmode, @NonNull TextView selectEdulvl,
            @NonNull TextView selectHomestat, @NonNull TextView selectIndate,
            @NonNull TextView selectJoindate, @NonNull TextView selectKinsfolkRel,
            @NonNull TextView selectModelcode, @NonNull TextView selectOtherRel,
            @NonNull LocationSelectView tvDanweidizhi, @NonNull LocationSelectView tvDizhi,
            @NonNull TextView tvTishi) {
        this.rootView = rootView;
        this.etCompany = etCompany;
        this.etContact = etContact;
        this.etContactQita = etContactQita;
        this.etDanweixiangxidizhi = etDanweixiangxidizhi;
        this.etDetailAddress = etDetailAddress;
        this.etName = etName;
        this.etNameQita = etNameQita;
        this.etPhone = etPhone;
        this.etYearincome = etYearincome;
        this.imgRight = imgRight;
        this.llAddView = llAddView;
        this.llOptionAddView = llOptionAddView;
        this.reRzSure = reRzSure;
        this.reSelectCarstat = reSelectCarstat;
        this.reSelectDrawmode = reSelectDrawmode;
        this.reSelectEdulvl = reSelectEdulvl;
        this.reSelectHomestat = reSelectHomestat;
        this.reSelectIndate = reSelectIndate;
        this.reSelectJoindate = reSelectJoindate;
        this.reSelectKinsfolkRel = reSelectKinsfolkRel;
        this.reSelectModelcode = reSelectModelcode;
        this.reSelectOtherRel = reSelectOtherRel;
        this.reYearincome = reYearincome;
        this.selectCarstat = selectCarstat;
        this.selectDrawmode = selectDrawmode;
        this.selectEdulvl = selectEdulvl;
        this.selectHomestat = selectHomestat;
        this.selectIndate = selectIndate;
        this.selectJoindate = selectJoindate;
        this.selectKinsfolkRel = selectKinsfolkRel;
        this.selectModelcode = selectModelcode;
        this.selectOtherRel = selectOtherRel;
        this.tvDanweidizhi = tvDanweidizhi;
        this.tvDizhi = tvDizhi;
        this.tvTishi = tvTishi;
    }

    /**
     * Returns the exact root view that was passed to bind, and the same object on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout parameters from a
     * container and the caller decides where it goes.
     */
    @NonNull
    public static ActivityRzclBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRzclBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here even when attaching is wanted: with true,
        // LayoutInflater returns the parent rather than the layout's own root, and bind needs the
        // root. The parent, when given, still supplies the layout parameters.
        View root = inflater.inflate(R.layout.activity_rzcl, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException; the view is added before bind, so it stays attached even if bind
        // then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be the layout's root, itself a LinearLayout, with all 35 IDs below it.
     * Lookups run from et_company to tv_tishi in the order shown, and the first missing one aborts
     * the rest.
     */
    @NonNull
    public static ActivityRzclBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup in progress, so after a break it names the view that
        // was not found.
        int id;
        // Each break leaves this labelled block and skips the return, landing on the throw below;
        // the block only ends normally through its return statement.
        missingId: {
            // Example: if et_company is found but et_contact is not, id is R.id.et_contact when
            // the break runs, the exception names that resource, and et_contact_qita onward are
            // never searched.
            id = R.id.et_company;
            EditText etCompany = rootView.findViewById(id);
            if (etCompany == null) {
                break missingId;
            }

            id = R.id.et_contact;
            EditText etContact = rootView.findViewById(id);
            if (etContact == null) {
                break missingId;
            }

            id = R.id.et_contact_qita;
            EditText etContactQita = rootView.findViewById(id);
            if (etContactQita == null) {
                break missingId;
            }

            id = R.id.et_danweixiangxidizhi;
            EditText etDanweixiangxidizhi = rootView.findViewById(id);
            if (etDanweixiangxidizhi == null) {
                break missingId;
            }

            id = R.id.et_detail_address;
            EditText etDetailAddress = rootView.findViewById(id);
            if (etDetailAddress == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_name_qita;
            EditText etNameQita = rootView.findViewById(id);
            if (etNameQita == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_yearincome;
            EditText etYearincome = rootView.findViewById(id);
            if (etYearincome == null) {
                break missingId;
            }

            id = R.id.img_right;
            // findViewById is generic, so the result is cast to the declared type at the
            // assignment; a view of a different class at this ID throws ClassCastException here
            // instead of reaching the null check.
            TextView imgRight = rootView.findViewById(id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.ll_addView;
            LinearLayout llAddView = rootView.findViewById(id);
            if (llAddView == null) {
                break missingId;
            }

            id = R.id.ll_option_addView;
            LinearLayout llOptionAddView = rootView.findViewById(id);
            if (llOptionAddView == null) {
                break missingId;
            }

            id = R.id.re_rz_sure;
            RelativeLayout reRzSure = rootView.findViewById(id);
            if (reRzSure == null) {
                break missingId;
            }

            id = R.id.re_select_carstat;
            RelativeLayout reSelectCarstat = rootView.findViewById(id);
            if (reSelectCarstat == null) {
                break missingId;
            }

            id = R.id.re_select_drawmode;
            RelativeLayout reSelectDrawmode = rootView.findViewById(id);
            if (reSelectDrawmode == null) {
                break missingId;
            }

            id = R.id.re_select_edulvl;
            RelativeLayout reSelectEdulvl = rootView.findViewById(id);
            if (reSelectEdulvl == null) {
                break missingId;
            }

            id = R.id.re_select_homestat;
            RelativeLayout reSelectHomestat = rootView.findViewById(id);
            if (reSelectHomestat == null) {
                break missingId;
            }

            id = R.id.re_select_indate;
            RelativeLayout reSelectIndate = rootView.findViewById(id);
            if (reSelectIndate == null) {
                break missingId;
            }

            id = R.id.re_select_joindate;
            RelativeLayout reSelectJoindate = rootView.findViewById(id);
            if (reSelectJoindate == null) {
                break missingId;
            }

            id = R.id.re_select_kinsfolk_rel;
            RelativeLayout reSelectKinsfolkRel = rootView.findViewById(id);
            if (reSelectKinsfolkRel == null) {
                break missingId;
            }

            id = R.id.re_select_modelcode;
            RelativeLayout reSelectModelcode = rootView.findViewById(id);
            if (reSelectModelcode == null) {
                break missingId;
            }

            id = R.id.re_select_other_rel;
            RelativeLayout reSelectOtherRel = rootView.findViewById(id);
            if (reSelectOtherRel == null) {
                break missingId;
            }

            id = R.id.re_yearincome;
            RelativeLayout reYearincome = rootView.findViewById(id);
            if (reYearincome == null) {
                break missingId;
            }

            id = R.id.select_carstat;
            TextView selectCarstat = rootView.findViewById(id);
            if (selectCarstat == null) {
                break missingId;
            }

            id = R.id.select_drawmode;
            TextView selectDrawmode = rootView.findViewById(id);
            if (selectDrawmode == null) {
                break missingId;
            }

            id = R.id.select_edulvl;
            TextView selectEdulvl = rootView.findViewById(id);
            if (selectEdulvl == null) {
                break missingId;
            }

            id = R.id.select_homestat;
            TextView selectHomestat = rootView.findViewById(id);
            if (selectHomestat == null) {
                break missingId;
            }

            id = R.id.select_indate;
            TextView selectIndate = rootView.findViewById(id);
            if (selectIndate == null) {
                break missingId;
            }

            id = R.id.select_joindate;
            TextView selectJoindate = rootView.findViewById(id);
            if (selectJoindate == null) {
                break missingId;
            }

            id = R.id.select_kinsfolk_rel;
            TextView selectKinsfolkRel = rootView.findViewById(id);
            if (selectKinsfolkRel == null) {
                break missingId;
            }

            id = R.id.select_modelcode;
            TextView selectModelcode = rootView.findViewById(id);
            if (selectModelcode == null) {
                break missingId;
            }

            id = R.id.select_other_rel;
            TextView selectOtherRel = rootView.findViewById(id);
            if (selectOtherRel == null) {
                break missingId;
            }

            id = R.id.tv_danweidizhi;
            LocationSelectView tvDanweidizhi = rootView.findViewById(id);
            if (tvDanweidizhi == null) {
                break missingId;
            }

            id = R.id.tv_dizhi;
            LocationSelectView tvDizhi = rootView.findViewById(id);
            if (tvDizhi == null) {
                break missingId;
            }

            id = R.id.tv_tishi;
            TextView tvTishi = rootView.findViewById(id);
            if (tvTishi == null) {
                break missingId;
            }

            // Only reached once all 35 children are non-null; the cast of rootView throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityRzclBinding((LinearLayout) rootView, etCompany, etContact,
                    etContactQita, etDanweixiangxidizhi, etDetailAddress, etName, etNameQita,
                    etPhone, etYearincome, imgRight, llAddView, llOptionAddView, reRzSure,
                    reSelectCarstat, reSelectDrawmode, reSelectEdulvl, reSelectHomestat,
                    reSelectIndate, reSelectJoindate, reSelectKinsfolkRel, reSelectModelcode,
                    reSelectOtherRel, reYearincome, selectCarstat, selectDrawmode, selectEdulvl,
                    selectHomestat, selectIndate, selectJoindate, selectKinsfolkRel, selectModelcode,
                    selectOtherRel, tvDanweidizhi, tvDizhi, tvTishi);
        }
        // Converts the numeric ID into its full resource name so the message identifies the
        // missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's NonNull contract, so callers never need
        // to null-check the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
