/*
 * Wraps one inflated list-row layout so callers reach its image view and text view as typed fields
 * instead of searching the tree themselves. Both inflate overloads end in bind, which resolves
 * each child by id and throws as soon as one is absent. The layout's root must be a LinearLayout,
 * because bind casts it to that type.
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

public final class RecyclerItemTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRecyclerIcon;

  @NonNull
  public final AppCompatTextView tvRecyclerName;

  private RecyclerItemTitleViewBinding(@NonNull LinearLayout rootView,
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
  public static RecyclerItemTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so layout params can be built from it; attaching
    // happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTitleViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw,
    // with id still set to the lookup that failed.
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

      return new RecyclerItemTitleViewBinding((LinearLayout) rootView, ivRecyclerIcon,
          tvRecyclerName);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a row lacking its
    // text view yields a message ending in id/tv_recycler_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
