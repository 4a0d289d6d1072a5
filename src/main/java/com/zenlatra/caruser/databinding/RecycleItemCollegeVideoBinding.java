/*
 * Binds recycle_item_college_video, a LinearLayout list row with a video frame, a rounded image, a
 * title and a duration text. bind looks up four child IDs in order and assigns the row root itself
 * to llOrder, so llOrder and getRoot() return the same object. Any missing ID throws a
 * NullPointerException naming it, so a constructed binding has no null fields.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class RecycleItemCollegeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameVideo;

  @NonNull
  public final QMUIRadiusImageView2 imageIv;

  /**
   * This is the same instance as rootView, so changes made through either reference affect the
   * whole row.
   */
  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView videoTime;

  private RecycleItemCollegeVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameVideo, @NonNull QMUIRadiusImageView2 imageIv,
      @NonNull LinearLayout llOrder, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView videoTime) {
    this.rootView = rootView;
    this.frameVideo = frameVideo;
    this.imageIv = imageIv;
    this.llOrder = llOrder;
    this.tvTitle = tvTitle;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemCollegeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemCollegeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the row rather than the parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_college_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemCollegeVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_video;
      FrameLayout frameVideo = rootView.findViewById(id);
      if (frameVideo == null) {
        break missingId;
      }

      id = R.id.image_iv;
      QMUIRadiusImageView2 imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      // This field comes from the root itself rather than from a lookup, so this step cannot break
      // out. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llOrder = (LinearLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // If video_time is the only missing view, the message names video_time, because id was set
      // just before the lookup.
      id = R.id.video_time;
      AppCompatTextView videoTime = rootView.findViewById(id);
      if (videoTime == null) {
        break missingId;
      }

      return new RecycleItemCollegeVideoBinding((LinearLayout) rootView, frameVideo, imageIv,
          llOrder, tvTitle, videoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
