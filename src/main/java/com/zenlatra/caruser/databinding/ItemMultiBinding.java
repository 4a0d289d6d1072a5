/*
 * Wraps the item_multi layout, rooted at a FrameLayout, with an AppCompatImageView and a plain
 * ImageView found by id. inflate creates the tree and hands its root to bind, which resolves both
 * ids in turn and throws naming whichever is missing first.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ItemMultiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ImageView imgClose;

  private ItemMultiBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imageView,
      @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true it must be non-null
    // because the view is added with addView.
    View root = inflater.inflate(R.layout.item_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      // This id resource is named in camel case, unlike img_close, and the R constant must match
      // that name exactly.
      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // If imageView and img_close are both present but the root is not a FrameLayout, this cast
      // throws ClassCastException.
      return new ItemMultiBinding((FrameLayout) rootView, imageView, imgClose);
    }
    // Only the id of imageView or img_close can reach here; for example, if only img_close is
    // absent, id is R.id.img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
