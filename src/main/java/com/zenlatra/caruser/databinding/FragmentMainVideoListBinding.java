/*
 * Binds the fragment_main_video_list layout, whose root view is itself a SmartRefreshLayout, to
 * typed fields. inflate builds the tree and calls bind, and bind finds three children by ID and
 * throws a NullPointerException naming the first one absent. The root fills both getRoot's return
 * value and the smartRefreshLayout field, so those two refer to the same object.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;

public final class FragmentMainVideoListBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final com.scwang.smartrefresh.layout.SmartRefreshLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView imgBg;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * Always the same object as rootView, because bind fills it from the root instead of a lookup.
   */
  @androidx.annotation.NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * Declared as plain View, so any view class under view_line is accepted without a cast failure.
   */
  @androidx.annotation.NonNull
  public final View viewLine;

  private FragmentMainVideoListBinding(
      @androidx.annotation.NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout rootView,
      @androidx.annotation.NonNull ImageView imgBg,
      @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      @androidx.annotation.NonNull View viewLine) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewLine = viewLine;
  }

  @Override
  @androidx.annotation.NonNull
  public com.scwang.smartrefresh.layout.SmartRefreshLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentMainVideoListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentMainVideoListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflated root. Attaching is left to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentMainVideoListBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its ID first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Not looked up, so there is no null check and no ID to report for it. If the root is not a
      // SmartRefreshLayout, this cast throws ClassCastException before view_line is checked.
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) rootView;

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Casts the same root again, which cannot fail once the cast above has succeeded.
      return new FragmentMainVideoListBinding((com.scwang.smartrefresh.layout.SmartRefreshLayout) rootView,
          imgBg, recyclerView, smartRefreshLayout, viewLine);
    }
    // Reached only by a break, and id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
