/*
 * Wraps the view tree of the activity_weizhangchuli layout, a ScrollView root holding six
 * EditTexts, a Button, a MyGridView, a LinearLayout and a TextView, in one object whose public
 * fields give typed access to each view. Callers either inflate the layout through an inflate
 * overload, which always ends by calling bind, or pass an existing tree straight to bind. bind
 * resolves every id before the private constructor runs, so a finished instance never holds a null
 * field, and a missing id stops construction with a NullPointerException naming it.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.gridview.MyGridView;

public final class ActivityWeizhangchuliBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etPlateNumber;

  @NonNull
  public final EditText etReceiveInfoAdd;

  @NonNull
  public final EditText etShenfenzheng;

  @NonNull
  public final EditText etTenant;

  /**
   * Declared as MyGridView, so the lookup in bind casts the found view to that type; a view with
   * this id of any other type fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final MyGridView gridViewCailiao;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final EditText rtRecipients;

  @NonNull
  public final TextView tvReceiveAdd;

  private ActivityWeizhangchuliBinding(@NonNull ScrollView rootView, @NonNull Button btnCommit,
      @NonNull EditText etContactNumber, @NonNull EditText etPlateNumber,
      @NonNull EditText etReceiveInfoAdd, @NonNull EditText etShenfenzheng,
      @NonNull EditText etTenant, @NonNull MyGridView gridViewCailiao,
      @NonNull LinearLayout llSelectAddress, @NonNull EditText rtRecipients,
      @NonNull TextView tvReceiveAdd) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContactNumber = etContactNumber;
    this.etPlateNumber = etPlateNumber;
    this.etReceiveInfoAdd = etReceiveInfoAdd;
    this.etShenfenzheng = etShenfenzheng;
    this.etTenant = etTenant;
    this.gridViewCailiao = gridViewCailiao;
    this.llSelectAddress = llSelectAddress;
    this.rtRecipients = rtRecipients;
    this.tvReceiveAdd = tvReceiveAdd;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeizhangchuliBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root view is inflated without layout params from any container
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeizhangchuliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so the parent can
    // still supply layout params while this method decides about attaching; attachToParent true
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_weizhangchuli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeizhangchuliBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before checking for null, so a break leaves id holding
    // exactly the first missing view; ids are checked in name order, btn_commit first and
    // tv_receive_add last.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_contact_number;
      EditText etContactNumber = rootView.findViewById(id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.et_plate_number;
      EditText etPlateNumber = rootView.findViewById(id);
      if (etPlateNumber == null) {
        break missingId;
      }

      id = R.id.et_receive_info_add;
      EditText etReceiveInfoAdd = rootView.findViewById(id);
      if (etReceiveInfoAdd == null) {
        break missingId;
      }

      id = R.id.et_shenfenzheng;
      EditText etShenfenzheng = rootView.findViewById(id);
      if (etShenfenzheng == null) {
        break missingId;
      }

      id = R.id.et_tenant;
      EditText etTenant = rootView.findViewById(id);
      if (etTenant == null) {
        break missingId;
      }

      id = R.id.gridView_cailiao;
      MyGridView gridViewCailiao = rootView.findViewById(id);
      if (gridViewCailiao == null) {
        break missingId;
      }

      id = R.id.ll_select_address;
      LinearLayout llSelectAddress = rootView.findViewById(id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.rt_recipients;
      EditText rtRecipients = rootView.findViewById(id);
      if (rtRecipients == null) {
        break missingId;
      }

      id = R.id.tv_receive_add;
      TextView tvReceiveAdd = rootView.findViewById(id);
      if (tvReceiveAdd == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast assumes the layout's outermost view
      // is a ScrollView and throws ClassCastException otherwise.
      return new ActivityWeizhangchuliBinding((ScrollView) rootView, btnCommit, etContactNumber,
          etPlateNumber, etReceiveInfoAdd, etShenfenzheng, etTenant, gridViewCailiao,
          llSelectAddress, rtRecipients, tvReceiveAdd);
    }
    // getResourceName returns the full package:type/entry form, so a tree without et_tenant passes
    // the first five lookups and reports a name ending in id/et_tenant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
