package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.gridview.MyGridView;

/**
 * Wraps the invoice application layout: a ScrollView root holding a submit button, six text
 * inputs, a grid, two LinearLayout rows and two text labels. bind looks up every view by id in a
 * fixed order and builds the holder only when all twelve are found. Both inflate overloads end in
 * bind. The fields are final and set once, so the holder always refers to the views found at bind
 * time.
 */
public final class ActivityApplyInvoiceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etJine;

  @NonNull
  public final EditText etKaitou;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final MyGridView gridViewShenqingfapiao;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llReceiptType;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvReceiptType;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private ActivityApplyInvoiceBinding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAddress, @NonNull EditText etContent, @NonNull EditText etJine,
      @NonNull EditText etKaitou, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull MyGridView gridViewShenqingfapiao, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llReceiptType, @NonNull TextView tvArea,
      @NonNull TextView tvReceiptType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etContent = etContent;
    this.etJine = etJine;
    this.etKaitou = etKaitou;
    this.etName = etName;
    this.etPhone = etPhone;
    this.gridViewShenqingfapiao = gridViewShenqingfapiao;
    this.llCity = llCity;
    this.llReceiptType = llReceiptType;
    this.tvArea = tvArea;
    this.tvReceiptType = tvReceiptType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_invoice, parent, false);
    // If attachToParent is true while parent is null, this call on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInvoiceBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Each step sets id before its lookup. For example, if btn_submit is found but et_address is
      // not, id equals R.id.et_address at the break, and the later views are never searched.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_jine;
      EditText etJine = rootView.findViewById(id);
      if (etJine == null) {
        break missingId;
      }

      id = R.id.et_kaitou;
      EditText etKaitou = rootView.findViewById(id);
      if (etKaitou == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to MyGridView happens at this assignment; a view of
      // another class under this id throws ClassCastException here instead of breaking out.
      id = R.id.gridView_shenqingfapiao;
      MyGridView gridViewShenqingfapiao = rootView.findViewById(id);
      if (gridViewShenqingfapiao == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_receipt_type;
      LinearLayout llReceiptType = rootView.findViewById(id);
      if (llReceiptType == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_receipt_type;
      TextView tvReceiptType = rootView.findViewById(id);
      if (tvReceiptType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups are non-null; the cast of the root to ScrollView
      // still throws if the layout's root is another type.
      return new ActivityApplyInvoiceBinding((ScrollView) rootView, btnSubmit, etAddress,
          etContent, etJine, etKaitou, etName, etPhone, gridViewShenqingfapiao, llCity,
          llReceiptType, tvArea, tvReceiptType);
    }
    // Runs only after a break and turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
