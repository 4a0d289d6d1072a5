/*
 * Wraps the item_video_show layout, whose FrameLayout root is also exposed as container. bind does
 * no id lookups, so it fails only on a null root or on a root that is not a FrameLayout.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

import java.util.Objects;

public final class ItemVideoShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ItemVideoShowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView is called on parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_video_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoShowBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView before the casts run.
    Objects.requireNonNull(rootView, "rootView");

    // container and rootView end up as the same instance.
    FrameLayout container = (FrameLayout) rootView;

    return new ItemVideoShowBinding((FrameLayout) rootView, container);
  }
}
