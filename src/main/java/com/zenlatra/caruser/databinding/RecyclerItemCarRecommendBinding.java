/*
 * Gives typed access to the recycler_item_car_recommend layout: a TagFlowLayout, a title TextView
 * and the LinearLayout root. inflate creates the tree and hands its root to bind, which casts it,
 * looks up the two children and builds the holder with final fields. The llBudget field and
 * rootView refer to the same LinearLayout, so changes made through either affect the one root
 * view.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class RecyclerItemCarRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBudget;

  @NonNull
  public final TagFlowLayout tagFlow;

  @NonNull
  public final TextView title;

  private RecyclerItemCarRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBudget, @NonNull TagFlowLayout tagFlow, @NonNull TextView title) {
    this.rootView = rootView;
    this.llBudget = llBudget;
    this.tagFlow = tagFlow;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCarRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCarRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends layout parameters and bind receives the item
    // root.
    View root = inflater.inflate(R.layout.recycler_item_car_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCarRecommendBinding bind(@NonNull View rootView) {
    // The root layout itself is the budget container.
    LinearLayout llBudget = (LinearLayout) rootView;

    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // The root was already cast above. So a root that is not a LinearLayout throws
    // ClassCastException before this block runs and before any ID is checked.
    missingId: {
      id = R.id.tag_flow;
      TagFlowLayout tagFlow = rootView.findViewById(id);
      if (tagFlow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new RecyclerItemCarRecommendBinding((LinearLayout) rootView, llBudget, tagFlow, title);
    }
    // With tag_flow found but title absent, id holds R.id.title and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
