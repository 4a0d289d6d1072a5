/*
 * Binds the views of the activity_video_play layout, whose root is a FrameLayout. One of its
 * children is wrapped in a nested binding rather than stored as a plain view. Inflation goes
 * through bind, which checks six ids in order: the first found view is passed on to
 * ItemBaseTitleBinding.bind, and the other five are stored directly. Any id that is not found
 * makes bind throw with that id's resource name.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding built from the f_title view, not the view itself, so callers reach that
   * view's children through this object.
   */
  @NonNull
  public final ItemBaseTitleBinding fTitle;

  @NonNull
  public final RelativeLayout playBottomLayout;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView timeCurrent;

  @NonNull
  public final TextView timeTotal;

  private ActivityVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull ItemBaseTitleBinding fTitle, @NonNull RelativeLayout playBottomLayout,
      @NonNull SeekBar seekbar, @NonNull SurfaceView surfaceView, @NonNull TextView timeCurrent,
      @NonNull TextView timeTotal) {
    this.rootView = rootView;
    this.fTitle = fTitle;
    this.playBottomLayout = playBottomLayout;
    this.seekbar = seekbar;
    this.surfaceView = surfaceView;
    this.timeCurrent = timeCurrent;
    this.timeTotal = timeTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      id = R.id.f_title;
      // Kept as a plain View because it is not stored; it is only handed to the nested bind call.
      View fTitle = rootView.findViewById(id);
      if (fTitle == null) {
        break missingId;
      }
      // Runs as soon as f_title is found, before the remaining ids are checked, so the nested
      // binding is built even if a later view turns out to be absent.
      ItemBaseTitleBinding binding_fTitle = ItemBaseTitleBinding.bind(fTitle);

      id = R.id.play_bottom_layout;
      RelativeLayout playBottomLayout = rootView.findViewById(id);
      if (playBottomLayout == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.time_current;
      TextView timeCurrent = rootView.findViewById(id);
      if (timeCurrent == null) {
        break missingId;
      }

      id = R.id.time_total;
      TextView timeTotal = rootView.findViewById(id);
      if (timeTotal == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; the nested binding, not the raw f_title
      // view, goes into the instance.
      return new ActivityVideoPlayBinding((FrameLayout) rootView, binding_fTitle, playBottomLayout,
          seekbar, surfaceView, timeCurrent, timeTotal);
    }
    // A missing seekbar, for example, gives a message ending in id/seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
