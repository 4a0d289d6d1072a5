/*
 * Wraps the tag_car_tackle layout for typed access to its image, its root LinearLayout (exposed
 * twice, as the root and as llTackle) and its selection text. Either inflate overload ends in
 * bind, which looks up each child by ID and builds the instance; a missing child ends in an
 * exception that names that ID.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class TagCarTackleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 imageTv;

  @NonNull
  public final LinearLayout llTackle;

  @NonNull
  public final TextView tvSelect;

  private TagCarTackleBinding(@NonNull LinearLayout rootView, @NonNull QMUIRadiusImageView2 imageTv,
      @NonNull LinearLayout llTackle, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.imageTv = imageTv;
    this.llTackle = llTackle;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagCarTackleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagCarTackleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off so the parent only supplies layout params; attaching
    // happens just below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tag_car_tackle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagCarTackleBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so breaking out of the block reports exactly the
    // child that was missing.
    int id;
    missingId: {
      id = R.id.image_tv;
      QMUIRadiusImageView2 imageTv = rootView.findViewById(id);
      if (imageTv == null) {
        break missingId;
      }

      // llTackle is the root view itself, so it needs no lookup and cannot be missing.
      LinearLayout llTackle = (LinearLayout) rootView;

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      return new TagCarTackleBinding((LinearLayout) rootView, imageTv, llTackle, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
