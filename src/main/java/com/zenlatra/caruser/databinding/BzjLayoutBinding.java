/*
 * Binds bzj_layout, a LinearLayout holding one ViewStub, so callers can later inflate the stub's
 * deferred content through myViewStub. bind resolves the stub once and fails fast if it is absent.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class BzjLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * After ViewStub.inflate() the stub replaces itself with the inflated view and leaves the
   * hierarchy. This final field keeps referring to the stub, so use inflate()'s return value for
   * the new content.
   */
  @NonNull
  public final ViewStub myViewStub;

  private BzjLayoutBinding(@NonNull LinearLayout rootView, @NonNull ViewStub myViewStub) {
    this.rootView = rootView;
    this.myViewStub = myViewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzjLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzjLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bzj_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzjLayoutBinding bind(@NonNull View rootView) {
    ViewStub myViewStub = (ViewStub) rootView.findViewById(R.id.myViewStub);
    if (myViewStub == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.myViewStub)));
    }

    // Requires the layout root to be a LinearLayout.
    return new BzjLayoutBinding((LinearLayout) rootView, myViewStub);
  }
}
