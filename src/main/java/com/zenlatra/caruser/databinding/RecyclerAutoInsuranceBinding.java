/*
 * Binds the recycler_auto_insurance layout, whose whole content is a single AppCompatTextView at
 * the root, so projectText and getRoot return the same view. Inflation delegates to bind, which
 * does no child lookups.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerAutoInsuranceBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView projectText;

  private RecyclerAutoInsuranceBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView projectText) {
    this.rootView = rootView;
    this.projectText = projectText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAutoInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAutoInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_auto_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAutoInsuranceBinding bind(@NonNull View rootView) {
    // With no children to find, the only checks are this explicit null test and the cast below.
    // The null test throws with the message rootView. The cast throws ClassCastException if the
    // root is not an AppCompatTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView projectText = (AppCompatTextView) rootView;

    return new RecyclerAutoInsuranceBinding((AppCompatTextView) rootView, projectText);
  }
}
