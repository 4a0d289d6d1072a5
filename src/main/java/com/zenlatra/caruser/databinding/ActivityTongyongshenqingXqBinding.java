/*
 * Binds the activity_tongyongshenqing_xq layout, a ScrollView root with three TextView fields and
 * the app's MyGridView. bind looks up the four IDs in order. bind returns an instance only when
 * all four exist, otherwise it throws a NullPointerException with the missing ID's resource name.
 * Both inflate overloads delegate to bind after inflating.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.gridview.MyGridView;

public final class ActivityTongyongshenqingXqBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as TextView, which also accepts an EditText because EditText extends TextView; the field
   * then exposes only TextView methods.
   */
  @NonNull
  public final TextView etContactNumber;

  @NonNull
  public final TextView etReasons;

  @NonNull
  public final MyGridView gridViewTongyong;

  @NonNull
  public final TextView tvTenant;

  private ActivityTongyongshenqingXqBinding(@NonNull ScrollView rootView,
      @NonNull TextView etContactNumber, @NonNull TextView etReasons,
      @NonNull MyGridView gridViewTongyong, @NonNull TextView tvTenant) {
    this.rootView = rootView;
    this.etContactNumber = etContactNumber;
    this.etReasons = etReasons;
    this.gridViewTongyong = gridViewTongyong;
    this.tvTenant = tvTenant;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTongyongshenqingXqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes have no container to resolve against and are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTongyongshenqingXqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does so only when asked, and a null parent
    // with a true flag throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_tongyongshenqing_xq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTongyongshenqingXqBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which ID is reported. If gridView_tongyong is missing, the two text
    // lookups succeed, id is R.id.gridView_tongyong, and tv_tenant is not searched.
    missingId: {
      id = R.id.et_contact_number;
      TextView etContactNumber = (TextView) rootView.findViewById(id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.et_reasons;
      TextView etReasons = (TextView) rootView.findViewById(id);
      if (etReasons == null) {
        break missingId;
      }

      id = R.id.gridView_tongyong;
      MyGridView gridViewTongyong = (MyGridView) rootView.findViewById(id);
      if (gridViewTongyong == null) {
        break missingId;
      }

      id = R.id.tv_tenant;
      TextView tvTenant = (TextView) rootView.findViewById(id);
      if (tvTenant == null) {
        break missingId;
      }

      // Casting requires a ScrollView root; anything else throws ClassCastException.
      return new ActivityTongyongshenqingXqBinding((ScrollView) rootView, etContactNumber,
          etReasons, gridViewTongyong, tvTenant);
    }
    // The message names the ID that failed, as its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
