/*
 * Binds the activity_tongyongshenqing form, a ScrollView root containing a commit Button, three
 * EditText fields and the app's MyGridView. bind resolves all five IDs in a fixed order, and it
 * reaches the private constructor only if every lookup succeeds. Both inflate overloads produce
 * the view tree and pass it through that same check.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.gridview.MyGridView;

public final class ActivityTongyongshenqingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etReasons;

  @NonNull
  public final MyGridView gridViewTongyong;

  /**
   * Typed EditText, so the view under tv_tenant must be an EditText or a subclass; a plain
   * TextView there fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final EditText tvTenant;

  private ActivityTongyongshenqingBinding(@NonNull ScrollView rootView,
      @NonNull Button btnCommit, @NonNull EditText etContactNumber, @NonNull EditText etReasons,
      @NonNull MyGridView gridViewTongyong, @NonNull EditText tvTenant) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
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
  public static ActivityTongyongshenqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTongyongshenqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only on request, so the method returns a binding for
    // the root rather than for the parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tongyongshenqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTongyongshenqingBinding bind(@NonNull View rootView) {
    int id;
    // The first missing ID wins. With et_reasons absent, btn_commit and et_contact_number are
    // found, id becomes R.id.et_reasons, the break fires, and the grid and tenant lookups are
    // skipped.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = (Button) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_contact_number;
      EditText etContactNumber = (EditText) rootView.findViewById(id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.et_reasons;
      EditText etReasons = (EditText) rootView.findViewById(id);
      if (etReasons == null) {
        break missingId;
      }

      id = R.id.gridView_tongyong;
      // MyGridView is the app's own class, so only that class or a subclass under
      // gridView_tongyong passes this cast.
      MyGridView gridViewTongyong = (MyGridView) rootView.findViewById(id);
      if (gridViewTongyong == null) {
        break missingId;
      }

      id = R.id.tv_tenant;
      EditText tvTenant = (EditText) rootView.findViewById(id);
      if (tvTenant == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type throws ClassCastException here.
      return new ActivityTongyongshenqingBinding((ScrollView) rootView, btnCommit, etContactNumber,
          etReasons, gridViewTongyong, tvTenant);
    }
    // getResourceName turns the ID held at the break into a readable name ending in id/ plus the
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
