/*
 * Binds the activity_car_compare_detail layout: its root LinearLayout, an ImageButton, a TabLayout
 * and a ViewPager. Both inflate overloads end in bind. bind finds the three child views in order,
 * fails on the first absent one, and builds an immutable binding through the private constructor.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenlatra.caruser.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCarCompareDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton leftImage;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, after every view has been confirmed present.
   */
  private ActivityCarCompareDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton leftImage, @NonNull TabLayout tabTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.tabTitle = tabTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarCompareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarCompareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only supplies layout parameters here. When attachToParent is
    // true, addView below attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_compare_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarCompareDetailBinding bind(@NonNull View rootView) {
    int id;
    // Checks left_image, then tab_title, then view_pager. A break leaves id on the first missing
    // one, for example R.id.tab_title when only that view is absent.
    missingId: {
      id = R.id.left_image;
      ImageButton leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; any other root type throws a ClassCastException.
      return new ActivityCarCompareDetailBinding((LinearLayout) rootView, leftImage, tabTitle,
          viewPager);
    }
    // Turns the ID into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
