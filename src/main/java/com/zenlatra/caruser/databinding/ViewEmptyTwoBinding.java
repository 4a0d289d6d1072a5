/*
 * Binds the view_empty_two layout, an image and a text line under a LinearLayout root. inflate
 * creates the view and hands it to bind, which collects the children and throws a
 * NullPointerException naming the first one not found; imgData is checked before tvNoName.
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

public final class ViewEmptyTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgData;

  @NonNull
  public final LinearLayout llNoOrder;

  @NonNull
  public final AppCompatTextView tvNoName;

  private ViewEmptyTwoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgData,
      @NonNull LinearLayout llNoOrder, @NonNull AppCompatTextView tvNoName) {
    this.rootView = rootView;
    this.imgData = imgData;
    this.llNoOrder = llNoOrder;
    this.tvNoName = tvNoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout params;
    // attachToParent then decides whether the view is added, once, below.
    View root = inflater.inflate(R.layout.view_empty_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_data;
      AppCompatImageView imgData = rootView.findViewById(id);
      if (imgData == null) {
        break missingId;
      }

      // llNoOrder is the same object as the root, cast rather than looked up, so getRoot() and
      // llNoOrder refer to one view.
      LinearLayout llNoOrder = (LinearLayout) rootView;

      id = R.id.tv_no_name;
      AppCompatTextView tvNoName = rootView.findViewById(id);
      if (tvNoName == null) {
        break missingId;
      }

      return new ViewEmptyTwoBinding((LinearLayout) rootView, imgData, llNoOrder, tvNoName);
    }
    // Runs only after a break; getResourceName turns the stored numeric ID into its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
