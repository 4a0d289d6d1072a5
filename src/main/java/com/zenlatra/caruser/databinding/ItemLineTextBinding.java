/*
 * Wraps the item_line_text layout, whose root is an AppCompatTextView exposed twice, as getRoot
 * and as textTv. inflate produces the view and passes it to bind, and bind does no search by id
 * because the bound view is the root itself.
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

public final class ItemLineTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textTv;

  private ItemLineTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textTv) {
    this.rootView = rootView;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters during inflation; if attachToParent is true it must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_line_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Casting null succeeds in Java, so without this check a null root would pass through and
      // leave both fields null.
      throw new NullPointerException("rootView");
    }

    // textTv is the root under a second name; a root of another type makes this cast throw
    // ClassCastException.
    AppCompatTextView textTv = (AppCompatTextView) rootView;

    return new ItemLineTextBinding((AppCompatTextView) rootView, textTv);
  }
}
