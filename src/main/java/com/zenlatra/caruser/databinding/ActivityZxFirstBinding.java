/*
 * Holds typed references to the views of the activity_zx_first layout: a LinearLayout root with
 * ten EditTexts, six ImageViews, eight LinearLayouts, five RelativeLayouts, five TextViews, two
 * RadioButtons, a RadioGroup, an AppCompatTextView and a nested ViewButtonOneBinding for the
 * ll_button element. The inflate overloads build the tree and pass it to bind, which checks
 * thirty-nine ids in name order, wraps ll_button along the way, and calls the private constructor
 * only when every lookup has succeeded. A missing id ends the pass with a NullPointerException
 * naming it, so a returned instance never has a null field.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityZxFirstBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout because bind casts the passed-in root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * editBankAccount through etNameQita are the ten EditTexts; bind requires each one, so a layout
   * that drops any of them cannot be bound by this class.
   */
  @NonNull
  public final EditText editBankAccount;

  @NonNull
  public final EditText editDrivingLicenseId;

  @NonNull
  public final EditText editPostAddress;

  @NonNull
  public final EditText editPostbox;

  @NonNull
  public final EditText editSpouseBankAccount;

  @NonNull
  public final EditText editSpousePhone;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContactQita;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNameQita;

  /**
   * The six ImageView fields and the six ll-prefixed LinearLayouts are separate lookups; bind
   * never checks how they are nested, only that each id exists somewhere under the root.
   */
  @NonNull
  public final ImageView fDriverImg;

  @NonNull
  public final ImageView fImg;

  @NonNull
  public final ImageView fSpouseImg;

  /**
   * Like every field here, these are stored and nothing more; this class never sets their
   * visibility or any other property.
   */
  @NonNull
  public final LinearLayout isSpouseImgShow;

  @NonNull
  public final LinearLayout isSpouseShow;

  /**
   * Holds the nested ViewButtonOneBinding built from the ll_button view, so views inside that
   * element are reached through this object, not through direct fields of this class.
   */
  @NonNull
  public final ViewButtonOneBinding llButton;

  @NonNull
  public final LinearLayout llFDriverImg;

  @NonNull
  public final LinearLayout llFImg;

  @NonNull
  public final LinearLayout llFSpouseImg;

  @NonNull
  public final LinearLayout llZDriverImg;

  @NonNull
  public final LinearLayout llZImg;

  @NonNull
  public final LinearLayout llZSpouseImg;

  /**
   * The two RadioButtons and topRg are bound as three independent references; bind does not check
   * that the buttons sit inside the group or which one is checked.
   */
  @NonNull
  public final RadioButton rbMarried;

  @NonNull
  public final RadioButton rbUnMarried;

  /**
   * Five RelativeLayouts with reSelect names and five TextViews with matching select names follow;
   * each is looked up on its own, in the name order bind uses.
   */
  @NonNull
  public final RelativeLayout reSelectJob;

  @NonNull
  public final RelativeLayout reSelectKinsfolkRel;

  @NonNull
  public final RelativeLayout reSelectOtherRel;

  @NonNull
  public final RelativeLayout reSelectSp;

  @NonNull
  public final RelativeLayout reSelectSpouseJob;

  @NonNull
  public final TextView selectJob;

  @NonNull
  public final TextView selectKinsfolkRel;

  @NonNull
  public final TextView selectOtherRel;

  @NonNull
  public final TextView selectSp;

  @NonNull
  public final TextView selectSpouseJob;

  @NonNull
  public final RadioGroup topRg;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view under tv_title must be that class
   * or a subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ImageView zDriverImg;

  @NonNull
  public final ImageView zImg;

  @NonNull
  public final ImageView zSpouseImg;

  /**
   * Only copies its forty arguments into fields with no checks; bind is the sole caller and has
   * already ruled out nulls.
   */
  private ActivityZxFirstBinding(@NonNull LinearLayout rootView, @NonNull EditText editBankAccount,
      @NonNull EditText editDrivingLicenseId, @NonNull EditText editPostAddress,
      @NonNull EditText editPostbox, @NonNull EditText editSpouseBankAccount,
      @NonNull EditText editSpousePhone, @NonNull EditText etContact,
      @NonNull EditText etContactQita, @NonNull EditText etName, @NonNull EditText etNameQita,
      @NonNull ImageView fDriverImg, @NonNull ImageView fImg, @NonNull ImageView fSpouseImg,
      @NonNull LinearLayout isSpouseImgShow, @NonNull LinearLayout isSpouseShow,
      @NonNull ViewButtonOneBinding llButton, @NonNull LinearLayout llFDriverImg,
      @NonNull LinearLayout llFImg, @NonNull LinearLayout llFSpouseImg,
      @NonNull LinearLayout llZDriverImg, @NonNull LinearLayout llZImg,
      @NonNull LinearLayout llZSpouseImg, @NonNull RadioButton rbMarried,
      @NonNull RadioButton rbUnMarried, @NonNull RelativeLayout reSelectJob,
      @NonNull RelativeLayout reSelectKinsfolkRel, @NonNull RelativeLayout reSelectOtherRel,
      @NonNull RelativeLayout reSelectSp, @NonNull RelativeLayout reSelectSpouseJob,
      @NonNull TextView selectJob, @NonNull TextView selectKinsfolkRel,
      @NonNull TextView selectOtherRel, @NonNull TextView selectSp,
      @NonNull TextView selectSpouseJob, @NonNull RadioGroup topRg,
      @NonNull AppCompatTextView tvTitle, @NonNull ImageView zDriverImg, @NonNull ImageView zImg,
      @NonNull ImageView zSpouseImg) {
    this.rootView = rootView;
    this.editBankAccount = editBankAccount;
    this.editDrivingLicenseId = editDrivingLicenseId;
    this.editPostAddress = editPostAddress;
    this.editPostbox = editPostbox;
    this.editSpouseBankAccount = editSpouseBankAccount;
    this.editSpousePhone = editSpousePhone;
    this.etContact = etContact;
    this.etContactQita = etContactQita;
    this.etName = etName;
    this.etNameQita = etNameQita;
    this.fDriverImg = fDriverImg;
    this.fImg = fImg;
    this.fSpouseImg = fSpouseImg;
    this.isSpouseImgShow = isSpouseImgShow;
    this.isSpouseShow = isSpouseShow;
    this.llButton = llButton;
    this.llFDriverImg = llFDriverImg;
    this.llFImg = llFImg;
    this.llFSpouseImg = llFSpouseImg;
    this.llZDriverImg = llZDriverImg;
    this.llZImg = llZImg;
    this.llZSpouseImg = llZSpouseImg;
    this.rbMarried = rbMarried;
    this.rbUnMarried = rbUnMarried;
    this.reSelectJob = reSelectJob;
    this.reSelectKinsfolkRel = reSelectKinsfolkRel;
    this.reSelectOtherRel = reSelectOtherRel;
    this.reSelectSp = reSelectSp;
    this.reSelectSpouseJob = reSelectSpouseJob;
    this.selectJob = selectJob;
    this.selectKinsfolkRel = selectKinsfolkRel;
    this.selectOtherRel = selectOtherRel;
    this.selectSp = selectSp;
    this.selectSpouseJob = selectSpouseJob;
    this.topRg = topRg;
    this.tvTitle = tvTitle;
    this.zDriverImg = zDriverImg;
    this.zImg = zImg;
    this.zSpouseImg = zSpouseImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind, which the inflate overloads leave unattached
    // unless attachToParent was true.
    return rootView;
  }

  @NonNull
  public static ActivityZxFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated outside any container, gets no layout
    // params from a parent and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZxFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout params while
    // this method decides whether to call addView; a true flag with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.activity_zx_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZxFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in name order from edit_bank_account to z_spouse_img, and each sets id before
    // its null check, so on a break id names the first missing view and the views after it are
    // never looked up.
    missingId: {
      id = R.id.edit_bank_account;
      // findViewById searches rootView and all of its descendants and returns the first match, so
      // if an id occurs twice only the first view found is bound.
      EditText editBankAccount = rootView.findViewById(id);
      if (editBankAccount == null) {
        break missingId;
      }

      id = R.id.edit_driving_license_id;
      EditText editDrivingLicenseId = rootView.findViewById(id);
      if (editDrivingLicenseId == null) {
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

      id = R.id.edit_spouse_phone;
      EditText editSpousePhone = rootView.findViewById(id);
      if (editSpousePhone == null) {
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

      id = R.id.f_driver_img;
      ImageView fDriverImg = rootView.findViewById(id);
      if (fDriverImg == null) {
        break missingId;
      }

      id = R.id.f_img;
      ImageView fImg = rootView.findViewById(id);
      if (fImg == null) {
        break missingId;
      }

      id = R.id.f_spouse_img;
      ImageView fSpouseImg = rootView.findViewById(id);
      if (fSpouseImg == null) {
        break missingId;
      }

      id = R.id.is_spouse_img_show;
      LinearLayout isSpouseImgShow = rootView.findViewById(id);
      if (isSpouseImgShow == null) {
        break missingId;
      }

      id = R.id.is_spouse_show;
      LinearLayout isSpouseShow = rootView.findViewById(id);
      if (isSpouseShow == null) {
        break missingId;
      }

      // ll_button is found as a plain View and only then wrapped; placing the nested bind here
      // means it runs before the remaining twenty-three lookups, so a later missing id still fails
      // after the nested binding was built.
      id = R.id.ll_button;
      View llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }
      // Exceptions thrown inside ViewButtonOneBinding.bind propagate unchanged and bypass the
      // missing-id message below.
      ViewButtonOneBinding binding_llButton = ViewButtonOneBinding.bind(llButton);

      id = R.id.ll_f_driver_img;
      LinearLayout llFDriverImg = rootView.findViewById(id);
      if (llFDriverImg == null) {
        break missingId;
      }

      id = R.id.ll_f_img;
      LinearLayout llFImg = rootView.findViewById(id);
      if (llFImg == null) {
        break missingId;
      }

      id = R.id.ll_f_spouse_img;
      LinearLayout llFSpouseImg = rootView.findViewById(id);
      if (llFSpouseImg == null) {
        break missingId;
      }

      id = R.id.ll_z_driver_img;
      LinearLayout llZDriverImg = rootView.findViewById(id);
      if (llZDriverImg == null) {
        break missingId;
      }

      id = R.id.ll_z_img;
      LinearLayout llZImg = rootView.findViewById(id);
      if (llZImg == null) {
        break missingId;
      }

      id = R.id.ll_z_spouse_img;
      LinearLayout llZSpouseImg = rootView.findViewById(id);
      if (llZSpouseImg == null) {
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

      id = R.id.re_select_job;
      RelativeLayout reSelectJob = rootView.findViewById(id);
      if (reSelectJob == null) {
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

      id = R.id.re_select_sp;
      RelativeLayout reSelectSp = rootView.findViewById(id);
      if (reSelectSp == null) {
        break missingId;
      }

      id = R.id.re_select_spouse_job;
      RelativeLayout reSelectSpouseJob = rootView.findViewById(id);
      if (reSelectSpouseJob == null) {
        break missingId;
      }

      id = R.id.select_job;
      TextView selectJob = rootView.findViewById(id);
      if (selectJob == null) {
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

      id = R.id.select_sp;
      TextView selectSp = rootView.findViewById(id);
      if (selectSp == null) {
        break missingId;
      }

      id = R.id.select_spouse_job;
      TextView selectSpouseJob = rootView.findViewById(id);
      if (selectSpouseJob == null) {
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

      id = R.id.z_driver_img;
      ImageView zDriverImg = rootView.findViewById(id);
      if (zDriverImg == null) {
        break missingId;
      }

      id = R.id.z_img;
      ImageView zImg = rootView.findViewById(id);
      if (zImg == null) {
        break missingId;
      }

      id = R.id.z_spouse_img;
      ImageView zSpouseImg = rootView.findViewById(id);
      if (zSpouseImg == null) {
        break missingId;
      }

      // Reached only when all thirty-nine lookups succeeded; the LinearLayout cast still throws
      // ClassCastException if the root passed to bind is another kind of view, even though every
      // id was found.
      return new ActivityZxFirstBinding((LinearLayout) rootView, editBankAccount, editDrivingLicenseId,
          editPostAddress, editPostbox, editSpouseBankAccount, editSpousePhone, etContact,
          etContactQita, etName, etNameQita, fDriverImg, fImg, fSpouseImg, isSpouseImgShow,
          isSpouseShow, binding_llButton, llFDriverImg, llFImg, llFSpouseImg, llZDriverImg, llZImg,
          llZSpouseImg, rbMarried, rbUnMarried, reSelectJob, reSelectKinsfolkRel, reSelectOtherRel,
          reSelectSp, reSelectSpouseJob, selectJob, selectKinsfolkRel, selectOtherRel, selectSp,
          selectSpouseJob, topRg, tvTitle, zDriverImg, zImg, zSpouseImg);
    }
    // Worked case: if only et_name is absent, the first eight lookups succeed, the ninth breaks
    // with id equal to R.id.et_name, and the message is the prefix below followed by a name ending
    // in id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first missing id; once the layout gains that view, the next
    // missing one, if any, is reported on the following bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
