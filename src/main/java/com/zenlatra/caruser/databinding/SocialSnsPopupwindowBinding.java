/*
 * Binds the social_sns_popupwindow layout: a LinearLayout root with two TextViews under the ids
 * reportBtn and shieldBtn. inflate turns the resource into views and passes the root to bind. bind
 * fetches both views by id and returns the binding, or throws a NullPointerException naming the
 * first id that has no view.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class SocialSnsPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reportBtn;

  @NonNull
  public final TextView shieldBtn;

  private SocialSnsPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reportBtn, @NonNull TextView shieldBtn) {
    this.rootView = rootView;
    this.reportBtn = reportBtn;
    this.shieldBtn = shieldBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialSnsPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialSnsPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here whatever the caller passes. addView below attaches the root only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.social_sns_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialSnsPopupwindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // These ids are camel case in the layout, so the fields reuse them unchanged instead of
      // converting from underscores.
      id = R.id.reportBtn;
      TextView reportBtn = rootView.findViewById(R.id.reportBtn);
      if (reportBtn == null) {
        break missingId;
      }

      id = R.id.shieldBtn;
      TextView shieldBtn = rootView.findViewById(R.id.shieldBtn);
      if (shieldBtn == null) {
        break missingId;
      }

      return new SocialSnsPopupwindowBinding((LinearLayout) rootView, reportBtn, shieldBtn);
    }
    // If reportBtn is present but shieldBtn is not, id was last set to R.id.shieldBtn.
    // getResourceName returns its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
