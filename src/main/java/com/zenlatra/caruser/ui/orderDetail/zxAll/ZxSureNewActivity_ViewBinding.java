/*
 * Attaches ZxSureNewActivity's view fields to views found under a source view and releases them
 * again, implementing ButterKnife's Unbinder. It covers applicant identity and address, bank
 * account, postbox and post address, ID dates, the spouse's identity and dates, and two contact
 * persons, each with a relation selector. The constructor resolves each id with
 * Utils.findRequiredViewAsType, which fails on a missing or mistyped view and names the field in
 * its message. unbind nulls every one of those fields and then the target, and throws if called a
 * second time.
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

public class ZxSureNewActivity_ViewBinding<T extends ZxSureNewActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null to mark the bindings as
   * cleared.
   */
  protected T target;

  @UiThread
  public ZxSureNewActivity_ViewBinding(T target, View source) {
    // The target is stored before any lookup, so it is set even if a later lookup throws.
    this.target = target;

    // Lookups run in this order, so the first missing id stops the constructor and leaves later
    // fields unassigned.
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.select_huji = Utils.findRequiredViewAsType(source, R.id.select_huji, "field 'select_huji'", TextView.class);
    target.select_address = Utils.findRequiredViewAsType(source, R.id.select_address, "field 'select_address'", LocationSelectView.class);
    target.edit_detail_address = Utils.findRequiredViewAsType(source, R.id.edit_detail_address, "field 'edit_detail_address'", EditText.class);
    target.edit_id_card = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'edit_id_card'", EditText.class);
    target.edit_id_jiguan = Utils.findRequiredViewAsType(source, R.id.edit_id_jiguan, "field 'edit_id_jiguan'", EditText.class);
    target.edit_bank_account = Utils.findRequiredViewAsType(source, R.id.edit_bank_account, "field 'edit_bank_account'", EditText.class);
    target.edit_postbox = Utils.findRequiredViewAsType(source, R.id.edit_postbox, "field 'edit_postbox'", EditText.class);
    target.edit_post_address = Utils.findRequiredViewAsType(source, R.id.edit_post_address, "field 'edit_post_address'", EditText.class);
    target.edit_spouse_bank_account = Utils.findRequiredViewAsType(source, R.id.edit_spouse_bank_account, "field 'edit_spouse_bank_account'", EditText.class);
    // Unlike ZxSureActivity, select_time is cast to TextView here, and the date fields below are
    // TextView too, so the matching fields in ZxSureNewActivity must be TextView or a supertype.
    target.select_time = Utils.findRequiredViewAsType(source, R.id.select_time, "field 'select_time'", TextView.class);
    target.select_start_time = Utils.findRequiredViewAsType(source, R.id.select_start_time, "field 'select_start_time'", TextView.class);
    target.edit_spouse_name = Utils.findRequiredViewAsType(source, R.id.edit_spouse_name, "field 'edit_spouse_name'", EditText.class);
    target.spouse_edit_id_jiguan = Utils.findRequiredViewAsType(source, R.id.spouse_edit_id_jiguan, "field 'spouse_edit_id_jiguan'", EditText.class);
    target.spouse_select_time = Utils.findRequiredViewAsType(source, R.id.spouse_select_time, "field 'spouse_select_time'", TextView.class);
    target.spouse_select_start_time = Utils.findRequiredViewAsType(source, R.id.spouse_select_start_time, "field 'spouse_select_start_time'", TextView.class);
    target.edit_spouse_id_card = Utils.findRequiredViewAsType(source, R.id.edit_spouse_id_card, "field 'edit_spouse_id_card'", EditText.class);
    // ll_spouse is the container around the spouse inputs; only the view reference is stored here,
    // and visibility is left to the activity.
    target.ll_spouse = Utils.findRequiredViewAsType(source, R.id.ll_spouse, "field 'll_spouse'", LinearLayout.class);
    target.top_rg = Utils.findRequiredViewAsType(source, R.id.top_rg, "field 'top_rg'", RadioGroup.class);
    target.rb_married = Utils.findRequiredViewAsType(source, R.id.rb_married, "field 'rb_married'", RadioButton.class);
    target.rb_un_married = Utils.findRequiredViewAsType(source, R.id.rb_un_married, "field 'rb_un_married'", RadioButton.class);
    // Here field names differ from ids: mEtName binds et_name, and mEtNameQita binds et_name_qita.
    // The quoted field name is what appears in a lookup failure.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'mEtContact'", EditText.class);
    // select_kinsfolk_rel and select_other_rel are TextViews paired with the two contact name and
    // phone inputs around them.
    target.select_kinsfolk_rel = Utils.findRequiredViewAsType(source, R.id.select_kinsfolk_rel, "field 'select_kinsfolk_rel'", TextView.class);
    target.mEtNameQita = Utils.findRequiredViewAsType(source, R.id.et_name_qita, "field 'mEtNameQita'", EditText.class);
    target.mEtContactQita = Utils.findRequiredViewAsType(source, R.id.et_contact_qita, "field 'mEtContactQita'", EditText.class);
    target.select_other_rel = Utils.findRequiredViewAsType(source, R.id.select_other_rel, "field 'select_other_rel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already null
    // without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the same fields as the constructor sets. A field added above but missed here would
    // keep its view reachable from the activity after unbind.
    target.edit_name = null;
    target.select_huji = null;
    target.select_address = null;
    target.edit_detail_address = null;
    target.edit_id_card = null;
    target.edit_id_jiguan = null;
    target.edit_bank_account = null;
    target.edit_postbox = null;
    target.edit_post_address = null;
    target.edit_spouse_bank_account = null;
    target.select_time = null;
    target.select_start_time = null;
    target.edit_spouse_name = null;
    target.spouse_edit_id_jiguan = null;
    target.spouse_select_time = null;
    target.spouse_select_start_time = null;
    target.edit_spouse_id_card = null;
    target.ll_spouse = null;
    target.top_rg = null;
    target.rb_married = null;
    target.rb_un_married = null;
    target.mEtName = null;
    target.mEtContact = null;
    target.select_kinsfolk_rel = null;
    target.mEtNameQita = null;
    target.mEtContactQita = null;
    target.select_other_rel = null;

    // Releases the activity reference last, after all its fields are cleared.
    this.target = null;
  }
}
