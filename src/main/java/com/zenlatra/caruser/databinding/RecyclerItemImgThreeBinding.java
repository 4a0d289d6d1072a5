/*
 * Binds the recycler_item_img_three layout, which consists of a single AppCompatImageView. bind
 * makes no findViewById calls: it checks the root for null and casts it, and the same instance
 * backs both getRoot() and ivImage. A root of any other class fails with ClassCastException.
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

public final class RecyclerItemImgThreeBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  private RecyclerItemImgThreeBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemImgThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemImgThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater hands back the image view itself, which is what bind
    // must cast; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_img_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemImgThreeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageView ivImage = (AppCompatImageView) rootView;

    return new RecyclerItemImgThreeBinding((AppCompatImageView) rootView, ivImage);
  }
}
