/*
 * Binds the flow_layout layout, a FrameLayout root holding one text view, to typed fields. inflate
 * inflates the layout and passes the root to bind. bind exposes the root a second time as rl and
 * finds tv by id, throwing a NullPointerException naming tv if it is absent.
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

public final class FlowLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rl;

  @NonNull
  public final TextView tv;

  private FlowLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rl,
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
  public static FlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.flow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // rl is the root itself, cast before any lookup. A non-FrameLayout root throws
      // ClassCastException before tv is checked.
      FrameLayout rl = (FrameLayout) rootView;

      // tv is the only child lookup, so it is the only id the exception can name.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new FlowLayoutBinding((FrameLayout) rootView, rl, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
