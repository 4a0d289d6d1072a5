/*
 * Holds typed references to layout recycler_item_home_hot_car. Its LinearLayout root holds two
 * image views, a LinearLayout, a text view and a line view that is wrapped in its own
 * ViewLineBinding. bind resolves the required children in order, treats the root itself as the
 * background layout, and hands the line view to ViewLineBinding.bind before constructing the
 * object. inflate always ends in bind, so both entry points apply the same checks.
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

public final class RecyclerItemHomeHotCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageTv;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llCarTitle;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for it, so getRoot
   * and this field return one view.
   */
  @NonNull
  public final LinearLayout llHotCarBg;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ViewLineBinding viewLine;

  private RecyclerItemHomeHotCarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageTv, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llCarTitle, @NonNull LinearLayout llHotCarBg,
      @NonNull AppCompatTextView name, @NonNull ViewLineBinding viewLine) {
    this.rootView = rootView;
    this.imageTv = imageTv;
    this.ivIcon = ivIcon;
    this.llCarTitle = llCarTitle;
    this.llHotCarBg = llHotCarBg;
    this.name = name;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHomeHotCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHomeHotCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_home_hot_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHomeHotCarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.image_tv;
      AppCompatImageView imageTv = rootView.findViewById(id);
      if (imageTv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_car_title;
      LinearLayout llCarTitle = rootView.findViewById(id);
      if (llCarTitle == null) {
        break missingId;
      }

      // No lookup is made, so this entry can never be the id reported as missing; the cast matches
      // the one used for rootView.
      LinearLayout llHotCarBg = (LinearLayout) rootView;

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Only the outer view is checked here. It is then handed to ViewLineBinding.bind, and the
      // field stores the returned binding, not the raw view.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }
      ViewLineBinding viewLineBinding = ViewLineBinding.bind(viewLine);

      return new RecyclerItemHomeHotCarBinding((LinearLayout) rootView, imageTv, ivIcon, llCarTitle,
          llHotCarBg, name, viewLineBinding);
    }
    // An exception thrown inside ViewLineBinding.bind does not reach this line; only breaks from
    // the lookups in this block land here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
