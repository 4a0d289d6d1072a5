/*
 * Wraps a view tree inflated from R.layout.tablayout, whose root must be a LinearLayout, and
 * exposes the root and its iv_push, tab_image and tab_text children as typed final fields. Both
 * inflate overloads end in bind, which finds each child by id before it calls the private
 * constructor, so every instance holds non-null views. If a child is absent, bind stops with a
 * NullPointerException that names the first missing id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class TablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPush;

  /**
   * Same object as the root view: bind casts the root instead of searching for it, so this field
   * can never be the one reported missing.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final TextView tabText;

  private TablayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPush,
      @NonNull LinearLayout llRoot, @NonNull ImageView tabImage, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.ivPush = ivPush;
    this.llRoot = llRoot;
    this.tabImage = tabImage;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but attach is
    // forced to false. The add happens only in the next step, and only when asked. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_push;
      ImageView ivPush = (ImageView) rootView.findViewById(id);
      if (ivPush == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after iv_push has
      // already been found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tab_image;
      ImageView tabImage = (ImageView) rootView.findViewById(id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = (TextView) rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      return new TablayoutBinding((LinearLayout) rootView, ivPush, llRoot, tabImage, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
