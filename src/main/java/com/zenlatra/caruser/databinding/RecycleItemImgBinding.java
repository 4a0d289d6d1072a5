/*
 * Binds the recycle_item_img layout, whose root is itself the only view, an AppCompatImageView.
 * inflate delegates to bind, which needs no id lookups.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecycleItemImgBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * img is the root view itself, so img and getRoot() return the same object.
   */
  @NonNull
  public final AppCompatImageView img;

  private RecycleItemImgBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the image view's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemImgBinding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds in Java. Without it, a null root would
    // yield a binding whose fields are null instead of failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatImageView throws ClassCastException here.
    AppCompatImageView img = (AppCompatImageView) rootView;

    return new RecycleItemImgBinding((AppCompatImageView) rootView, img);
  }
}
