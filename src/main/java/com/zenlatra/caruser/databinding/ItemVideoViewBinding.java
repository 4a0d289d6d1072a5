/*
 * Wraps a layout whose root is itself a VideoSelectView and gives callers typed access to it. Both
 * inflate overloads inflate R.layout.item_video_view and hand the root to bind. bind casts the
 * root and stores the same object twice, as the root and as itemVideo.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.widget.VideoSelectView;

public final class ItemVideoViewBinding implements ViewBinding {
  @NonNull
  private final VideoSelectView rootView;

  @NonNull
  public final VideoSelectView itemVideo;

  private ItemVideoViewBinding(@NonNull VideoSelectView rootView,
      @NonNull VideoSelectView itemVideo) {
    this.rootView = rootView;
    this.itemVideo = itemVideo;
  }

  @Override
  @NonNull
  public VideoSelectView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here so inflate returns the root, not the parent; addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    VideoSelectView itemVideo = (VideoSelectView) rootView;

    return new ItemVideoViewBinding((VideoSelectView) rootView, itemVideo);
  }
}
