/*
 * Holds typed references to the four child views of the activity_guide layout, whose root is a
 * FrameLayout rather than a LinearLayout. Inflation hands the tree to bind, which finds a
 * ViewPager, a LinearLayout, a TextView and a plain View by ID. It builds the binding only when
 * all four exist and otherwise throws with the first missing ID's name.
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

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager banner;

  @NonNull
  public final LinearLayout llPointGroup;

  @NonNull
  public final TextView tvEnter;

  /**
   * Typed as plain View, so any view class carrying the view_red_point ID passes bind.
   */
  @NonNull
  public final View viewRedPoint;

  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull ViewPager banner,
      @NonNull LinearLayout llPointGroup, @NonNull TextView tvEnter, @NonNull View viewRedPoint) {
    this.rootView = rootView;
    this.banner = banner;
    this.llPointGroup = llPointGroup;
    this.tvEnter = tvEnter;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root, not the parent, comes back for bind; with
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    // Each lookup sets id first, so a miss breaks out with the failing ID. If tv_enter is absent,
    // banner and ll_point_group are found and the message names tv_enter.
    missingId: {
      id = R.id.banner;
      ViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_point_group;
      LinearLayout llPointGroup = rootView.findViewById(id);
      if (llPointGroup == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.view_red_point;
      View viewRedPoint = rootView.findViewById(id);
      if (viewRedPoint == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException here.
      return new ActivityGuideBinding((FrameLayout) rootView, banner, llPointGroup, tvEnter,
          viewRedPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
