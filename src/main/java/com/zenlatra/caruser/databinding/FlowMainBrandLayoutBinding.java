/*
 * Binds the flow_main_brand_layout layout, a FrameLayout root with a text view and an image, to
 * typed fields. Both inflate overloads inflate the layout and end in bind. bind reuses the root as
 * rl and looks up tv, then tv_img. It throws a NullPointerException naming the first absent id, so
 * a finished binding holds every view.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class FlowMainBrandLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView and getRoot().
   */
  @NonNull
  public final FrameLayout rl;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ImageView tvImg;

  private FlowMainBrandLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rl,
      @NonNull TextView tv, @NonNull ImageView tvImg) {
    this.rootView = rootView;
    this.rl = rl;
    this.tv = tv;
    this.tvImg = tvImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMainBrandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMainBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. addView attaches it only when requested, and parent must
    // be non-null then.
    View root = inflater.inflate(R.layout.flow_main_brand_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMainBrandLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run tv, then tv_img. If both are absent, the exception names tv.
    missingId: {
      FrameLayout rl = (FrameLayout) rootView;

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_img;
      ImageView tvImg = rootView.findViewById(id);
      if (tvImg == null) {
        break missingId;
      }

      // rl and the first argument are both the root, cast twice to the same type.
      return new FlowMainBrandLayoutBinding((FrameLayout) rootView, rl, tv, tvImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
