/*
 * Attaches eighteen text views of an activity's layout to the activity's fields and detaches them
 * again. The constructor keeps the activity as target, then finds each TextView by id under the
 * source view and writes it to the field of the same name. unbind sets all eighteen fields and the
 * target reference to null. Binding must happen on the UI thread before the activity reads these
 * fields. After unbind the fields stay null until a new binding is made.
 */
package com.zenlatra.caruser.ui.current;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;

public class MatchingKeyFinishActivity_ViewBinding<T extends MatchingKeyFinishActivity> implements Unbinder {
    /**
     * The target is stored so unbind can reach the same activity later; it stays set until unbind
     * runs.
     */
    protected T target;
    
    @UiThread
    public MatchingKeyFinishActivity_ViewBinding(T target, View source) {
        this.target = target;
        
        // Each id must resolve to a TextView or a subclass. Any missing or mismatched view throws
        // from the constructor, leaving the fields after it untouched.
        target.tv_use = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tv_use'", android.widget.TextView.class);
        target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'",
                                                          android.widget.TextView.class);
        target.tv_finish_time = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tv_finish_time'",
                                                             android.widget.TextView.class);
        target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'",
                                                          android.widget.TextView.class);
        target.tv_lose_reason = Utils.findRequiredViewAsType(source, R.id.tv_lose_reason, "field 'tv_lose_reason'",
                                                             android.widget.TextView.class);
        target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'",
                                                          android.widget.TextView.class);
        target.tv_car_crew = Utils.findRequiredViewAsType(source, R.id.tv_car_crew, "field 'tv_car_crew'",
                                                          android.widget.TextView.class);
        target.tv_car_crew_phone = Utils.findRequiredViewAsType(source, R.id.tv_car_crew_phone, "field 'tv_car_crew_phone'",
                                                                android.widget.TextView.class);
        target.tv_near_brand = Utils.findRequiredViewAsType(source, R.id.tv_near_brand, "field 'tv_near_brand'",
                                                            android.widget.TextView.class);
        target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", android.widget.TextView.class);
        // The split string concatenates to field 'tv_bank_card_number', the same form as the other
        // messages.
        target.tv_bank_card_number = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_number, "field " +
                                                                          "'tv_bank_card_number'", android.widget.TextView.class);
        target.tv_payee = Utils.findRequiredViewAsType(source, R.id.tv_payee, "field 'tv_payee'", android.widget.TextView.class);
        target.tv_number_plate = Utils.findRequiredViewAsType(source, R.id.tv_number_plate, "field 'tv_number_plate'",
                                                              android.widget.TextView.class);
        target.tv_frame_number = Utils.findRequiredViewAsType(source, R.id.tv_frame_number, "field 'tv_frame_number'",
                                                              android.widget.TextView.class);
        target.tv_kh_name = Utils.findRequiredViewAsType(source, R.id.tv_kh_name, "field 'tv_kh_name'",
                                                         android.widget.TextView.class);
        target.tv_identity_number = Utils.findRequiredViewAsType(source, R.id.tv_identity_number, "field 'tv_identity_number'",
                                                                 android.widget.TextView.class);
        target.tv_iphone = Utils.findRequiredViewAsType(source, R.id.tv_iphone, "field 'tv_iphone'", android.widget.TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'",
                                                         android.widget.TextView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A cleared binding throws IllegalStateException, so each binding instance supports
        // exactly one successful unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        // All eighteen fields assigned in the constructor are cleared here. Keeping the two lists
        // in step prevents the activity from holding a view after unbinding.
        target.tv_use = null;
        target.tv_pay_time = null;
        target.tv_finish_time = null;
        target.tv_order_no = null;
        target.tv_lose_reason = null;
        target.tv_customer = null;
        target.tv_car_crew = null;
        target.tv_car_crew_phone = null;
        target.tv_near_brand = null;
        target.tv_bank = null;
        target.tv_bank_card_number = null;
        target.tv_payee = null;
        target.tv_number_plate = null;
        target.tv_frame_number = null;
        target.tv_kh_name = null;
        target.tv_identity_number = null;
        target.tv_iphone = null;
        target.tv_address = null;
        
        // Clearing the reference last is what makes the check above fire on a second call.
        this.target = null;
    }
}
