/*
 * Binds the views of the activity_common_tenant layout to typed fields. inflate turns the layout
 * into a view tree and hands its root to bind. bind looks up fifteen required children by id and
 * passes them to the private constructor, so every binding holds a full set of non-null views
 * under a LinearLayout root. The first required id the tree lacks ends binding with a
 * NullPointerException that names it. The ll_button subtree is wrapped in its own
 * ViewButtonOneBinding rather than kept as a raw view.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.widget.MultiSelectView;

/**
 * A view binding class for the layout <code>activity_common_tenant.xml</code>.
 */
public final class ActivityCommonTenantBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiSelectView businessLicense;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etCompanyAddress;

  @NonNull
  public final EditText etCompanyIphone;

  @NonNull
  public final EditText etInvoiceAddress;

  @NonNull
  public final EditText etInvoiceIphone;

  @NonNull
  public final EditText etInvoiceName;

  @NonNull
  public final EditText etLegalAccount;

  @NonNull
  public final EditText etLegalName;

  @NonNull
  public final EditText etTaxpayerNumber;

  /**
   * Holds a nested binding built over the ll_button view rather than the view itself, so that
   * view's children are reached through this object.
   */
  @NonNull
  public final ViewButtonOneBinding llButton;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView uploadImg;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling here.
   */
  private ActivityCommonTenantBinding(@NonNull LinearLayout rootView,
      @NonNull MultiSelectView businessLicense, @NonNull EditText etBank,
      @NonNull EditText etBankAccount, @NonNull EditText etCompany,
      @NonNull EditText etCompanyAddress, @NonNull EditText etCompanyIphone,
      @NonNull EditText etInvoiceAddress, @NonNull EditText etInvoiceIphone,
      @NonNull EditText etInvoiceName, @NonNull EditText etLegalAccount,
      @NonNull EditText etLegalName, @NonNull EditText etTaxpayerNumber,
      @NonNull ViewButtonOneBinding llButton, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView uploadImg) {
    this.rootView = rootView;
    this.businessLicense = businessLicense;
    this.etBank = etBank;
    this.etBankAccount = etBankAccount;
    this.etCompany = etCompany;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyIphone = etCompanyIphone;
    this.etInvoiceAddress = etInvoiceAddress;
    this.etInvoiceIphone = etInvoiceIphone;
    this.etInvoiceName = etInvoiceName;
    this.etLegalAccount = etLegalAccount;
    this.etLegalName = etLegalName;
    this.etTaxpayerNumber = etTaxpayerNumber;
    this.llButton = llButton;
    this.tvTitle = tvTitle;
    this.uploadImg = uploadImg;
  }

  /**
   * Returns the same view object that was passed to bind, typed as LinearLayout because bind casts
   * it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent layout params and is not attached, so the caller must
   * add it to a window or container itself.
   */
  @NonNull
  public static ActivityCommonTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCommonTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so parent only supplies
    // layout params and the call returns the layout's own root instead of the parent; adding is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_common_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing the exception is thrown
    // while the root stays in parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree; findViewById searches the given view and all its
   * descendants, returning the first match for each id.
   */
  @NonNull
  public static ActivityCommonTenantBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    // Lookups run in a fixed order and the first null breaks out while id still holds that view's
    // id; e.g. if both et_bank and tv_title are absent, id is R.id.et_bank and only that one is
    // reported.
    missingId: {
      id = R.id.business_license;
      // findViewById is generic, so a view with this id but another class fails with
      // ClassCastException at this assignment, not with the missing-view error.
      MultiSelectView businessLicense = rootView.findViewById(id);
      if (businessLicense == null) {
        break missingId;
      }

      id = R.id.et_bank;
      EditText etBank = rootView.findViewById(id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_bank_account;
      EditText etBankAccount = rootView.findViewById(id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_company;
      EditText etCompany = rootView.findViewById(id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_company_address;
      EditText etCompanyAddress = rootView.findViewById(id);
      if (etCompanyAddress == null) {
        break missingId;
      }

      id = R.id.et_company_iphone;
      EditText etCompanyIphone = rootView.findViewById(id);
      if (etCompanyIphone == null) {
        break missingId;
      }

      id = R.id.et_invoice_address;
      EditText etInvoiceAddress = rootView.findViewById(id);
      if (etInvoiceAddress == null) {
        break missingId;
      }

      id = R.id.et_invoice_iphone;
      EditText etInvoiceIphone = rootView.findViewById(id);
      if (etInvoiceIphone == null) {
        break missingId;
      }

      id = R.id.et_invoice_name;
      EditText etInvoiceName = rootView.findViewById(id);
      if (etInvoiceName == null) {
        break missingId;
      }

      id = R.id.et_legal_account;
      EditText etLegalAccount = rootView.findViewById(id);
      if (etLegalAccount == null) {
        break missingId;
      }

      id = R.id.et_legal_name;
      EditText etLegalName = rootView.findViewById(id);
      if (etLegalName == null) {
        break missingId;
      }

      id = R.id.et_taxpayer_number;
      EditText etTaxpayerNumber = rootView.findViewById(id);
      if (etTaxpayerNumber == null) {
        break missingId;
      }

      id = R.id.ll_button;
      // Looked up as a plain View, so this method checks only that the id exists before passing it
      // to ViewButtonOneBinding.bind.
      View llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }
      ViewButtonOneBinding binding_llButton = ViewButtonOneBinding.bind(llButton);

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upload_img;
      AppCompatTextView uploadImg = rootView.findViewById(id);
      if (uploadImg == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityCommonTenantBinding((LinearLayout) rootView, businessLicense, etBank,
          etBankAccount, etCompany, etCompanyAddress, etCompanyIphone, etInvoiceAddress,
          etInvoiceIphone, etInvoiceName, etLegalAccount, etLegalName, etTaxpayerNumber,
          binding_llButton, tvTitle, uploadImg);
    }
    // getResourceName gives the full "package:type/entry" form, e.g. a name ending in "id/et_bank"
    // for a missing et_bank view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
