/*
 * Binds the recycler_item_img_eleven layout, whose root is a single AppCompatImageView with no
 * children. bind casts that root and stores it as both rootView and ivImage, so getRoot() and
 * ivImage always return the same object.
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

public final class RecyclerItemImgElevenBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  private RecyclerItemImgElevenBinding(@NonNull AppCompatImageView rootView,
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
  public static RecyclerItemImgElevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemImgElevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. Attachment, when requested, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_img_eleven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemImgElevenBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException named rootView. There are no child ids to
    // report, and a root of any other type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageView iv_image = (AppCompatImageView) rootView;

    return new RecyclerItemImgElevenBinding((AppCompatImageView) rootView, iv_image);
  }
}
