/*
 * Wires fourteen views of an activity's form layout to fields of the activity and releases them.
 * The constructor records the activity as target and resolves each view by id under the source
 * root, casting it to the declared type. Eleven are EditText fields, plus a MultiSelectView, a
 * LinearLayout and a button. unbind reverses this by setting every field it assigned to null, then
 * dropping its own reference, so the binding no longer ties the activity to its views.
 * Construction must happen on the UI thread, with a source view that already contains all fourteen
 * ids.
 */
package com.zenlatra.caruser.ui.current;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;

/**
 * The type parameter lets a subclass of the activity be bound while fields are still written
 * directly on the target. The field is protected, so subclasses of this binding can reach it.
 */
public class CommonTenantActivity_ViewBinding<T extends CommonTenantActivity> implements Unbinder {
    protected T target;
    
    @UiThread
    public CommonTenantActivity_ViewBinding(T target, View source) {
        this.target = target;
        
        // The lookups run in order and stop at the first failure. The quoted text passed with each
        // id is what appears in the exception, so it should match the field name to point at the
        // right field.
        target.business_license = Utils.findRequiredViewAsType(source, R.id.business_license, "field 'business_license'",
                                                               com.zenlatra.caruser.view.widget.MultiSelectView.class);
        target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'",
                                                        android.widget.LinearLayout.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'",
                                                     androidx.appcompat.widget.AppCompatButton.class);
        target.et_company = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'et_company'",
                                                         android.widget.EditText.class);
        target.et_taxpayer_number = Utils.findRequiredViewAsType(source, R.id.et_taxpayer_number,
                                                                 "field 'et_taxpayer_number'", android.widget.EditText.class);
        target.et_company_address = Utils.findRequiredViewAsType(source, R.id.et_company_address,
                                                                 "field 'et_company_address'", android.widget.EditText.class);
        target.et_company_iphone = Utils.findRequiredViewAsType(source, R.id.et_company_iphone, "field 'et_company_iphone'",
                                                                android.widget.EditText.class);
        target.et_bank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'et_bank'", android.widget.EditText.class);
        target.et_bank_account = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'et_bank_account'",
                                                              android.widget.EditText.class);
        target.et_legal_name = Utils.findRequiredViewAsType(source, R.id.et_legal_name, "field 'et_legal_name'",
                                                            android.widget.EditText.class);
        target.et_legal_account = Utils.findRequiredViewAsType(source, R.id.et_legal_account, "field 'et_legal_account'",
                                                               android.widget.EditText.class);
        target.et_invoice_name = Utils.findRequiredViewAsType(source, R.id.et_invoice_name, "field 'et_invoice_name'",
                                                              android.widget.EditText.class);
        target.et_invoice_iphone = Utils.findRequiredViewAsType(source, R.id.et_invoice_iphone, "field 'et_invoice_iphone'",
                                                                android.widget.EditText.class);
        target.et_invoice_address = Utils.findRequiredViewAsType(source, R.id.et_invoice_address, "field 'et_invoice_address'",
                                                                 android.widget.EditText.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throwing here turns a double unbind into a visible error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        // Every field set in the constructor is cleared here. A field added to one list must be
        // added to the other, or the activity keeps a reference to that view after unbinding.
        target.business_license = null;
        target.ll_button = null;
        target.button = null;
        target.et_company = null;
        target.et_taxpayer_number = null;
        target.et_company_address = null;
        target.et_company_iphone = null;
        target.et_bank = null;
        target.et_bank_account = null;
        target.et_legal_name = null;
        target.et_legal_account = null;
        target.et_invoice_name = null;
        target.et_invoice_iphone = null;
        target.et_invoice_address = null;
        
        this.target = null;
    }
}
