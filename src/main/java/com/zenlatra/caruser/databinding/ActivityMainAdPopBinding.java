/*
 * Binds the activity_main_ad_pop layout. inflate builds the tree and passes its root to bind,
 * which finds the RoundImageView and the ImageView by ID and wraps them together with the
 * LinearLayout root. If either view is missing, bind throws a NullPointerException that names the
 * missing ID.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.roundView.RoundImageView;

public final class ActivityMainAdPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView adImg;

  @NonNull
  public final ImageView cancel;

  private ActivityMainAdPopBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView adImg,
      @NonNull ImageView cancel) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainAdPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainAdPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_ad_pop, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainAdPopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id tracks the latest lookup, so a break here reports ad_img or cancel, whichever failed
    // first.
    missingId: {
      id = R.id.ad_img;
      RoundImageView adImg = rootView.findViewById(id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMainAdPopBinding((LinearLayout) rootView, adImg, cancel);
    }
    // Converts the numeric ID into its "package:id/name" form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
