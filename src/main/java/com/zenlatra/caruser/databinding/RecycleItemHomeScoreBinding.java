/*
 * Wraps the recycle_item_home_score layout, whose root is a lone LinearLayout with no other bound
 * views, in a typed holder. Both inflate overloads end in bind.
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

public final class RecycleItemHomeScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearList;

  private RecycleItemHomeScoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearList) {
    this.rootView = rootView;
    this.linearList = linearList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHomeScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHomeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only shapes the root's layout
    // parameters. addView attaches the root afterwards when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.recycle_item_home_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHomeScoreBinding bind(@NonNull View rootView) {
    // A null root is rejected by name. The root is then cast and stored as both rootView and
    // linearList, so the two are always the same object, and a root of another type throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout linear_list = (LinearLayout) rootView;

    return new RecycleItemHomeScoreBinding((LinearLayout) rootView, linear_list);
  }
}
