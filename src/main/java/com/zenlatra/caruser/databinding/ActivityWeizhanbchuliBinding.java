/*
 * Binds the activity_weizhanbchuli layout, whose binding exposes no child views and keeps only its
 * CoordinatorLayout root. inflate builds the tree and passes it to bind, which only null-checks
 * the root and casts it.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityWeizhanbchuliBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityWeizhanbchuliBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeizhanbchuliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeizhanbchuliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the explicit addView attaches the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_weizhanbchuli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeizhanbchuliBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what turns a null root into a named
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a CoordinatorLayout root; a LinearLayout or other root throws
    // ClassCastException.
    return new ActivityWeizhanbchuliBinding((CoordinatorLayout) rootView);
  }
}
