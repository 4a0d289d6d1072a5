/*
 * Binds the flow_layout_car layout, a FrameLayout root with a text view and a tick image, to typed
 * fields. Each inflate overload inflates the layout and calls bind. bind reuses the root as rl and
 * looks up tv and tv_img_tick by id, throwing a NullPointerException naming the first one it
 * cannot find.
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

public final class FlowLayoutCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout rl;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ImageView tvImgTick;

  private FlowLayoutCarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rl,
      @NonNull TextView tv, @NonNull ImageView tvImgTick) {
    this.rootView = rootView;
    this.rl = rl;
    this.tv = tv;
    this.tvImgTick = tvImgTick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowLayoutCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowLayoutCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only shapes layout parameters. Attaching through addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.flow_layout_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowLayoutCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The root cast runs first, so a wrong root type throws ClassCastException before either id is
    // checked.
    missingId: {
      FrameLayout rl = (FrameLayout) rootView;

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only once tv was found, so a layout missing both views reports tv, not
      // tv_img_tick.
      id = R.id.tv_img_tick;
      ImageView tvImgTick = rootView.findViewById(id);
      if (tvImgTick == null) {
        break missingId;
      }

      return new FlowLayoutCarBinding((FrameLayout) rootView, rl, tv, tvImgTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
