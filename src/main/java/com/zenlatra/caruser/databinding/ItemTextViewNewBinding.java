/*
 * Wraps the item_text_view_new layout, whose root is itself a BaseView. bind does no child lookups
 * and only checks and casts the root, so it cannot fail on a missing id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.BaseView;

import java.util.Objects;

public final class ItemTextViewNewBinding implements ViewBinding {
  @NonNull
  private final BaseView rootView;

  @NonNull
  public final BaseView itemView;

  private ItemTextViewNewBinding(@NonNull BaseView rootView, @NonNull BaseView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public BaseView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is what bind casts, so the layout's top element must be a BaseView.
    View root = inflater.inflate(R.layout.item_text_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextViewNewBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // itemView and rootView are the same object. A root of any other type throws
    // ClassCastException here.
    BaseView itemView = (BaseView) rootView;

    return new ItemTextViewNewBinding((BaseView) rootView, itemView);
  }
}
