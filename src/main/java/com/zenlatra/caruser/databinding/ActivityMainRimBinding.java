/*
 * Binds the activity_main_rim layout to four typed fields: two FrameLayouts, a TabLayout and a
 * ViewPager under a LinearLayout root. inflate builds the tree and passes its root to bind. bind
 * finds each view by ID in order and throws a NullPointerException naming the first one it cannot
 * find.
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
import androidx.viewpager.widget.ViewPager;

import com.zenlatra.caruser.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainRimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLeftBack;

  @NonNull
  public final FrameLayout flRimTitle;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only by bind once all four lookups have succeeded, so no field is null.
   */
  private ActivityMainRimBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLeftBack,
      @NonNull FrameLayout flRimTitle, @NonNull TabLayout tabTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flLeftBack = flLeftBack;
    this.flRimTitle = flRimTitle;
    this.tabTitle = tabTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainRimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainRimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_rim, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainRimBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id holds the latest ID looked up, so a break names the exact view that failed.
    missingId: {
      id = R.id.fl_left_back;
      FrameLayout flLeftBack = rootView.findViewById(id);
      if (flLeftBack == null) {
        break missingId;
      }

      id = R.id.fl_rim_title;
      FrameLayout flRimTitle = rootView.findViewById(id);
      if (flRimTitle == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      // bind only finds the tab strip and the pager. Nothing here links them, so any connection
      // between them is made by whoever uses this binding.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMainRimBinding((LinearLayout) rootView, flLeftBack, flRimTitle, tabTitle,
          viewPager);
    }
    // getResourceName gives the full "package:id/name" text for the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
