/*
 * Binds the banner_zoonimage layout, whose only view is a ZoomImageView at the root. With no
 * children to look up, bind only checks for null and casts, so getRoot() and image return the same
 * object.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.ZoomImageView;

import java.util.Objects;

public final class BannerZoonimageBinding implements ViewBinding {
  @NonNull
  private final ZoomImageView rootView;

  @NonNull
  public final ZoomImageView image;

  private BannerZoonimageBinding(@NonNull ZoomImageView rootView, @NonNull ZoomImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ZoomImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerZoonimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerZoonimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens afterwards, so root is the
    // ZoomImageView itself.
    View root = inflater.inflate(R.layout.banner_zoonimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerZoonimageBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView", before
    // the cast runs.
    Objects.requireNonNull(rootView, "rootView");

    // The root view itself is the bound image
    ZoomImageView view = (ZoomImageView) rootView;
    // The cast throws ClassCastException if any other view type is passed in.
    return new BannerZoonimageBinding((ZoomImageView) rootView, view);
  }
}
