/*
 * Binds the view_count_down layout, whose root is a RelativeLayout. inflate produces the tree and
 * bind looks up ten children by id, nine text views and the LinearLayout activity_now. It then
 * builds the binding with the root held in both rootView and reTime. A child missing from the tree
 * ends bind with a NullPointerException naming its id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ViewCountDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView activityLoading;

  /**
   * Found by id under the root, unlike reTime.
   */
  @NonNull
  public final LinearLayout activityNow;

  @NonNull
  public final AppCompatTextView countDownHint;

  @NonNull
  public final AppCompatTextView hint;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout reTime;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView time1;

  @NonNull
  public final AppCompatTextView time1Hint;

  @NonNull
  public final AppCompatTextView time2;

  @NonNull
  public final AppCompatTextView time2Hint;

  @NonNull
  public final AppCompatTextView timeHint;

  private ViewCountDownBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView activityLoading, @NonNull LinearLayout activityNow,
      @NonNull AppCompatTextView countDownHint, @NonNull AppCompatTextView hint,
      @NonNull RelativeLayout reTime, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView time1, @NonNull AppCompatTextView time1Hint,
      @NonNull AppCompatTextView time2, @NonNull AppCompatTextView time2Hint,
      @NonNull AppCompatTextView timeHint) {
    this.rootView = rootView;
    this.activityLoading = activityLoading;
    this.activityNow = activityNow;
    this.countDownHint = countDownHint;
    this.hint = hint;
    this.reTime = reTime;
    this.time = time;
    this.time1 = time1;
    this.time1Hint = time1Hint;
    this.time2 = time2;
    this.time2Hint = time2Hint;
    this.timeHint = timeHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params from parent, and addView
    // attaches it afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountDownBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      id = R.id.activity_loading;
      AppCompatTextView activityLoading = rootView.findViewById(id);
      if (activityLoading == null) {
        break missingId;
      }

      id = R.id.activity_now;
      LinearLayout activityNow = rootView.findViewById(id);
      if (activityNow == null) {
        break missingId;
      }

      id = R.id.count_down_hint;
      AppCompatTextView countDownHint = rootView.findViewById(id);
      if (countDownHint == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout throws ClassCastException here. The
      // constructor call casts it again.
      RelativeLayout reTime = (RelativeLayout) rootView;

      id = R.id.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time1;
      AppCompatTextView time1 = rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time1_hint;
      AppCompatTextView time1Hint = rootView.findViewById(id);
      if (time1Hint == null) {
        break missingId;
      }

      id = R.id.time2;
      AppCompatTextView time2 = rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time2_hint;
      AppCompatTextView time2Hint = rootView.findViewById(id);
      if (time2Hint == null) {
        break missingId;
      }

      // time_hint is looked up last, so it is reported only when all nine earlier lookups
      // succeeded.
      id = R.id.time_hint;
      AppCompatTextView timeHint = rootView.findViewById(id);
      if (timeHint == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Most are AppCompatTextView, so
      // a mix-up would compile unnoticed.
      return new ViewCountDownBinding((RelativeLayout) rootView, activityLoading, activityNow,
          countDownHint, hint, reTime, time, time1, time1Hint, time2, time2Hint, timeHint);
    }
    // Example: if only time2_hint is absent, the break leaves id at R.id.time2_hint, and the
    // exception text ends with id/time2_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
