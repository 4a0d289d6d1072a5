/*
 * Binds the footview_list layout, a LinearLayout root with one required TextView, add_lipei.
 * inflate creates the tree from the resource and passes it to bind. bind looks up that child,
 * throws a NullPointerException naming its resource when it is absent, and otherwise wraps root
 * and child in the binding.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class FootviewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addLipei;

  private FootviewListBinding(@NonNull LinearLayout rootView, @NonNull TextView addLipei) {
    this.rootView = rootView;
    this.addLipei = addLipei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent only provides layout params and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.footview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootviewListBinding bind(@NonNull View rootView) {
    TextView addLipei = rootView.findViewById(R.id.add_lipei);
    if (addLipei == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.add_lipei);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // The root is cast only after the lookup succeeds, so a missing add_lipei is reported before a
    // root that is not a LinearLayout would throw ClassCastException.
    return new FootviewListBinding((LinearLayout) rootView, addLipei);
  }
}
