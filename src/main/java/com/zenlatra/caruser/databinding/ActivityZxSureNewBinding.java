/*
 * Holds typed references to the 36 named widgets of the activity_zx_sure_new layout, so callers do
 * not need their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or call bind on a view tree they already have. bind
 * looks up each required id in a fixed order beneath the given root. It stops at the first id that
 * is absent and throws with that id's resource name; otherwise it passes every view to the private
 * constructor, which stores them in final fields. The ll_button view is wrapped in its own
 * ViewButtonOneBinding rather than kept as a plain view.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.sortListView.LocationSelectView;

/**
 * The constructor is private, so instances exist only through bind. bind never constructs one
 * while any lookup is null, so every field of a returned instance is non-null.
 */
public final class ActivityZxSureNewBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the supplied root to LinearLayout just before
   * construction, so binding a tree whose root has another type fails with ClassCastException even
   * after every lookup succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each EditText, RadioButton, RelativeLayout and TextView field here holds the view found under
   * the matching snake_case id. For example, editBankAccount comes from R.id.edit_bank_account and
   * etNameQita from R.id.et_name_qita.
   */
  @NonNull
  public final EditText editBankAccount;

  @NonNull
  public final EditText editDetailAddress;

  @NonNull
  public final EditText editDrivingLicenseId;

  @NonNull
  public final EditText editIdCard;

  @NonNull
  public final EditText editIdJiguan;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPostAddress;

  @NonNull
  public final EditText editPostbox;

  @NonNull
  public final EditText editSpouseBankAccount;

  @NonNull
  public final EditText editSpouseIdCard;

  @NonNull
  public final EditText editSpouseName;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContactQita;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNameQita;

  /**
   * Unlike the other fields, this is a nested binding. bind finds ll_button as a plain View and
   * hands it to ViewButtonOneBinding.bind, so that view's children are reached through llButton
   * rather than directly on this class.
   */
  @NonNull
  public final ViewButtonOneBinding llButton;

  @NonNull
  public final LinearLayout llSpouse;

  @NonNull
  public final RadioButton rbMarried;

  @NonNull
  public final RadioButton rbUnMarried;

  @NonNull
  public final RelativeLayout reSelectKinsfolkRel;

  @NonNull
  public final RelativeLayout reSelectOtherRel;

  @NonNull
  public final RelativeLayout reSelectStartTime;

  @NonNull
  public final RelativeLayout reSelectTime;

  @NonNull
  public final RelativeLayout reSpouseSelectStartTime;

  @NonNull
  public final RelativeLayout reSpouseSelectTime;

  /**
   * Typed as the app's LocationSelectView. The view under select_address must be that class or a
   * subclass, because assigning findViewById's result to this type otherwise throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final LocationSelectView selectAddress;

  @NonNull
  public final TextView selectHuji;

  @NonNull
  public final TextView selectKinsfolkRel;

  @NonNull
  public final TextView selectOtherRel;

  @NonNull
  public final TextView selectStartTime;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final EditText spouseEditIdJiguan;

  @NonNull
  public final TextView spouseSelectStartTime;

  @NonNull
  public final TextView spouseSelectTime;

  @NonNull
  public final RadioGroup topRg;

  /**
   * Last in bind's lookup order, so tv_title is checked only after all 35 earlier ids were found.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only stores references; all checking happens in bind beforehand, which is what lets every
   * field be final and marked non-null.
   */
  private ActivityZxSureNewBinding(@NonNull LinearLayout rootView, @NonNull EditText editBankAccount,
      @NonNull EditText editDetailAddress, @NonNull EditText editDrivingLicenseId,
      @NonNull EditText editIdCard, @NonNull EditText editIdJiguan, @NonNull EditText editName,
      @NonNull EditText editPostAddress, @NonNull EditText editPostbox,
      @NonNull EditText editSpouseBankAccount, @NonNull EditText editSpouseIdCard,
      @NonNull EditText editSpouseName, @NonNull EditText etContact,
      @NonNull EditText etContactQita, @NonNull EditText etName, @NonNull EditText etNameQita,
      @NonNull ViewButtonOneBinding llButton, @NonNull LinearLayout llSpouse,
      @NonNull RadioButton rbMarried, @NonNull RadioButton rbUnMarried,
      @NonNull RelativeLayout reSelectKinsfolkRel, @NonNull RelativeLayout reSelectOtherRel,
      @NonNull RelativeLayout reSelectStartTime, @NonNull RelativeLayout reSelectTime,
      @NonNull RelativeLayout reSpouseSelectStartTime, @NonNull RelativeLayout reSpouseSelectTime,
      @NonNull LocationSelectView selectAddress, @NonNull TextView selectHuji,
      @NonNull TextView selectKinsfolkRel, @NonNull TextView selectOtherRel,
      @NonNull TextView selectStartTime, @NonNull TextView selectTime,
      @NonNull EditText spouseEditIdJiguan, @NonNull TextView spouseSelectStartTime,
      @NonNull TextView spouseSelectTime, @NonNull RadioGroup topRg,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.editBankAccount = editBankAccount;
    this.editDetailAddress = editDetailAddress;
    this.editDrivingLicenseId = editDrivingLicenseId;
    this.editIdCard = editIdCard;
    this.editIdJiguan = editIdJiguan;
    this.editName = editName;
    this.editPostAddress = editPostAddress;
    this.editPostbox = editPostbox;
    this.editSpouseBankAccount = editSpouseBankAccount;
    this.editSpouseIdCard = editSpouseIdCard;
    this.editSpouseName = editSpouseName;
    this.etContact = etContact;
    this.etContactQita = etContactQita;
    this.etName = etName;
    this.etNameQita = etNameQita;
    this.llButton = llButton;
    this.llSpouse = llSpouse;
    this.rbMarried = rbMarried;
    this.rbUnMarried = rbUnMarried;
    this.reSelectKinsfolkRel = reSelectKinsfolkRel;
    this.reSelectOtherRel = reSelectOtherRel;
    this.reSelectStartTime = reSelectStartTime;
    this.reSelectTime = reSelectTime;
    this.reSpouseSelectStartTime = reSpouseSelectStartTime;
    this.reSpouseSelectTime = reSpouseSelectTime;
    this.selectAddress = selectAddress;
    this.selectHuji = selectHuji;
    this.selectKinsfolkRel = selectKinsfolkRel;
    this.selectOtherRel = selectOtherRel;
    this.selectStartTime = selectStartTime;
    this.selectTime = selectTime;
    this.spouseEditIdJiguan = spouseEditIdJiguan;
    this.spouseSelectStartTime = spouseSelectStartTime;
    this.spouseSelectTime = spouseSelectTime;
    this.topRg = topRg;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get LinearLayout methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so any layout attributes on the root that need a parent to resolve
   * are not applied.
   */
  @NonNull
  public static ActivityZxSureNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is then
   * added with parent.addView.
   */
  @NonNull
  public static ActivityZxSureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. Attaching
    // is left to the next step, which adds the view only when asked.
    View root = inflater.inflate(R.layout.activity_zx_sure_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the fresh root whether or not it was attached. A missing id therefore throws
    // even after the view has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout containing all the ids; findViewById searches
   * the root and all its descendants, so nesting depth does not matter. Once one id is absent, the
   * later ids are not looked up.
   */
  @NonNull
  public static ActivityZxSureNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block and skips the return, landing at the error path with id
    // still holding the lookup that failed. Reaching the end of the block means every view was
    // found.
    missingId: {
      id = R.id.edit_bank_account;
      EditText editBankAccount = rootView.findViewById(id);
      if (editBankAccount == null) {
        break missingId;
      }

      id = R.id.edit_detail_address;
      EditText editDetailAddress = rootView.findViewById(id);
      if (editDetailAddress == null) {
        break missingId;
      }

      id = R.id.edit_driving_license_id;
      EditText editDrivingLicenseId = rootView.findViewById(id);
      if (editDrivingLicenseId == null) {
        break missingId;
      }

      id = R.id.edit_id_card;
      EditText editIdCard = rootView.findViewById(id);
      if (editIdCard == null) {
        break missingId;
      }

      id = R.id.edit_id_jiguan;
      EditText editIdJiguan = rootView.findViewById(id);
      if (editIdJiguan == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_post_address;
      EditText editPostAddress = rootView.findViewById(id);
      if (editPostAddress == null) {
        break missingId;
      }

      id = R.id.edit_postbox;
      EditText editPostbox = rootView.findViewById(id);
      if (editPostbox == null) {
        break missingId;
      }

      id = R.id.edit_spouse_bank_account;
      EditText editSpouseBankAccount = rootView.findViewById(id);
      if (editSpouseBankAccount == null) {
        break missingId;
      }

      id = R.id.edit_spouse_id_card;
      EditText editSpouseIdCard = rootView.findViewById(id);
      if (editSpouseIdCard == null) {
        break missingId;
      }

      id = R.id.edit_spouse_name;
      EditText editSpouseName = rootView.findViewById(id);
      if (editSpouseName == null) {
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

      id = R.id.ll_button;
      // Kept as a plain View here because only its presence is checked; what its children must be
      // is left to ViewButtonOneBinding.bind.
      View llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested bind propagates out of
      // this method before the ids further down are checked.
      ViewButtonOneBinding binding_llButton = ViewButtonOneBinding.bind(llButton);

      id = R.id.ll_spouse;
      LinearLayout llSpouse = rootView.findViewById(id);
      if (llSpouse == null) {
        break missingId;
      }

      id = R.id.rb_married;
      RadioButton rbMarried = rootView.findViewById(id);
      if (rbMarried == null) {
        break missingId;
      }

      id = R.id.rb_un_married;
      RadioButton rbUnMarried = rootView.findViewById(id);
      if (rbUnMarried == null) {
        break missingId;
      }

      id = R.id.re_select_kinsfolk_rel;
      RelativeLayout reSelectKinsfolkRel = rootView.findViewById(id);
      if (reSelectKinsfolkRel == null) {
        break missingId;
      }

      id = R.id.re_select_other_rel;
      RelativeLayout reSelectOtherRel = rootView.findViewById(id);
      if (reSelectOtherRel == null) {
        break missingId;
      }

      id = R.id.re_select_start_time;
      RelativeLayout reSelectStartTime = rootView.findViewById(id);
      if (reSelectStartTime == null) {
        break missingId;
      }

      id = R.id.re_select_time;
      RelativeLayout reSelectTime = rootView.findViewById(id);
      if (reSelectTime == null) {
        break missingId;
      }

      id = R.id.re_spouse_select_start_time;
      RelativeLayout reSpouseSelectStartTime = rootView.findViewById(id);
      if (reSpouseSelectStartTime == null) {
        break missingId;
      }

      id = R.id.re_spouse_select_time;
      RelativeLayout reSpouseSelectTime = rootView.findViewById(id);
      if (reSpouseSelectTime == null) {
        break missingId;
      }

      id = R.id.select_address;
      LocationSelectView selectAddress = rootView.findViewById(id);
      if (selectAddress == null) {
        break missingId;
      }

      id = R.id.select_huji;
      TextView selectHuji = rootView.findViewById(id);
      if (selectHuji == null) {
        break missingId;
      }

      id = R.id.select_kinsfolk_rel;
      TextView selectKinsfolkRel = rootView.findViewById(id);
      if (selectKinsfolkRel == null) {
        break missingId;
      }

      id = R.id.select_other_rel;
      TextView selectOtherRel = rootView.findViewById(id);
      if (selectOtherRel == null) {
        break missingId;
      }

      id = R.id.select_start_time;
      TextView selectStartTime = rootView.findViewById(id);
      if (selectStartTime == null) {
        break missingId;
      }

      id = R.id.select_time;
      TextView selectTime = rootView.findViewById(id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.spouse_edit_id_jiguan;
      EditText spouseEditIdJiguan = rootView.findViewById(id);
      if (spouseEditIdJiguan == null) {
        break missingId;
      }

      id = R.id.spouse_select_start_time;
      TextView spouseSelectStartTime = rootView.findViewById(id);
      if (spouseSelectStartTime == null) {
        break missingId;
      }

      id = R.id.spouse_select_time;
      TextView spouseSelectTime = rootView.findViewById(id);
      if (spouseSelectTime == null) {
        break missingId;
      }

      id = R.id.top_rg;
      RadioGroup topRg = rootView.findViewById(id);
      if (topRg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // llButton's constructor slot receives the nested binding, not the raw view. The root cast
      // happens only here, after all 36 lookups succeeded.
      return new ActivityZxSureNewBinding((LinearLayout) rootView, editBankAccount,
          editDetailAddress, editDrivingLicenseId, editIdCard, editIdJiguan, editName,
          editPostAddress, editPostbox, editSpouseBankAccount, editSpouseIdCard, editSpouseName,
          etContact, etContactQita, etName, etNameQita, binding_llButton, llSpouse, rbMarried,
          rbUnMarried, reSelectKinsfolkRel, reSelectOtherRel, reSelectStartTime, reSelectTime,
          reSpouseSelectStartTime, reSpouseSelectTime, selectAddress, selectHuji, selectKinsfolkRel,
          selectOtherRel, selectStartTime, selectTime, spouseEditIdJiguan, spouseSelectStartTime,
          spouseSelectTime, topRg, tvTitle);
    }
    // Turns the numeric id of the failed lookup into its full resource name. For example, a
    // missing tv_title gives a name ending in id/tv_title, so the message points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return honest; callers never
    // receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
