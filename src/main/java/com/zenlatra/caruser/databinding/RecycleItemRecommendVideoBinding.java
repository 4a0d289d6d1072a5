/*
 * Holds the five required child views of the recycle_item_recommend_video layout together with its
 * LinearLayout root. inflate builds the layout and passes the root to bind. bind finds each child
 * by ID in declaration order and builds the holder only when all are present; otherwise it throws
 * a NullPointerException naming the first absent ID.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecycleItemRecommendVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ctime;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView moreView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvVideoName;

  private RecycleItemRecommendVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView ctime,
      @NonNull ImageView ivIcon, @NonNull ImageView moreView, @NonNull TextView tvDuration,
      @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.ctime = ctime;
    this.ivIcon = ivIcon;
    this.moreView = moreView;
    this.tvDuration = tvDuration;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the root's layout parameters here. Attaching is done by the
    // following addView, only if requested, and parent must then not be null.
    View root = inflater.inflate(R.layout.recycle_item_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemRecommendVideoBinding bind(@NonNull View rootView) {
    // Reports the resource name of the first required view that is missing.
    int id;
    // A break leaves id set to the lookup that failed, because each assignment precedes its
    // findViewById. With more_view absent, for instance, tv_duration and tv_video_name are never
    // searched and the message names id/more_view.
    missingId: {
      id = R.id.ctime;
      TextView ctime = rootView.findViewById(id);
      if (ctime == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.more_view;
      ImageView moreView = rootView.findViewById(id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another class throws ClassCastException here
      // even after every child was found.
      return new RecycleItemRecommendVideoBinding((LinearLayout) rootView, ctime, ivIcon, moreView,
          tvDuration, tvVideoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
