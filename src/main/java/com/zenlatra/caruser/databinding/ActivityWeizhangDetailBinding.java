/*
 * Binds the weizhang detail layout. Its root is a NestedScrollView rather than a LinearLayout, so
 * getRoot returns the scroll container itself. inflate builds R.layout.activity_weizhang_detail,
 * and bind resolves nine required children, a MyGridView from the app's own view package and eight
 * TextViews, into final fields. A missing child, a child of the wrong class or a root of another
 * type ends binding with an exception.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.gridview.MyGridView;

public final class ActivityWeizhangDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as the app's own MyGridView; bind requires that the gridview ID resolve to an instance
   * of that class or a subclass.
   */
  @NonNull
  public final MyGridView gridview;

  @NonNull
  public final TextView rtRecipients;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvIdentityCard;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvReceiveAdd;

  @NonNull
  public final TextView tvReceiveInfoAdd;

  @NonNull
  public final TextView tvTenant;

  private ActivityWeizhangDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull MyGridView gridview, @NonNull TextView rtRecipients, @NonNull TextView tvAddress,
      @NonNull TextView tvContactNumber, @NonNull TextView tvIdentityCard,
      @NonNull TextView tvPlateNumber, @NonNull TextView tvReceiveAdd,
      @NonNull TextView tvReceiveInfoAdd, @NonNull TextView tvTenant) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.rtRecipients = rtRecipients;
    this.tvAddress = tvAddress;
    this.tvContactNumber = tvContactNumber;
    this.tvIdentityCard = tvIdentityCard;
    this.tvPlateNumber = tvPlateNumber;
    this.tvReceiveAdd = tvReceiveAdd;
    this.tvReceiveInfoAdd = tvReceiveInfoAdd;
    this.tvTenant = tvTenant;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeizhangDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeizhangDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, the explicit addView
    // attaches the root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_weizhang_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeizhangDetailBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order, gridview first and tv_tenant last; id is set before each,
    // so a break carries the first missing ID and the later views are never searched.
    missingId: {
      id = R.id.gridview;
      MyGridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.rt_recipients;
      // The field keeps the rt_recipients ID as named; like the other text fields, it must resolve
      // to a TextView or the assignment's cast throws.
      TextView rtRecipients = rootView.findViewById(id);
      if (rtRecipients == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact_number;
      TextView tvContactNumber = rootView.findViewById(id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tv_identity_card;
      TextView tvIdentityCard = rootView.findViewById(id);
      if (tvIdentityCard == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = rootView.findViewById(id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_receive_add;
      TextView tvReceiveAdd = rootView.findViewById(id);
      if (tvReceiveAdd == null) {
        break missingId;
      }

      id = R.id.tv_receive_info_add;
      TextView tvReceiveInfoAdd = rootView.findViewById(id);
      if (tvReceiveInfoAdd == null) {
        break missingId;
      }

      id = R.id.tv_tenant;
      TextView tvTenant = rootView.findViewById(id);
      if (tvTenant == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView; a LinearLayout root, as in the other bindings
      // here, would throw ClassCastException.
      return new ActivityWeizhangDetailBinding((NestedScrollView) rootView, gridview, rtRecipients,
          tvAddress, tvContactNumber, tvIdentityCard, tvPlateNumber, tvReceiveAdd, tvReceiveInfoAdd,
          tvTenant);
    }
    // Reached only through a break; getResourceName turns the stored ID into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
