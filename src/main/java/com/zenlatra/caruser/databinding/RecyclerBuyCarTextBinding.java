/*
 * Binds the recycler_buy_car_text layout, a LinearLayout root with a RecyclerView and a plain View
 * child. inflate creates the tree, and bind finds both children, failing with the missing child's
 * resource name.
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

public final class RecyclerBuyCarTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View view;

  private RecyclerBuyCarTextBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull View view) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBuyCarTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBuyCarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_buy_car_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBuyCarTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // This child is kept only as a View, so any widget type with the ID view satisfies the
      // lookup.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast after the lookups, so its type is checked only once both children are
      // found.
      return new RecyclerBuyCarTextBinding((LinearLayout) rootView, recycler, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
