/*
 * Binds the recycler_item_img layout, whose root is the only view: bind casts it to RoundImageView
 * and exposes it both as the root and as ivImage, so the two refer to the same object. No ids are
 * looked up, so bind fails only on a null root or on a root of another type.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.roundView.RoundImageView;

public final class RecyclerItemImgBinding implements ViewBinding {
  @NonNull
  private final RoundImageView rootView;

  @NonNull
  public final RoundImageView ivImage;

  private RecyclerItemImgBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the RoundImageView itself; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemImgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundImageView ivImage = (RoundImageView) rootView;

    return new RecyclerItemImgBinding((RoundImageView) rootView, ivImage);
  }
}
