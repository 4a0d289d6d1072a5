/*
 * Holds typed references to the views of the activity_college_video_detail layout, whose root is a
 * LinearLayout. The inflate overloads build that layout and hand it to bind. bind looks up five
 * required views by id in order and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityCollegeVideoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain TextView here, unlike views with the same id in other layouts that are
   * AppCompatTextView.
   */
  @NonNull
  public final TextView ctime;

  @NonNull
  public final StandardGSYVideoPlayer player;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVideoName;

  /**
   * ctime, tvContent and tvVideoName are all TextView, so their argument order must match the call
   * in bind or the views would be silently crossed.
   */
  private ActivityCollegeVideoDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView ctime,
      @NonNull StandardGSYVideoPlayer player, @NonNull RecyclerView recyclerVideo,
      @NonNull TextView tvContent, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.ctime = ctime;
    this.player = player;
    this.recyclerVideo = recyclerVideo;
    this.tvContent = tvContent;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollegeVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, since addView is called on it directly
   * after inflation.
   */
  @NonNull
  public static ActivityCollegeVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_college_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollegeVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it holds the first missing id. For
    // example, if ctime and player exist but recycler_video does not, the message names
    // recycler_video.
    missingId: {
      id = R.id.ctime;
      TextView ctime = (TextView) rootView.findViewById(id);
      if (ctime == null) {
        break missingId;
      }

      id = R.id.player;
      // A view with this id that is not a StandardGSYVideoPlayer throws a ClassCastException here
      // instead of being reported as missing.
      StandardGSYVideoPlayer player = (StandardGSYVideoPlayer) rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.recycler_video;
      RecyclerView recyclerVideo = (RecyclerView) rootView.findViewById(id);
      if (recyclerVideo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = (TextView) rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      return new ActivityCollegeVideoDetailBinding((LinearLayout) rootView, ctime, player,
          recyclerVideo, tvContent, tvVideoName);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
