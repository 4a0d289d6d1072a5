/*
 * Binds the activity_main_pop layout to nine typed fields: an ImageView, an image, three buttons,
 * three text views and a nested LinearLayout. inflate builds the tree and hands its root to bind.
 * bind looks each view up by ID in a fixed order and passes them all to the private constructor.
 * If any view is absent, bind throws a NullPointerException naming the first missing ID, and no
 * binding is returned.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityMainPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final AppCompatImageView carImg;

  @NonNull
  public final AppCompatButton cwHelp;

  @NonNull
  public final AppCompatTextView cxName;

  @NonNull
  public final AppCompatTextView flowMsg;

  @NonNull
  public final AppCompatTextView flowName;

  @NonNull
  public final LinearLayout llButtonTwo;

  @NonNull
  public final AppCompatButton submitOne;

  @NonNull
  public final AppCompatButton submitTwo;

  /**
   * Used only by bind after all nine lookups have succeeded, so every field is non-null and never
   * changes.
   */
  private ActivityMainPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull AppCompatImageView carImg, @NonNull AppCompatButton cwHelp,
      @NonNull AppCompatTextView cxName, @NonNull AppCompatTextView flowMsg,
      @NonNull AppCompatTextView flowName, @NonNull LinearLayout llButtonTwo,
      @NonNull AppCompatButton submitOne, @NonNull AppCompatButton submitTwo) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.carImg = carImg;
    this.cwHelp = cwHelp;
    this.cxName = cxName;
    this.flowMsg = flowMsg;
    this.flowName = flowName;
    this.llButtonTwo = llButtonTwo;
    this.submitOne = submitOne;
    this.submitTwo = submitTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. The optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_main_pop, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id always names the latest lookup, which lets the error below point at the exact missing
    // view.
    missingId: {
      // The cancel ID is also used in the ad pop layout. Each binding searches only its own root's
      // tree, so the two never resolve each other's view.
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.car_img;
      AppCompatImageView carImg = rootView.findViewById(id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.cw_help;
      AppCompatButton cwHelp = rootView.findViewById(id);
      if (cwHelp == null) {
        break missingId;
      }

      id = R.id.cx_name;
      AppCompatTextView cxName = rootView.findViewById(id);
      if (cxName == null) {
        break missingId;
      }

      id = R.id.flow_msg;
      AppCompatTextView flowMsg = rootView.findViewById(id);
      if (flowMsg == null) {
        break missingId;
      }

      id = R.id.flow_name;
      AppCompatTextView flowName = rootView.findViewById(id);
      if (flowName == null) {
        break missingId;
      }

      // findViewById searches every descendant of rootView, so these IDs resolve even when the
      // buttons sit inside the llButtonTwo container.
      id = R.id.ll_button_two;
      LinearLayout llButtonTwo = rootView.findViewById(id);
      if (llButtonTwo == null) {
        break missingId;
      }

      id = R.id.submit_one;
      AppCompatButton submitOne = rootView.findViewById(id);
      if (submitOne == null) {
        break missingId;
      }

      id = R.id.submit_two;
      AppCompatButton submitTwo = rootView.findViewById(id);
      if (submitTwo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityMainPopBinding((LinearLayout) rootView, cancel, carImg, cwHelp, cxName,
          flowMsg, flowName, llButtonTwo, submitOne, submitTwo);
    }
    // Turns the numeric ID into its full "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
