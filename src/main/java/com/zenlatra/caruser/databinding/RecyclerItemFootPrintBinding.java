/*
 * Holds typed references to the image view, check box and two text views of layout
 * recycler_item_foot_print under a RelativeLayout root. An instance comes from inflate or directly
 * from bind. bind resolves each child by id and throws, naming the first one it cannot find. After
 * construction the binding only exposes the same final view references.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemFootPrintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CheckBox ivSelect;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private RecyclerItemFootPrintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull CheckBox ivSelect, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is attached below only when
    // requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_foot_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFootPrintBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      // The lookup result is assigned to a CheckBox, so a view with this id of another type throws
      // ClassCastException at this assignment.
      CheckBox ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecyclerItemFootPrintBinding((RelativeLayout) rootView, ivImage, ivSelect, tvPrice,
          tvTitle);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    // getResourceName expands it to the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
