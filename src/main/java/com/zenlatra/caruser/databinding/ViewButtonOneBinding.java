/*
 * Wraps R.layout.view_button_one, a LinearLayout root holding an AppCompatButton under
 * R.id.button. bind looks up only that button, because llButton is the root itself. The only id
 * that can ever be reported missing is button.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ViewButtonOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LinearLayout llButton;

  private ViewButtonOneBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton button,
      @NonNull LinearLayout llButton) {
    this.rootView = rootView;
    this.button = button;
    this.llButton = llButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_button_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonOneBinding bind(@NonNull View rootView) {
    // id holds the looked-up id so the code after the labeled block can put its name in the
    // exception.
    int id;
    missingId: {
      id = R.id.button;
      // A view under this id that is not an AppCompatButton throws ClassCastException here, not
      // the NullPointerException below.
      AppCompatButton button = (AppCompatButton) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // llButton and rootView refer to the same LinearLayout. A root of another type throws
      // ClassCastException here, after the button was found.
      LinearLayout llButton = (LinearLayout) rootView;

      return new ViewButtonOneBinding((LinearLayout) rootView, button, llButton);
    }
    // Reached only when button is absent, so the message always names R.id.button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
