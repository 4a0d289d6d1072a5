/*
 * Binds the activity_text_pop layout, rooted at a LinearLayout, exposing addTaskLayout, the
 * TextView female and the FrameLayout shareLayoutId. inflate creates the view tree and hands it to
 * bind. bind finds each ID under the root; only when all three are present does it build an
 * instance, and otherwise it throws naming the first missing ID.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityTextPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addTaskLayout;

  @NonNull
  public final TextView female;

  @NonNull
  public final FrameLayout shareLayoutId;

  private ActivityTextPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addTaskLayout, @NonNull TextView female,
      @NonNull FrameLayout shareLayoutId) {
    this.rootView = rootView;
    this.addTaskLayout = addTaskLayout;
    this.female = female;
    this.shareLayoutId = shareLayoutId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root; inflating with attachment on
    // would return the parent instead, which bind could not cast. A true flag requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_text_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextPopBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several are absent. With both female
    // and share_layout_id missing, the break fires at female, so the message names only id/female.
    missingId: {
      id = R.id.add_task_layout;
      LinearLayout addTaskLayout = (LinearLayout) rootView.findViewById(id);
      if (addTaskLayout == null) {
        break missingId;
      }

      id = R.id.female;
      TextView female = (TextView) rootView.findViewById(id);
      if (female == null) {
        break missingId;
      }

      id = R.id.share_layout_id;
      FrameLayout shareLayoutId = (FrameLayout) rootView.findViewById(id);
      if (shareLayoutId == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityTextPopBinding((LinearLayout) rootView, addTaskLayout, female,
          shareLayoutId);
    }
    // The message carries the resource name of whichever ID id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
