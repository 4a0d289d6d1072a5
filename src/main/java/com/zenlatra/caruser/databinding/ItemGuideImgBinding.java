/*
 * Binds item_guide_img, whose root is the only AppCompatImageView, so rootView and img are the
 * same object. bind performs no lookups. It only checks for null and casts the root, which throws
 * ClassCastException if the layout's root is another type.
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

public final class ItemGuideImgBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView img;

  private ItemGuideImgBinding(@NonNull AppCompatImageView rootView, @NonNull AppCompatImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching; attaching is then
    // done explicitly, only when asked.
    View root = inflater.inflate(R.layout.item_guide_img, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideImgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields come from this one cast of the root.
    AppCompatImageView img = (AppCompatImageView) rootView;

    return new ItemGuideImgBinding((AppCompatImageView) rootView, img);
  }
}
