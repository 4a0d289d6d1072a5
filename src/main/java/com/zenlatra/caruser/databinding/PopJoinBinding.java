/*
 * Binds the pop_join layout: a LinearLayout root containing an ImageView named ivChecked, a
 * ListView named listview, a TextView named tvAll, a LinearLayout named tvList and a plain View
 * named viewTransparent. Both inflate overloads build the views and pass the root to bind, the
 * only caller of the private constructor. bind resolves the five children in a fixed order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class PopJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView tvAll;

  /**
   * Typed as a LinearLayout, so the view with id tv_list must be a LinearLayout or a subclass of
   * it. Any other type makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout tvList;

  /**
   * Held as a plain View, so a view of any type under view_transparent satisfies the lookup.
   */
  @NonNull
  public final View viewTransparent;

  private PopJoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChecked,
      @NonNull ListView listview, @NonNull TextView tvAll, @NonNull LinearLayout tvList,
      @NonNull View viewTransparent) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.listview = listview;
    this.tvAll = tvAll;
    this.tvList = tvList;
    this.viewTransparent = viewTransparent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJoinBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_list;
      LinearLayout tvList = rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      // This is the last lookup. A layout lacking only view_transparent passes the four earlier
      // checks and then reports R.id.view_transparent.
      id = R.id.view_transparent;
      View viewTransparent = rootView.findViewById(id);
      if (viewTransparent == null) {
        break missingId;
      }

      return new PopJoinBinding((LinearLayout) rootView, ivChecked, listview, tvAll, tvList,
          viewTransparent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
