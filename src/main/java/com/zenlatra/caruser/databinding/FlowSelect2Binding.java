/*
 * Binds the flow_select2 layout, a FrameLayout root with one required TextView, into a binding
 * object. The inflate overloads create the view tree from the resource and pass it to bind. bind
 * verifies the tv child and builds the binding, or throws a NullPointerException that names the
 * missing ID.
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

public final class FlowSelect2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a separate child: bind stores the root cast to FrameLayout here, so rl and getRoot() are
   * the same view.
   */
  @NonNull
  public final FrameLayout rl;

  @NonNull
  public final TextView tv;

  private FlowSelect2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout rl,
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
  public static FlowSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; parent is used only for layout params,
    // and the explicit addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.flow_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowSelect2Binding bind(@NonNull View rootView) {
    FrameLayout rl = (FrameLayout) rootView;
    TextView tv = rootView.findViewById(R.id.tv);
    if (tv == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    return new FlowSelect2Binding((FrameLayout) rootView, rl, tv);
  }
}
