/*
 * Binds the three required children of the activity_video_tikto layout and its FrameLayout root.
 * The inflate overloads inflate the layout, attach it if asked, and pass it to bind. bind returns
 * an instance only when fl_back, ll_first_show and vvp are all found, and otherwise throws with
 * the first missing id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.view.VerticalViewPager;

public final class ActivityVideoTiktoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound as a FrameLayout, while ActivityVideoDetailBinding binds the same fl_back id as an
   * ImageButton. Each binding searches only its own tree, so the two types never meet.
   */
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final LinearLayout llFirstShow;

  @NonNull
  public final VerticalViewPager vvp;

  private ActivityVideoTiktoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull LinearLayout llFirstShow, @NonNull VerticalViewPager vvp) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.llFirstShow = llFirstShow;
    this.vvp = vvp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTiktoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTiktoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_video_tikto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTiktoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      id = R.id.fl_back;
      // A view of another class under fl_back in this layout would throw ClassCastException here,
      // since the result is cast to FrameLayout.
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.ll_first_show;
      LinearLayout llFirstShow = rootView.findViewById(id);
      if (llFirstShow == null) {
        break missingId;
      }

      id = R.id.vvp;
      VerticalViewPager vvp = rootView.findViewById(id);
      if (vvp == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three lookups succeed.
      return new ActivityVideoTiktoBinding((FrameLayout) rootView, flBack, llFirstShow, vvp);
    }
    // For example, a missing vvp gives a message ending in id/vvp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
