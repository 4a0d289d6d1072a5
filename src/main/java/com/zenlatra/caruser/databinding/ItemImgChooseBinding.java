/*
 * Wraps the item_img_choose layout, whose root is a LinearLayout, in an object that holds direct
 * references to its two image views and one text view. Callers either use an inflate method, which
 * always ends in bind, or pass an already inflated view straight to bind. bind looks up each child
 * once, so later access needs no search, and it fails at once with the name of the first missing
 * id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ItemImgChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageTv;

  @NonNull
  public final AppCompatImageView ivChoose;

  @NonNull
  public final AppCompatTextView tvContent;

  private ItemImgChooseBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageTv,
      @NonNull AppCompatImageView ivChoose, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.imageTv = imageTv;
    this.ivChoose = ivChoose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while the call still
    // returns the layout's own root, which bind needs; adding to the parent is done separately.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_img_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgChooseBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and the first null breaks out of the block; for example, if
    // iv_choose is absent, id still holds R.id.iv_choose, the image_tv result is dropped and the
    // exception names iv_choose.
    missingId: {
      id = R.id.image_tv;
      AppCompatImageView imageTv = rootView.findViewById(id);
      if (imageTv == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      AppCompatImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all three
      // lookups have succeeded.
      return new ItemImgChooseBinding((LinearLayout) rootView, imageTv, ivChoose, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
