/*
 * Binds the flow_layout_type layout to typed fields: a FrameLayout root and a CheckableTextView
 * from the app's own view package. inflate inflates the layout and calls bind. bind takes rl from
 * the root itself and finds tv by id, throwing a NullPointerException naming tv if it is absent.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.TextView.CheckableTextView;

public final class FlowLayoutTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rl;

  /**
   * Looked up under R.id.tv and assigned as CheckableTextView, so the view under that id must have
   * that type.
   */
  @NonNull
  public final CheckableTextView tv;

  private FlowLayoutTypeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rl,
      @NonNull CheckableTextView tv) {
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
  public static FlowLayoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowLayoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout parameters. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.flow_layout_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowLayoutTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The cast of the root to FrameLayout runs before the tv lookup. A wrong root type fails with
    // ClassCastException rather than the missing-view message.
    missingId: {
      FrameLayout rl = (FrameLayout) rootView;

      id = R.id.tv;
      CheckableTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new FlowLayoutTypeBinding((FrameLayout) rootView, rl, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
