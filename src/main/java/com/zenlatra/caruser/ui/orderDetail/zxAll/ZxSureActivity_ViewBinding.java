/*
 * Attaches ZxSureActivity's @BindView fields to views found under a source view and detaches them
 * again, implementing ButterKnife's Unbinder. The constructor resolves each id with
 * Utils.findRequiredViewAsType, which fails if the view is missing or of the wrong type and names
 * the field in its message. unbind nulls the same fields and then its own target, so binding and
 * unbinding each happen once per instance.
 */
package com.zenlatra.caruser.ui.orderDetail.zxAll;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.sortListView.LocationSelectView;

public class ZxSureActivity_ViewBinding<T extends ZxSureActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, where clearing it marks the bindings as released.
   */
  protected T target;

  @UiThread
  public ZxSureActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each id maps to the field of the same name; the quoted string is used only in the error
    // message when lookup fails.
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.select_huji = Utils.findRequiredViewAsType(source, R.id.select_huji, "field 'select_huji'", TextView.class);
    target.select_address = Utils.findRequiredViewAsType(source, R.id.select_address, "field 'select_address'", LocationSelectView.class);
    target.edit_detail_address = Utils.findRequiredViewAsType(source, R.id.edit_detail_address, "field 'edit_detail_address'", EditText.class);
    target.edit_id_card = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'edit_id_card'", EditText.class);
    target.edit_id_jiguan = Utils.findRequiredViewAsType(source, R.id.edit_id_jiguan, "field 'edit_id_jiguan'", EditText.class);
    // select_time is cast to EditText here, which must match the EditText field type declared in
    // ZxSureActivity.
    target.select_time = Utils.findRequiredViewAsType(source, R.id.select_time, "field 'select_time'", EditText.class);
    target.edit_spouse_name = Utils.findRequiredViewAsType(source, R.id.edit_spouse_name, "field 'edit_spouse_name'", EditText.class);
    target.edit_spouse_id_card = Utils.findRequiredViewAsType(source, R.id.edit_spouse_id_card, "field 'edit_spouse_id_card'", EditText.class);
    target.ll_spouse = Utils.findRequiredViewAsType(source, R.id.ll_spouse, "field 'll_spouse'", LinearLayout.class);
    target.top_rg = Utils.findRequiredViewAsType(source, R.id.top_rg, "field 'top_rg'", RadioGroup.class);
    target.rb_married = Utils.findRequiredViewAsType(source, R.id.rb_married, "field 'rb_married'", RadioButton.class);
    target.rb_un_married = Utils.findRequiredViewAsType(source, R.id.rb_un_married, "field 'rb_un_married'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here, so that the activity no longer holds the
    // views; a field added above must be added here too.
    target.edit_name = null;
    target.select_huji = null;
    target.select_address = null;
    target.edit_detail_address = null;
    target.edit_id_card = null;
    target.edit_id_jiguan = null;
    target.select_time = null;
    target.edit_spouse_name = null;
    target.edit_spouse_id_card = null;
    target.ll_spouse = null;
    target.top_rg = null;
    target.rb_married = null;
    target.rb_un_married = null;

    // Drops the reference to the activity itself after its fields are cleared.
    this.target = null;
  }
}
