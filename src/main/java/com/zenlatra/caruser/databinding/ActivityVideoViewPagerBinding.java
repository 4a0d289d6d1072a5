/*
 * Binds the activity_video_view_pager layout, whose FrameLayout root is exposed both through
 * getRoot and as its own field. Both inflate overloads inflate without attaching, optionally add
 * the root to the parent, then call bind. bind takes the root as the first view, then looks up
 * four child ids in order. It throws with the first id that is not found.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenlatra.caruser.R;

public final class ActivityVideoViewPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either reference affect the one
   * root view.
   */
  @NonNull
  public final FrameLayout activityDetailPlayer;

  @NonNull
  public final RelativeLayout flTitle;

  @NonNull
  public final ImageButton flWhiteBack;

  @NonNull
  public final ImageView ivShapeLoading;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityVideoViewPagerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityDetailPlayer, @NonNull RelativeLayout flTitle,
      @NonNull ImageButton flWhiteBack, @NonNull ImageView ivShapeLoading,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.activityDetailPlayer = activityDetailPlayer;
    this.flTitle = flTitle;
    this.flWhiteBack = flWhiteBack;
    this.ivShapeLoading = ivShapeLoading;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects the layout params created for the root; a true attachToParent needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_video_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoViewPagerBinding bind(@NonNull View rootView) {
    // The root view itself is the player container.
    FrameLayout activityDetailPlayer = (FrameLayout) rootView;

    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    // The root cast runs before this block, so a root that is not a FrameLayout fails with
    // ClassCastException before any id is looked up.
    missingId: {
      id = R.id.fl_title;
      RelativeLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.fl_white_back;
      ImageButton flWhiteBack = rootView.findViewById(id);
      if (flWhiteBack == null) {
        break missingId;
      }

      id = R.id.iv_shape_loading;
      ImageView ivShapeLoading = rootView.findViewById(id);
      if (ivShapeLoading == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      // Cast to ViewPager2 on assignment, so a view of another class under view_pager2 throws
      // ClassCastException before the null check.
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as activityDetailPlayer, so both
      // fields hold the same view.
      return new ActivityVideoViewPagerBinding((FrameLayout) rootView, activityDetailPlayer,
          flTitle, flWhiteBack, ivShapeLoading, viewPager2);
    }
    // A missing iv_shape_loading, for example, gives a message ending in id/iv_shape_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
