/*
 * Links twenty-four views of an activity's layout to the activity's fields and undoes that link.
 * The constructor saves the activity as target and, for each field, finds the view by id under the
 * source view and casts it to the field's type. These include a SmartRefreshLayout, a
 * DragFloatActionButton, status and reject text views, five ViewStubs, a CheckBox, buttons,
 * layouts and a RecyclerView. unbind nulls the same twenty-four fields and its own target, and
 * throws if called again. The constructor must run on the UI thread before the activity touches
 * any of these fields.
 */
package com.zenlatra.caruser.ui.current;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;

public class MatchingKeyDetailsActivity_ViewBinding<T extends MatchingKeyDetailsActivity> implements Unbinder {
    protected T target;
    
    @UiThread
    public MatchingKeyDetailsActivity_ViewBinding(T target, View source) {
        this.target = target;
        
        // The description string is split with a plus across two lines only for length; the
        // message still reads field 'smartRefreshLayout'.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field " +
                                                                         "'smartRefreshLayout'", com.scwang.smartrefresh.layout.SmartRefreshLayout.class);
        // The declared class is checked at lookup, so the layout must supply a
        // DragFloatActionButton, or a subclass, at this id. A plain button there would make
        // construction fail.
        target.btn_customer_two = Utils.findRequiredViewAsType(source, R.id.btn_customer_two, "field 'btn_customer_two'",
                                                               com.zenlatra.caruser.ui.my.view.DragFloatActionButton.class);
        target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'",
                                                        android.widget.LinearLayout.class);
        target.order_status_img = Utils.findRequiredViewAsType(source, R.id.order_status_img, "field 'order_status_img'",
                                                               android.widget.ImageView.class);
        target.status_title = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'status_title'",
                                                           android.widget.TextView.class);
        target.status_sub_title = Utils.findRequiredViewAsType(source, R.id.status_sub_title, "field 'status_sub_title'",
                                                               android.widget.TextView.class);
        target.status_sub_title_red = Utils.findRequiredViewAsType(source, R.id.status_sub_title_red,
                                                                   "field 'status_sub_title_red'", android.widget.TextView.class);
        target.ll_reject = Utils.findRequiredViewAsType(source, R.id.ll_reject, "field 'll_reject'",
                                                        android.widget.LinearLayout.class);
        target.tv_is_outtime = Utils.findRequiredViewAsType(source, R.id.tv_is_outtime, "field 'tv_is_outtime'",
                                                            android.widget.TextView.class);
        target.tv_rcc_abnormal = Utils.findRequiredViewAsType(source, R.id.tv_rcc_abnormal, "field 'tv_rcc_abnormal'",
                                                              android.widget.TextView.class);
        target.tv_reject_reason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tv_reject_reason'",
                                                               android.widget.TextView.class);
        // The five ViewStub fields hold the stubs as found at bind time. A ViewStub replaces
        // itself in the hierarchy when inflated, so after that these fields still refer to the
        // stub object rather than to the inflated layout.
        target.myViewStubCar = Utils.findRequiredViewAsType(source, R.id.myViewStubCar, "field 'myViewStubCar'",
                                                            android.view.ViewStub.class);
        target.myViewStubApply = Utils.findRequiredViewAsType(source, R.id.myViewStubApply, "field 'myViewStubApply'",
                                                              android.view.ViewStub.class);
        target.myViewStubPay = Utils.findRequiredViewAsType(source, R.id.myViewStubPay, "field 'myViewStubPay'",
                                                            android.view.ViewStub.class);
        target.myViewStubCrew = Utils.findRequiredViewAsType(source, R.id.myViewStubCrew, "field 'myViewStubCrew'",
                                                             android.view.ViewStub.class);
        target.myViewStubRefund = Utils.findRequiredViewAsType(source, R.id.myViewStubRefund, "field 'myViewStubRefund'",
                                                               android.view.ViewStub.class);
        target.check_is_agree = Utils.findRequiredViewAsType(source, R.id.check_is_agree, "field 'check_is_agree'",
                                                             android.widget.CheckBox.class);
        // If any earlier lookup has thrown, this and every later field were never assigned, so the
        // activity must not rely on a partially built binding.
        target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'",
                                                        android.widget.LinearLayout.class);
        target.button_cancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'button_cancel'",
                                                            android.widget.Button.class);
        target.button_next = Utils.findRequiredViewAsType(source, R.id.button_next, "field 'button_next'",
                                                          android.widget.Button.class);
        target.button_crew = Utils.findRequiredViewAsType(source, R.id.button_crew, "field 'button_crew'",
                                                          android.widget.Button.class);
        target.ll_button_apply = Utils.findRequiredViewAsType(source, R.id.ll_button_apply, "field 'll_button_apply'",
                                                              android.widget.LinearLayout.class);
        target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", android.widget.TextView.class);
        target.topStatusView = Utils.findRequiredViewAsType(source, R.id.topStatusView, "field 'topStatusView'",
                                                            androidx.recyclerview.widget.RecyclerView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Reading into a local first lets the null check and the clearing work on one reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        // The order of clearing matches the constructor's order, which makes it easy to confirm
        // that each bound field is released.
        target.smartRefreshLayout = null;
        target.btn_customer_two = null;
        target.ll_status = null;
        target.order_status_img = null;
        target.status_title = null;
        target.status_sub_title = null;
        target.status_sub_title_red = null;
        target.ll_reject = null;
        target.tv_is_outtime = null;
        target.tv_rcc_abnormal = null;
        target.tv_reject_reason = null;
        target.myViewStubCar = null;
        target.myViewStubApply = null;
        target.myViewStubPay = null;
        target.myViewStubCrew = null;
        target.myViewStubRefund = null;
        target.check_is_agree = null;
        target.ll_button = null;
        target.button_cancel = null;
        target.button_next = null;
        target.button_crew = null;
        target.ll_button_apply = null;
        target.notice = null;
        target.topStatusView = null;
        
        // Nulling the binding's own reference after the fields means it holds no view and no
        // activity once unbind returns.
        this.target = null;
    }
}
