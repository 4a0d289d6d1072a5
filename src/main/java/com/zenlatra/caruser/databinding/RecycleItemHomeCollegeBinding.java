/*
 * Binds recycle_item_home_college, a LinearLayout row with a video frame, a rounded image, a
 * nested RecyclerView, a description, a title and a duration. Like the college video item, it
 * assigns the root to llOrder, and it also looks up recycler and tv_des. bind checks six IDs in
 * order and constructs the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class RecycleItemHomeCollegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameVideo;

  @NonNull
  public final QMUIRadiusImageView2 imageIv;

  /**
   * This is the same instance as rootView.
   */
  @NonNull
  public final LinearLayout llOrder;

  /**
   * A RecyclerView nested inside this row; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView videoTime;

  private RecycleItemHomeCollegeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameVideo, @NonNull QMUIRadiusImageView2 imageIv,
      @NonNull LinearLayout llOrder, @NonNull RecyclerView recycler, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView videoTime) {
    this.rootView = rootView;
    this.frameVideo = frameVideo;
    this.imageIv = imageIv;
    this.llOrder = llOrder;
    this.recycler = recycler;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHomeCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHomeCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params. The row is attached afterwards only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_home_college, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHomeCollegeBinding bind(@NonNull View rootView) {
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

      // This field comes from the root without a lookup, so this step cannot break out; a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout llOrder = (LinearLayout) rootView;

      // From here on, id is reset before each lookup. For example, a missing tv_des makes the
      // message name tv_des.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_time;
      AppCompatTextView videoTime = rootView.findViewById(id);
      if (videoTime == null) {
        break missingId;
      }

      return new RecycleItemHomeCollegeBinding((LinearLayout) rootView, frameVideo, imageIv, llOrder,
          recycler, tvDes, tvTitle, videoTime);
    }
    // getResourceName returns the "package:type/entry" form of the ID, which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
