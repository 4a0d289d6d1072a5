/*
 * Wraps a view tree built from the recycler_item_myview layout, with a LinearLayout root, holding
 * an icon image view and a name text view. Inflating through either overload ends in bind, which
 * looks both children up under the root and throws if either is absent.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemMyviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRecyclerIcon;

  @NonNull
  public final AppCompatTextView tvRecyclerName;

  private RecyclerItemMyviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivRecyclerIcon, @NonNull AppCompatTextView tvRecyclerName) {
    this.rootView = rootView;
    this.ivRecyclerIcon = ivRecyclerIcon;
    this.tvRecyclerName = tvRecyclerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMyviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_myview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMyviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The icon is looked up first and the name second. If both are missing, only the icon's id
    // appears in the message, because the first break ends the search.
    missingId: {
      id = R.id.iv_recycler_icon;
      AppCompatImageView ivRecyclerIcon = rootView.findViewById(id);
      if (ivRecyclerIcon == null) {
        break missingId;
      }

      id = R.id.tv_recycler_name;
      AppCompatTextView tvRecyclerName = rootView.findViewById(id);
      if (tvRecyclerName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Binding a view of any other type
      // throws ClassCastException here, even when both children were found.
      return new RecyclerItemMyviewBinding((LinearLayout) rootView, ivRecyclerIcon, tvRecyclerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
