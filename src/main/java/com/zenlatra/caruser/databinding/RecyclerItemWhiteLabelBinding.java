/*
 * Binds a layout whose root is a single AppCompatTextView and has no child lookups; getRoot
 * returns that text view.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemWhiteLabelBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private RecyclerItemWhiteLabelBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemWhiteLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemWhiteLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching is done by addView only when requested, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_white_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemWhiteLabelBinding bind(@NonNull View rootView) {
    // With no findViewById call to dereference rootView, this check is what rejects a null
    // argument. A root of any other type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecyclerItemWhiteLabelBinding((AppCompatTextView) rootView);
  }
}
