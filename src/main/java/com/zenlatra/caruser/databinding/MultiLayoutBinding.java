/*
 * Binds the views of the multi_layout layout, whose content is inflated straight into a parent
 * supplied by the caller, so the parent itself becomes the binding's root. inflate attaches the
 * content to the parent and then runs bind on the parent. bind looks up each of the six required
 * children by id and stops with an error naming the first one it cannot find.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class MultiLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView titleTishi;

  @NonNull
  public final TextView titleTv;

  private MultiLayoutBinding(@NonNull View rootView, @NonNull View bottomLine,
      @NonNull ImageView imgRight, @NonNull LinearLayout llTitle, @NonNull RecyclerView recy,
      @NonNull TextView titleTishi, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgRight = imgRight;
    this.llTitle = llTitle;
    this.recy = recy;
    this.titleTishi = titleTishi;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, this one has no overload without a parent: the layout's views are
   * added directly into the parent, so one is required.
   */
  @NonNull
  public static MultiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check gives an exception naming parent, because @NonNull alone does not stop a
    // null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so the views become parent's
    // children and the returned view is not needed.
    inflater.inflate(R.layout.multi_layout, parent);
    // The lookups search all of parent's subtree, not only the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static MultiLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the first id not found, which the code after the block reports by name.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.title_tishi;
      TextView titleTishi = rootView.findViewById(id);
      if (titleTishi == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is exactly the view passed in, so the root may be a container holding more than
      // this layout's views.
      return new MultiLayoutBinding(rootView, bottomLine, imgRight, llTitle, recy, titleTishi,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
