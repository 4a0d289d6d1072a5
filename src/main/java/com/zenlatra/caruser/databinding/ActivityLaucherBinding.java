/*
 * Binds the views of the activity_laucher layout. inflate builds the view tree, and bind looks up
 * the advertising image, the skip layout and the seconds text by id under the root. It wraps them
 * with the root in one immutable holder. Callers use getRoot as the content view and reach the
 * children through the public fields, so each lookup happens once, up front.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityLaucherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdvertising;

  @NonNull
  public final LinearLayout layoutSkip;

  @NonNull
  public final TextView tvSecond;

  private ActivityLaucherBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAdvertising, @NonNull LinearLayout layoutSkip,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.ivAdvertising = ivAdvertising;
    this.layoutSkip = layoutSkip;
    this.tvSecond = tvSecond;
  }

  /**
   * Returns the FrameLayout that bind received, which is the root of the inflated layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. The addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_laucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaucherBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order: if both layout_skip and tv_second are absent, the block exits at
    // layout_skip and only that id is reported.
    missingId: {
      id = R.id.iv_advertising;
      ImageView ivAdvertising = rootView.findViewById(id);
      if (ivAdvertising == null) {
        break missingId;
      }

      id = R.id.layout_skip;
      LinearLayout layoutSkip = rootView.findViewById(id);
      if (layoutSkip == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityLaucherBinding((FrameLayout) rootView, ivAdvertising, layoutSkip,
          tvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
