/*
 * Binds car_color_item, a RelativeLayout holding one TextView exposed as tvColor. Both inflate
 * overloads route through bind, which finds the view once and pairs it with the root in final
 * fields.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class CarColorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvColor;

  /**
   * Private, so instances only come from bind after its null check.
   */
  private CarColorItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvColor) {
    this.rootView = rootView;
    this.tvColor = tvColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the RelativeLayout root because attach is false; the caller's flag decides whether
    // it is then added to parent.
    View root = inflater.inflate(R.layout.car_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarColorItemBinding bind(@NonNull View rootView) {
    TextView tvColor = (TextView) rootView.findViewById(R.id.tv_color);
    if (tvColor == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_color)));
    }

    // The cast requires the layout's root to be a RelativeLayout; otherwise ClassCastException
    // follows the successful lookup.
    return new CarColorItemBinding((RelativeLayout) rootView, tvColor);
  }
}
