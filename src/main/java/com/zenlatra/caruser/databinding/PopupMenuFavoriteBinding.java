/*
 * Holds typed references to the popup_menu_favorite layout's delete and share TextViews under a
 * LinearLayout root. bind resolves both by ID, and both inflate overloads run through it.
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

public final class PopupMenuFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView share;

  private PopupMenuFavoriteBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull TextView share) {
    this.rootView = rootView;
    this.delete = delete;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned. parent.addView below
    // handles attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_menu_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuFavoriteBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // delete is checked before share, so if both are missing the error names delete.
    missingId: {
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      return new PopupMenuFavoriteBinding((LinearLayout) rootView, delete, share);
    }
    // id holds the ID of the first missing view, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
