/*
 * Holds typed references to the views of the merge_match_key_refund_info layout, so callers do not
 * need their own lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * finds each required child by id and passes them all, with the root, to the private constructor;
 * it can also wrap a tree built elsewhere. The root must be a LinearLayout, and it also serves as
 * llRefundDetail, so those two fields point to one view. Every field is final and set once, so a
 * binding reflects the tree as it was when bind ran.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class MergeMatchKeyRefundInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind stores the root itself here rather than looking up a child by
   * id.
   */
  @NonNull
  public final LinearLayout llRefundDetail;

  @NonNull
  public final RadioButton rbEfficiencyGeneral;

  @NonNull
  public final RadioButton rbEfficiencyPleased;

  @NonNull
  public final RadioButton rbEfficiencyUnPleased;

  @NonNull
  public final RadioButton rbFee;

  @NonNull
  public final RadioButton rbGeneral;

  @NonNull
  public final RadioButton rbPleased;

  @NonNull
  public final RadioButton rbUnFee;

  @NonNull
  public final RadioButton rbUnPleased;

  @NonNull
  public final RadioGroup topEfficiency;

  @NonNull
  public final RadioGroup topExtraFee;

  @NonNull
  public final RadioGroup topService;

  private MergeMatchKeyRefundInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRefundDetail, @NonNull RadioButton rbEfficiencyGeneral,
      @NonNull RadioButton rbEfficiencyPleased, @NonNull RadioButton rbEfficiencyUnPleased,
      @NonNull RadioButton rbFee, @NonNull RadioButton rbGeneral, @NonNull RadioButton rbPleased,
      @NonNull RadioButton rbUnFee, @NonNull RadioButton rbUnPleased,
      @NonNull RadioGroup topEfficiency, @NonNull RadioGroup topExtraFee,
      @NonNull RadioGroup topService) {
    this.rootView = rootView;
    this.llRefundDetail = llRefundDetail;
    this.rbEfficiencyGeneral = rbEfficiencyGeneral;
    this.rbEfficiencyPleased = rbEfficiencyPleased;
    this.rbEfficiencyUnPleased = rbEfficiencyUnPleased;
    this.rbFee = rbFee;
    this.rbGeneral = rbGeneral;
    this.rbPleased = rbPleased;
    this.rbUnFee = rbUnFee;
    this.rbUnPleased = rbUnPleased;
    this.topEfficiency = topEfficiency;
    this.topExtraFee = topExtraFee;
    this.topService = topService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeMatchKeyRefundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeMatchKeyRefundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply the root's layout params without attaching it, so
    // attaching happens only below and only when asked.
    View root = inflater.inflate(R.layout.merge_match_key_refund_info, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeMatchKeyRefundInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed; reaching the return means every view was found.
    missingId: {
      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      LinearLayout llRefundDetail = (LinearLayout) rootView;

      // Lookups run in this order, so only the first missing view is reported; for example, with
      // rb_fee and top_service both absent, the message names rb_fee.
      id = R.id.rb_efficiency_general;
      RadioButton rbEfficiencyGeneral = rootView.findViewById(id);
      if (rbEfficiencyGeneral == null) {
        break missingId;
      }

      id = R.id.rb_efficiency_pleased;
      RadioButton rbEfficiencyPleased = rootView.findViewById(id);
      if (rbEfficiencyPleased == null) {
        break missingId;
      }

      id = R.id.rb_efficiency_un_pleased;
      RadioButton rbEfficiencyUnPleased = rootView.findViewById(id);
      if (rbEfficiencyUnPleased == null) {
        break missingId;
      }

      id = R.id.rb_fee;
      RadioButton rbFee = rootView.findViewById(id);
      if (rbFee == null) {
        break missingId;
      }

      id = R.id.rb_general;
      RadioButton rbGeneral = rootView.findViewById(id);
      if (rbGeneral == null) {
        break missingId;
      }

      id = R.id.rb_pleased;
      RadioButton rbPleased = rootView.findViewById(id);
      if (rbPleased == null) {
        break missingId;
      }

      id = R.id.rb_un_fee;
      RadioButton rbUnFee = rootView.findViewById(id);
      if (rbUnFee == null) {
        break missingId;
      }

      id = R.id.rb_un_pleased;
      RadioButton rbUnPleased = rootView.findViewById(id);
      if (rbUnPleased == null) {
        break missingId;
      }

      id = R.id.top_efficiency;
      RadioGroup topEfficiency = rootView.findViewById(id);
      if (topEfficiency == null) {
        break missingId;
      }

      id = R.id.top_extra_fee;
      RadioGroup topExtraFee = rootView.findViewById(id);
      if (topExtraFee == null) {
        break missingId;
      }

      id = R.id.top_service;
      RadioGroup topService = rootView.findViewById(id);
      if (topService == null) {
        break missingId;
      }

      return new MergeMatchKeyRefundInfoBinding((LinearLayout) rootView, llRefundDetail,
          rbEfficiencyGeneral, rbEfficiencyPleased, rbEfficiencyUnPleased, rbFee, rbGeneral,
          rbPleased, rbUnFee, rbUnPleased, topEfficiency, topExtraFee, topService);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example package:id/rb_fee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
