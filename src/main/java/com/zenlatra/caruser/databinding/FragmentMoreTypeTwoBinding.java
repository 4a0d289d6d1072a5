/*
 * Wraps the fragment_more_type_two layout, exposing its button block and two RecyclerViews as
 * final fields. Either inflate overload inflates that layout and delegates to bind. bind looks up
 * ll_button, recyclerScales and recyclerView in that order and constructs the object only if all
 * three exist. The root is cast to LinearLayout.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class FragmentMoreTypeTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound through ViewButtonOneBinding.bind, the same binding type that fragment_more_type_one
   * uses for its ll_button.
   */
  @NonNull
  public final ViewButtonOneBinding llButton;

  @NonNull
  public final RecyclerView recyclerScales;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMoreTypeTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ViewButtonOneBinding llButton, @NonNull RecyclerView recyclerScales,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.recyclerScales = recyclerScales;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it, while
    // the flag alone decides attachment.
    View root = inflater.inflate(R.layout.fragment_more_type_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreTypeTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ll_button is absent, the remaining lookups are skipped and the exception names
      // ll_button even when others are also missing; only the first gap in this order is reported.
      id = R.id.ll_button;
      View llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }
      ViewButtonOneBinding binding_llButton = ViewButtonOneBinding.bind(llButton);

      id = R.id.recyclerScales;
      RecyclerView recyclerScales = rootView.findViewById(id);
      if (recyclerScales == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMoreTypeTwoBinding((LinearLayout) rootView, binding_llButton,
          recyclerScales, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
