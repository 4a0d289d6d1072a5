/*
 * Wraps the view_line_margin layout, a root with no children to resolve, so getRoot is the
 * binding's only accessor. inflate creates the view and bind stores it unchanged.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ViewLineMarginBinding implements ViewBinding {
  /**
   * Kept as a plain View, so no cast can fail whatever class the layout's root has.
   */
  @NonNull
  private final View rootView;

  private ViewLineMarginBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_line_margin, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineMarginBinding bind(@NonNull View rootView) {
    // Without this check a null root would be stored silently, since no lookup runs on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLineMarginBinding(rootView);
  }
}
