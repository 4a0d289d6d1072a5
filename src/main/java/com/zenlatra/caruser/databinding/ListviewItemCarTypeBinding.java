/*
 * Holds typed references to the three child views of the listview_item_car_type layout. Both
 * inflate methods end in bind, which checks arrow_right, ll_name and tv_item in that order. It
 * throws at the first one it cannot find, so every field of a returned binding refers to a view in
 * the tree.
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

public final class ListviewItemCarTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvItem;

  private ListviewItemCarTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowRight, @NonNull LinearLayout llName, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.llName = llName;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned tree is unattached and its root layout attributes
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if attachToParent is true the addView below does it, and a null
    // parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.listview_item_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemCarTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still set to that lookup's id, which the
    // message after the block reports.
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      return new ListviewItemCarTypeBinding((LinearLayout) rootView, arrowRight, llName, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
