/*
 * Binds the recycle_item_home_gallery_car layout, a FrameLayout root around one RoundImageView.
 * inflate delegates to bind. Because there is a single required child, bind checks it directly
 * instead of using a labelled block.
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
import com.zenlatra.caruser.view.roundView.RoundImageView;

public final class RecycleItemHomeGalleryCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView imageTv;

  /**
   * This field holds the root itself, so it is the same FrameLayout as getRoot().
   */
  @NonNull
  public final FrameLayout linearList;

  private RecycleItemHomeGalleryCarBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView imageTv, @NonNull FrameLayout linearList) {
    this.rootView = rootView;
    this.imageTv = imageTv;
    this.linearList = linearList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHomeGalleryCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHomeGalleryCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.recycle_item_home_gallery_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHomeGalleryCarBinding bind(@NonNull View rootView) {
    // With only one lookup, a missing image_tv throws at once, naming that id.
    RoundImageView imageTv = rootView.findViewById(R.id.image_tv);
    if (imageTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.image_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root: a root that is not a FrameLayout throws ClassCastException here.
    FrameLayout linearList = (FrameLayout) rootView;

    return new RecycleItemHomeGalleryCarBinding((FrameLayout) rootView, imageTv, linearList);
  }
}
