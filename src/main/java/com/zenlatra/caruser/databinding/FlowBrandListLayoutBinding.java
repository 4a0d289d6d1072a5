/*
 * Binds the flow_brand_list_layout layout to typed fields: its RelativeLayout root, an inner
 * FrameLayout and an ImageView. inflate inflates the layout and calls bind. bind resolves the two
 * children by id and takes rl from the root itself instead of looking it up. As a result, rl and
 * getRoot() return the same object.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class FlowBrandListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mainFrameCarAreas;

  /**
   * Same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ImageView tvCarAreasFirst;

  private FlowBrandListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mainFrameCarAreas, @NonNull RelativeLayout rl,
      @NonNull ImageView tvCarAreasFirst) {
    this.rootView = rootView;
    this.mainFrameCarAreas = mainFrameCarAreas;
    this.rl = rl;
    this.tvCarAreasFirst = tvCarAreasFirst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowBrandListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowBrandListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout parameters. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.flow_brand_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowBrandListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // main_frame_car_areas is checked before tv_car_areas_first. If both are absent, the message
    // names main_frame_car_areas.
    missingId: {
      id = R.id.main_frame_car_areas;
      FrameLayout mainFrameCarAreas = rootView.findViewById(id);
      if (mainFrameCarAreas == null) {
        break missingId;
      }

      // No lookup happens here, so rl can never cause the missing-view exception. A root that is
      // not a RelativeLayout fails here with ClassCastException instead.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_car_areas_first;
      ImageView tvCarAreasFirst = rootView.findViewById(id);
      if (tvCarAreasFirst == null) {
        break missingId;
      }

      return new FlowBrandListLayoutBinding((RelativeLayout) rootView, mainFrameCarAreas, rl,
          tvCarAreasFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
