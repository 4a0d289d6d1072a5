/*
 * Binds the recycler_item_car_choose layout: a LinearLayout root, a RecyclerView and a title
 * TextView. Here the llBudget field is the root itself rather than a looked-up child. bind
 * therefore checks only two ids, and a missing one ends in a NullPointerException naming it.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemCarChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBudget;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  private RecyclerItemCarChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBudget, @NonNull RecyclerView recycler, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBudget = llBudget;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCarChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCarChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent while the view stays detached; the addView below attaches
    // it. That requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_car_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCarChooseBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // llBudget is the root view itself, so this step can only fail by ClassCastException.
      // llBudget and getRoot() return the same object.
      LinearLayout llBudget = (LinearLayout) rootView;

      // Only recycler and tv_title can trigger the break. id is first assigned here, so every
      // break path leaves it set.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecyclerItemCarChooseBinding((LinearLayout) rootView, llBudget, recycler, tvTitle);
    }
    // The id of whichever of the two lookups failed is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
