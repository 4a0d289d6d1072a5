/*
 * Binds the views of the flow_main_price_layout layout, whose root is a FrameLayout, into final
 * fields so callers can reach them without repeated lookups. Either inflate method builds the tree
 * and hands it to bind. bind checks the single required child and builds the binding. Code that
 * already holds an inflated tree calls bind directly.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class FlowMainPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root, because bind casts the root itself instead of looking up a child, so
   * rl and getRoot() return one FrameLayout.
   */
  @NonNull
  public final FrameLayout rl;

  @NonNull
  public final TextView tv;

  private FlowMainPriceLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rl,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.rl = rl;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMainPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMainPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params here; attaching happens below, and
    // only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.flow_main_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMainPriceLayoutBinding bind(@NonNull View rootView) {
    FrameLayout rl = (FrameLayout) rootView;
    TextView tv = rootView.findViewById(R.id.tv);
    if (tv == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    return new FlowMainPriceLayoutBinding((FrameLayout) rootView, rl, tv);
  }
}
