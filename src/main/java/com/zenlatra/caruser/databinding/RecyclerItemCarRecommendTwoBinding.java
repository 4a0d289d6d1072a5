/*
 * Gives typed access to the recycler_item_car_recommend_two layout, which is looked up with the
 * same IDs and view types as the recycler_item_car_recommend binding: a TagFlowLayout, a title
 * TextView and a LinearLayout root. inflate builds the tree and passes its root to bind. bind
 * casts the root, finds both children and stores them in final fields. llBudget is the root
 * itself, so llBudget and getRoot() return one object.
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

public final class RecyclerItemCarRecommendTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBudget;

  @NonNull
  public final TagFlowLayout tagFlow;

  @NonNull
  public final TextView title;

  private RecyclerItemCarRecommendTwoBinding(@NonNull LinearLayout rootView,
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
  public static RecyclerItemCarRecommendTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCarRecommendTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends layout parameters. addView below attaches the
    // root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_car_recommend_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCarRecommendTwoBinding bind(@NonNull View rootView) {
    // The root layout itself is the budget container.
    LinearLayout llBudget = (LinearLayout) rootView;

    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // A root that is not a LinearLayout has already thrown ClassCastException at the cast above,
    // so these lookups only run on a LinearLayout.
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

      return new RecyclerItemCarRecommendTwoBinding((LinearLayout) rootView, llBudget, tagFlow,
          title);
    }
    // id names whichever lookup failed first, checking tag_flow before title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
