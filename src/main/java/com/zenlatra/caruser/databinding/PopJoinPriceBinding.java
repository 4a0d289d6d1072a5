/*
 * Wraps one inflated pop_join_price view tree and keeps direct references to five of its id-tagged
 * views, so callers avoid repeated lookups. Either inflate overload builds the tree and passes its
 * root to bind. bind can also be called alone on a tree that already exists. It resolves each view
 * by id in a fixed order and builds the immutable binding through the private constructor. The
 * first lookup that finds nothing stops binding with an exception that names that id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class PopJoinPriceBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to LinearLayout. It is reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final GridView listview;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final LinearLayout tvList;

  @NonNull
  public final View viewTransparent;

  private PopJoinPriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChecked,
      @NonNull GridView listview, @NonNull TextView tvAll, @NonNull LinearLayout tvList,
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
  public static PopJoinPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root is created detached and is never added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJoinPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching is done by hand below, so bind searches the new tree and not the
    // parent.
    View root = inflater.inflate(R.layout.pop_join_price, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJoinPriceBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each step overwrites id before searching, so id always matches the lookup being tried.
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.listview;
      GridView listview = rootView.findViewById(id);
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

      id = R.id.view_transparent;
      View viewTransparent = rootView.findViewById(id);
      if (viewTransparent == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException before a binding exists.
      return new PopJoinPriceBinding((LinearLayout) rootView, ivChecked, listview, tvAll, tvList,
          viewTransparent);
    }
    // If iv_checked is found but listview is not, id still holds R.id.listview here, so the
    // message names listview. Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
