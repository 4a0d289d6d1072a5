/*
 * Binds the activity_file_display layout, whose root LinearLayout is itself exposed as
 * activityFileDisplay, to typed fields for its SuperFileView2 and its Button. inflate builds the
 * tree and passes the root to bind. bind looks up the two child views in order and throws a
 * NullPointerException naming the first id it does not find.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.superfileview.SuperFileView2;

public final class ActivityFileDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. It is taken from the root itself, not looked up by id.
   */
  @NonNull
  public final LinearLayout activityFileDisplay;

  @NonNull
  public final SuperFileView2 mSuperFileView;

  @NonNull
  public final Button sureButton;

  private ActivityFileDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityFileDisplay, @NonNull SuperFileView2 mSuperFileView,
      @NonNull Button sureButton) {
    this.rootView = rootView;
    this.activityFileDisplay = activityFileDisplay;
    this.mSuperFileView = mSuperFileView;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so that inflate returns the new root rather than the
    // parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_file_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileDisplayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      LinearLayout activityFileDisplay = (LinearLayout) rootView;

      id = R.id.mSuperFileView;
      SuperFileView2 mSuperFileView = rootView.findViewById(id);
      if (mSuperFileView == null) {
        break missingId;
      }

      id = R.id.sureButton;
      Button sureButton = rootView.findViewById(id);
      if (sureButton == null) {
        break missingId;
      }

      return new ActivityFileDisplayBinding((LinearLayout) rootView, activityFileDisplay,
          mSuperFileView, sureButton);
    }
    // If sureButton is missing, id holds R.id.sureButton at this point, so that is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
