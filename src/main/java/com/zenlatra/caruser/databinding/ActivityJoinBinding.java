/*
 * Wraps an inflated activity_join tree whose root is a ScrollView, exposing its eighteen child
 * views as final fields. Construction goes only through bind, which both inflate overloads reach
 * after inflating the layout. bind resolves the IDs in the same order as the fields, from
 * btn_submit to tv_type, and stops at the first missing one, throwing a NullPointerException with
 * that ID's resource name. Every view is checked before the constructor runs, so a returned
 * binding never holds a null view.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.gridview.MyGridView;

public final class ActivityJoinBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as a ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etPhone;

  /**
   * The three MyGridView fields are looked up and stored the same way as the platform widgets,
   * with no extra setup in this class.
   */
  @NonNull
  public final MyGridView gridViewShantoumen;

  @NonNull
  public final MyGridView gridViewShinei;

  @NonNull
  public final MyGridView gridViewYingye;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llBusinessType;

  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final LinearLayout llChangePwd;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvJingying;

  /**
   * Declared as an ImageView, unlike the TextView fields around it. The lookup for
   * R.id.tv_jingying2 is typed the same way, so the layout must place an ImageView or a subclass
   * under that ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvJingying2;

  @NonNull
  public final TextView tvType;

  /**
   * Receives every looked-up view in the order bind finds them. Because it is private, it is
   * reachable only from bind, which has already checked that none of the arguments is null.
   */
  private ActivityJoinBinding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAddress, @NonNull EditText etCompany, @NonNull EditText etContact,
      @NonNull EditText etPhone, @NonNull MyGridView gridViewShantoumen,
      @NonNull MyGridView gridViewShinei, @NonNull MyGridView gridViewYingye,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llBusinessType,
      @NonNull LinearLayout llCache, @NonNull LinearLayout llChangePwd,
      @NonNull LinearLayout llType, @NonNull LinearLayout llUpdate, @NonNull TextView tvArea,
      @NonNull TextView tvJingying, @NonNull ImageView tvJingying2, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etCompany = etCompany;
    this.etContact = etContact;
    this.etPhone = etPhone;
    this.gridViewShantoumen = gridViewShantoumen;
    this.gridViewShinei = gridViewShinei;
    this.gridViewYingye = gridViewYingye;
    this.llArea = llArea;
    this.llBusinessType = llBusinessType;
    this.llCache = llCache;
    this.llChangePwd = llChangePwd;
    this.llType = llType;
    this.llUpdate = llUpdate;
    this.tvArea = tvArea;
    this.tvJingying = tvJingying;
    this.tvJingying2 = tvJingying2;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params that match parent without
    // attaching it. Attaching happens through addView only when attachToParent is true, and in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each findViewById lets any break carry the failing ID out of the block.
    // Across the eighteen lookups, a layout missing both et_phone and ll_area reports et_phone,
    // because it is checked first.
    missingId: {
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

      id = R.id.et_company;
      EditText etCompany = rootView.findViewById(id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.gridView_shantoumen;
      MyGridView gridViewShantoumen = rootView.findViewById(id);
      if (gridViewShantoumen == null) {
        break missingId;
      }

      id = R.id.gridView_shinei;
      MyGridView gridViewShinei = rootView.findViewById(id);
      if (gridViewShinei == null) {
        break missingId;
      }

      id = R.id.gridView_yingye;
      MyGridView gridViewYingye = rootView.findViewById(id);
      if (gridViewYingye == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_business_type;
      LinearLayout llBusinessType = rootView.findViewById(id);
      if (llBusinessType == null) {
        break missingId;
      }

      id = R.id.ll_cache;
      LinearLayout llCache = rootView.findViewById(id);
      if (llCache == null) {
        break missingId;
      }

      id = R.id.ll_change_pwd;
      LinearLayout llChangePwd = rootView.findViewById(id);
      if (llChangePwd == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_jingying;
      TextView tvJingying = rootView.findViewById(id);
      if (tvJingying == null) {
        break missingId;
      }

      id = R.id.tv_jingying2;
      ImageView tvJingying2 = rootView.findViewById(id);
      if (tvJingying2 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. All eighteen locals are non-null
      // here, because any null lookup would have broken out of the block.
      return new ActivityJoinBinding((ScrollView) rootView, btnSubmit, etAddress, etCompany,
          etContact, etPhone, gridViewShantoumen, gridViewShinei, gridViewYingye, llArea,
          llBusinessType, llCache, llChangePwd, llType, llUpdate, tvArea, tvJingying, tvJingying2,
          tvType);
    }
    // Converts the numeric ID into its resource name for the exception message, for example a
    // package-qualified name ending in id/tv_type rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
