/*
 * Wraps the recycler_item_car_pk layout, a LinearLayout root holding one RichEditor, so callers
 * reach the editor through the renPk field. inflate creates the tree and passes its root to bind.
 * bind finds the editor by ID and keeps both references in final fields.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

import jp.wasabeef.richeditor.RichEditor;

public final class RecyclerItemCarPkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichEditor renPk;

  private RecyclerItemCarPkBinding(@NonNull LinearLayout rootView, @NonNull RichEditor renPk) {
    this.rootView = rootView;
    this.renPk = renPk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCarPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCarPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends layout parameters and the item root is what
    // reaches bind.
    View root = inflater.inflate(R.layout.recycler_item_car_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCarPkBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.ren_pk;
      RichEditor renPk = rootView.findViewById(id);
      if (renPk == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new RecyclerItemCarPkBinding((LinearLayout) rootView, renPk);
    }
    // With only one lookup, id here is always R.id.ren_pk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
