/*
 * Binds a scale row whose whole layout is one AppCompatTextView, exposed only through getRoot
 * because the binding has no child fields. bind checks for null and casts the view directly.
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

public final class RecyclerItemScaleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private RecyclerItemScaleBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    // Callers reach the text view only through this method, because the binding has no other
    // field.
    return rootView;
  }

  @NonNull
  public static RecyclerItemScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemScaleBinding bind(@NonNull View rootView) {
    // With no child lookup, this null check is the only validation. A non-null root of another
    // type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecyclerItemScaleBinding((AppCompatTextView) rootView);
  }
}
