/*
 * Binds basicview_layout, a FrameLayout that acts as a container and carries left and right title
 * text views plus a line view. bind treats the root itself as the container rather than looking it
 * up. It then resolves the three children by ID and throws on the first one missing.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class BasicviewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final AppCompatTextView leftTitleTv;

  @NonNull
  public final AppCompatTextView rightTitleTv;

  /**
   * Held as plain View since bind applies no cast to it.
   */
  @NonNull
  public final View viewXiahua;

  private BasicviewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentLayout, @NonNull AppCompatTextView leftTitleTv,
      @NonNull AppCompatTextView rightTitleTv, @NonNull View viewXiahua) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.leftTitleTv = leftTitleTv;
    this.rightTitleTv = rightTitleTv;
    this.viewXiahua = viewXiahua;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent provide layout params, while the
    // FrameLayout root is what gets returned and bound.
    View root = inflater.inflate(R.layout.basicview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicviewLayoutBinding bind(@NonNull View rootView) {
    // The root view doubles as the fragment container
    FrameLayout fragmentLayout = (FrameLayout) rootView;

    // R.id.left_title_tv is also used by BasicImgLayoutBinding. The lookup only searches rootView
    // and its descendants, so the match comes from this tree.
    AppCompatTextView leftTitleTv = (AppCompatTextView) rootView.findViewById(R.id.left_title_tv);
    if (leftTitleTv == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.left_title_tv)));
    }

    AppCompatTextView rightTitleTv = (AppCompatTextView) rootView.findViewById(R.id.right_title_tv);
    if (rightTitleTv == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.right_title_tv)));
    }

    View viewXiahua = rootView.findViewById(R.id.view_xiahua);
    if (viewXiahua == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_xiahua)));
    }

    return new BasicviewLayoutBinding((FrameLayout) rootView, fragmentLayout, leftTitleTv,
        rightTitleTv, viewXiahua);
  }
}
