/*
 * Binds the views of the activity_credit_result layout to typed fields. inflate builds the tree
 * from the layout and passes its root to bind. bind checks twenty required children by id, in
 * field order, and only when all are present builds the binding through the private constructor.
 * Every field is final and non-null, so code using the binding can touch any view without null
 * checks. A missing id stops binding with a NullPointerException naming the first absent one.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

/**
 * A view binding class for the layout <code>activity_credit_result.xml</code>.
 */
public final class ActivityCreditResultBinding implements ViewBinding {
  /**
   * The tree's root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llFailure;

  @NonNull
  public final LinearLayout llItemMain;

  @NonNull
  public final LinearLayout llProcess;

  @NonNull
  public final LinearLayout llRatio;

  @NonNull
  public final LinearLayout llSuccess;

  /**
   * pb and progressbar2 are two separate ProgressBar views with distinct ids; swapping their uses
   * changes which bar on screen moves.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ProgressBar progressbar2;

  @NonNull
  public final RelativeLayout reProcess;

  /**
   * Only looked up here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView scales;

  @NonNull
  public final TextView stepFirst;

  @NonNull
  public final TextView stepSecond;

  @NonNull
  public final TextView stepThird;

  @NonNull
  public final TextView tvCarOne;

  @NonNull
  public final TextView tvCarTwo;

  @NonNull
  public final TextView tvFailureText;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTip;

  /**
   * Takes the root plus twenty views in a fixed order matching the fields; since many arguments
   * share a type, swapping two TextViews or LinearLayouts would still compile, so order must match
   * bind's call.
   */
  private ActivityCreditResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull LinearLayout llCar,
      @NonNull LinearLayout llFailure, @NonNull LinearLayout llItemMain,
      @NonNull LinearLayout llProcess, @NonNull LinearLayout llRatio,
      @NonNull LinearLayout llSuccess, @NonNull ProgressBar pb,
      @NonNull ProgressBar progressbar2, @NonNull RelativeLayout reProcess,
      @NonNull RecyclerView recycler, @NonNull TextView scales, @NonNull TextView stepFirst,
      @NonNull TextView stepSecond, @NonNull TextView stepThird, @NonNull TextView tvCarOne,
      @NonNull TextView tvCarTwo, @NonNull TextView tvFailureText, @NonNull TextView tvMoney,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llCar = llCar;
    this.llFailure = llFailure;
    this.llItemMain = llItemMain;
    this.llProcess = llProcess;
    this.llRatio = llRatio;
    this.llSuccess = llSuccess;
    this.pb = pb;
    this.progressbar2 = progressbar2;
    this.reProcess = reProcess;
    this.recycler = recycler;
    this.scales = scales;
    this.stepFirst = stepFirst;
    this.stepSecond = stepSecond;
    this.stepThird = stepThird;
    this.tvCarOne = tvCarOne;
    this.tvCarTwo = tvCarTwo;
    this.tvFailureText = tvFailureText;
    this.tvMoney = tvMoney;
    this.tvTip = tvTip;
  }

  /**
   * Always the view passed to bind, never null once a binding exists.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for no parent and no attaching, so the root carries no parent layout params.
   */
  @NonNull
  public static ActivityCreditResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; with true, parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCreditResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes inflate return the layout root itself; parent only contributes
    // layout params here.
    View root = inflater.inflate(R.layout.activity_credit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attaching, so a failed bind leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree; findViewById searches the root and its descendants and returns the
   * first view it meets with each id.
   */
  @NonNull
  public static ActivityCreditResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    // The labelled block lets any lookup exit straight to the error code with id set to the
    // failing view; e.g. if pb and tv_tip are both absent, only pb is reported because it is
    // checked earlier.
    missingId: {
      id = R.id.iv_select;
      // findViewById is generic, so a view found under this id but of another class throws
      // ClassCastException at this assignment.
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = rootView.findViewById(id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_failure;
      LinearLayout llFailure = rootView.findViewById(id);
      if (llFailure == null) {
        break missingId;
      }

      id = R.id.ll_item_main;
      LinearLayout llItemMain = rootView.findViewById(id);
      if (llItemMain == null) {
        break missingId;
      }

      id = R.id.ll_process;
      LinearLayout llProcess = rootView.findViewById(id);
      if (llProcess == null) {
        break missingId;
      }

      id = R.id.ll_ratio;
      LinearLayout llRatio = rootView.findViewById(id);
      if (llRatio == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = rootView.findViewById(id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.progressbar2;
      ProgressBar progressbar2 = rootView.findViewById(id);
      if (progressbar2 == null) {
        break missingId;
      }

      id = R.id.re_process;
      RelativeLayout reProcess = rootView.findViewById(id);
      if (reProcess == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The RecyclerView type comes from androidx, so a plain framework list under this id fails
      // the assignment.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scales;
      TextView scales = rootView.findViewById(id);
      if (scales == null) {
        break missingId;
      }

      id = R.id.step_first;
      TextView stepFirst = rootView.findViewById(id);
      if (stepFirst == null) {
        break missingId;
      }

      id = R.id.step_second;
      TextView stepSecond = rootView.findViewById(id);
      if (stepSecond == null) {
        break missingId;
      }

      id = R.id.step_third;
      TextView stepThird = rootView.findViewById(id);
      if (stepThird == null) {
        break missingId;
      }

      id = R.id.tv_car_one;
      TextView tvCarOne = rootView.findViewById(id);
      if (tvCarOne == null) {
        break missingId;
      }

      id = R.id.tv_car_two;
      TextView tvCarTwo = rootView.findViewById(id);
      if (tvCarTwo == null) {
        break missingId;
      }

      id = R.id.tv_failure_text;
      TextView tvFailureText = rootView.findViewById(id);
      if (tvFailureText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null; the cast needs a LinearLayout
      // root and otherwise throws ClassCastException.
      return new ActivityCreditResultBinding((LinearLayout) rootView, ivSelect, llCar, llFailure,
          llItemMain, llProcess, llRatio, llSuccess, pb, progressbar2, reProcess, recycler, scales,
          stepFirst, stepSecond, stepThird, tvCarOne, tvCarTwo, tvFailureText, tvMoney, tvTip);
    }
    // Turns the numeric id into its "package:id/entry" name, e.g. one ending in "id/ll_failure"
    // when ll_failure is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never gets a binding with holes in it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
