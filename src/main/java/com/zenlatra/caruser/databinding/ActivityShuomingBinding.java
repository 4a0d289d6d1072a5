/*
 * Inflates or wraps the activity_shuoming layout, whose root must be a ScrollView, and exposes its
 * image view ivShuoming. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor. Because bind passes only views it actually found, every instance holds
 * non-null views.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityShuomingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView ivShuoming;

  private ActivityShuomingBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView ivShuoming) {
    this.rootView = rootView;
    this.ivShuoming = ivShuoming;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShuomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShuomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching the view.
    // Attaching happens below, and only when asked; with attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_shuoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShuomingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path, where id still holds
    // the ID that was not found.
    missingId: {
      id = R.id.iv_shuoming;
      AppCompatImageView ivShuoming = (AppCompatImageView) rootView.findViewById(id);
      if (ivShuoming == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView.
      return new ActivityShuomingBinding((ScrollView) rootView, ivShuoming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
