/*
 * Gives typed access to the four child views of the recycler_item_car_process layout: two image
 * views and two plain TextViews under a LinearLayout root. Both inflate overloads build the tree
 * and pass its root to bind. bind finds each child by ID in a fixed order, casts the root and
 * fills the final fields through the private constructor. It may also be called on a view inflated
 * by other code, as long as that view carries the same IDs.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemCarProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView viewDown;

  private RecyclerItemCarProcessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull AppCompatImageView viewDown) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewDown = viewDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCarProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCarProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters. If attaching is asked
    // for, it happens next with addView.
    View root = inflater.inflate(R.layout.recycler_item_car_process, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. The one-argument inflate passes null with false and so skips this
      // line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCarProcessBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_down;
      AppCompatImageView viewDown = rootView.findViewById(id);
      if (viewDown == null) {
        break missingId;
      }

      return new RecyclerItemCarProcessBinding((LinearLayout) rootView, ivImage, tvContent,
          tvTitle, viewDown);
    }
    // Lookups run in the order iv_image, tv_content, tv_title, view_down. So if both tv_content
    // and view_down are absent, the message names only tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
