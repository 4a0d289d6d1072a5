/*
 * Binds the rim screen layout to six typed views: two frame layouts, a tab layout, a title text, a
 * divider view and a ViewPager. inflate loads the layout resource and hands its root to bind. bind
 * looks up each child by id and throws a NullPointerException naming the first id not found.
 * Otherwise it casts the root to LinearLayout and builds the binding.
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
import androidx.viewpager.widget.ViewPager;

import com.zenlatra.caruser.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRimBinding implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLeftBack;

  @NonNull
  public final FrameLayout flRimTitle;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view type with id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRimBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLeftBack,
      @NonNull FrameLayout flRimTitle, @NonNull TabLayout tabTitle, @NonNull TextView tvTitle,
      @NonNull View viewLine, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flLeftBack = flLeftBack;
    this.flRimTitle = flRimTitle;
    this.tabTitle = tabTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment, when asked for, happens through addView so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_rim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRimBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view. With six
    // lookups in order, a missing tab_title is reported even if view_pager is missing too.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All six views were found; the root cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new ActivityRimBinding((LinearLayout) rootView, flLeftBack, flRimTitle, tabTitle,
          tvTitle, viewLine, viewPager);
    }
    // getResourceName maps the failing int id to its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
