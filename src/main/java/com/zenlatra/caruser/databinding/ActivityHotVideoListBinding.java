/*
 * Binds the activity_hot_video_list layout, whose root is a LinearLayout, to a back button, a
 * title frame and text, a RecyclerView and the SmartRefreshLayout around it. Inflating and binding
 * follow one path: inflate builds the view tree and hands it to bind. bind resolves five ids
 * beneath the root and stops at the first one absent. The holder exposes the views as final
 * fields, and getRoot returns the LinearLayout that was passed to bind.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHotVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton flBack;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is ever null here.
   */
  private ActivityHotVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton flBack, @NonNull FrameLayout flTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flTitle = flTitle;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. It is attached below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hot_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotVideoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ids are tried in name order fl_back, fl_title, recycler_view, smartRefreshLayout, tv_title.
    // With both recycler_view and tv_title missing, the break at recycler_view leaves id there, so
    // that is the name thrown.
    missingId: {
      id = R.id.fl_back;
      // findViewById is generic, so the result is cast to ImageButton at this assignment. A view
      // with this id of another type fails with ClassCastException rather than reaching the null
      // check.
      ImageButton flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even though
      // all five children were found.
      return new ActivityHotVideoListBinding((LinearLayout) rootView, flBack, flTitle, recyclerView,
          smartRefreshLayout, tvTitle);
    }
    // Reached only through a break, so id is always the lookup that returned null, resolved to its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
