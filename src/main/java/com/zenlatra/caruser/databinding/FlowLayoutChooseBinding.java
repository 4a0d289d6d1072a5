/*
 * Binds the flow_layout_choose layout, a FrameLayout root with one text view, to typed fields.
 * inflate inflates the layout and hands it to bind. bind exposes the root again as rl and resolves
 * tv, throwing a NullPointerException with tv's resource name if it is absent.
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

public final class FlowLayoutChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout rl;

  @NonNull
  public final TextView tv;

  private FlowLayoutChooseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rl,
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
  public static FlowLayoutChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowLayoutChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. attachToParent true then calls addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.flow_layout_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowLayoutChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // rl comes from casting the root, not from a lookup. Only tv can be reported as missing, and a
    // non-FrameLayout root fails with ClassCastException first.
    missingId: {
      FrameLayout rl = (FrameLayout) rootView;

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new FlowLayoutChooseBinding((FrameLayout) rootView, rl, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
