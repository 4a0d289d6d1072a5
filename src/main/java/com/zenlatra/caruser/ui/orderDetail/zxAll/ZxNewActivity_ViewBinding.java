/*
 * Binds twenty-five views of a ZxNewActivity layout into fields of the target activity and nulls
 * them again on unbind. The set uses the same fifteen field names bound for ZxActivity plus ten
 * more EditText and TextView fields. The constructor runs on the UI thread once the layout is in
 * place, and fills the fields one after another. Any missing id, or a view whose class does not
 * match, throws there and leaves the remaining fields unset. unbind clears all twenty-five fields
 * and then the stored target, so a second call throws.
 */
package com.zenlatra.caruser.ui.orderDetail.zxAll;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;

public class ZxNewActivity_ViewBinding<T extends ZxNewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ZxNewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookup: the view must exist in source and be an ImageView, else
    // IllegalStateException names field 'z_img'.
    target.z_img = Utils.findRequiredViewAsType(source, R.id.z_img, "field 'z_img'", ImageView.class);
    target.f_img = Utils.findRequiredViewAsType(source, R.id.f_img, "field 'f_img'", ImageView.class);
    target.z_driver_img = Utils.findRequiredViewAsType(source, R.id.z_driver_img, "field 'z_driver_img'", ImageView.class);
    target.f_driver_img = Utils.findRequiredViewAsType(source, R.id.f_driver_img, "field 'f_driver_img'", ImageView.class);
    target.z_spouse_img = Utils.findRequiredViewAsType(source, R.id.z_spouse_img, "field 'z_spouse_img'", ImageView.class);
    target.f_spouse_img = Utils.findRequiredViewAsType(source, R.id.f_spouse_img, "field 'f_spouse_img'", ImageView.class);
    target.select_sp = Utils.findRequiredViewAsType(source, R.id.select_sp, "field 'select_sp'", TextView.class);
    target.select_job = Utils.findRequiredViewAsType(source, R.id.select_job, "field 'select_job'", TextView.class);
    // The EditText fields from here on must be real EditText views, or subclasses, under these
    // ids.
    target.edit_bank_account = Utils.findRequiredViewAsType(source, R.id.edit_bank_account, "field 'edit_bank_account'", EditText.class);
    target.edit_postbox = Utils.findRequiredViewAsType(source, R.id.edit_postbox, "field 'edit_postbox'", EditText.class);
    target.edit_post_address = Utils.findRequiredViewAsType(source, R.id.edit_post_address, "field 'edit_post_address'", EditText.class);
    target.select_spouse_job = Utils.findRequiredViewAsType(source, R.id.select_spouse_job, "field 'select_spouse_job'", TextView.class);
    target.edit_spouse_phone = Utils.findRequiredViewAsType(source, R.id.edit_spouse_phone, "field 'edit_spouse_phone'", EditText.class);
    target.edit_spouse_bank_account = Utils.findRequiredViewAsType(source, R.id.edit_spouse_bank_account, "field 'edit_spouse_bank_account'", EditText.class);
    // top_rg and the two radio buttons are looked up independently; binding does not check that
    // the buttons belong to that group.
    target.top_rg = Utils.findRequiredViewAsType(source, R.id.top_rg, "field 'top_rg'", RadioGroup.class);
    target.rb_married = Utils.findRequiredViewAsType(source, R.id.rb_married, "field 'rb_married'", RadioButton.class);
    target.rb_un_married = Utils.findRequiredViewAsType(source, R.id.rb_un_married, "field 'rb_un_married'", RadioButton.class);
    target.is_spouse_show = Utils.findRequiredViewAsType(source, R.id.is_spouse_show, "field 'is_spouse_show'", LinearLayout.class);
    target.is_spouse_img_show = Utils.findRequiredViewAsType(source, R.id.is_spouse_img_show, "field 'is_spouse_img_show'", LinearLayout.class);
    // Field name and id differ here: the view comes from R.id.et_name, while the failure message
    // names field 'mEtName'. When this lookup fails, search the layout for et_name.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'mEtContact'", EditText.class);
    target.select_kinsfolk_rel = Utils.findRequiredViewAsType(source, R.id.select_kinsfolk_rel, "field 'select_kinsfolk_rel'", TextView.class);
    // Same split as above: ids et_name_qita and et_contact_qita back the fields mEtNameQita and
    // mEtContactQita.
    target.mEtNameQita = Utils.findRequiredViewAsType(source, R.id.et_name_qita, "field 'mEtNameQita'", EditText.class);
    target.mEtContactQita = Utils.findRequiredViewAsType(source, R.id.et_contact_qita, "field 'mEtContactQita'", EditText.class);
    target.select_other_rel = Utils.findRequiredViewAsType(source, R.id.select_other_rel, "field 'select_other_rel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second unbind, since the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.z_img = null;
    target.f_img = null;
    target.z_driver_img = null;
    target.f_driver_img = null;
    target.z_spouse_img = null;
    target.f_spouse_img = null;
    target.select_sp = null;
    target.select_job = null;
    target.edit_bank_account = null;
    target.edit_postbox = null;
    target.edit_post_address = null;
    target.select_spouse_job = null;
    target.edit_spouse_phone = null;
    target.edit_spouse_bank_account = null;
    target.top_rg = null;
    target.rb_married = null;
    target.rb_un_married = null;
    target.is_spouse_show = null;
    target.is_spouse_img_show = null;
    // These four fields are cleared by field name, regardless of the differently named ids they
    // were bound from.
    target.mEtName = null;
    target.mEtContact = null;
    target.select_kinsfolk_rel = null;
    target.mEtNameQita = null;
    target.mEtContactQita = null;
    target.select_other_rel = null;

    // Set to null only after every field is cleared, so the guard above stops any repeat call.
    this.target = null;
  }
}
