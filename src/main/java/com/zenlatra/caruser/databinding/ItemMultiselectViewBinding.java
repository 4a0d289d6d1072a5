/*
 * Wraps the item_multiselect_view layout, whose root is a MultiSelectView exposed both through
 * getRoot and as itemMult. The inflate methods pass the new root to bind, which only checks for
 * null and casts, since there are no child views to find by id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.widget.MultiSelectView;

public final class ItemMultiselectViewBinding implements ViewBinding {
  @NonNull
  private final MultiSelectView rootView;

  @NonNull
  public final MultiSelectView itemMult;

  private ItemMultiselectViewBinding(@NonNull MultiSelectView rootView,
      @NonNull MultiSelectView itemMult) {
    this.rootView = rootView;
    this.itemMult = itemMult;
  }

  @Override
  @NonNull
  public MultiSelectView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiselectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiselectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only; if attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.item_multiselect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiselectViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and produce a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemMult is the root itself; a root of any other type throws ClassCastException here.
    MultiSelectView itemMult = (MultiSelectView) rootView;

    return new ItemMultiselectViewBinding((MultiSelectView) rootView, itemMult);
  }
}
