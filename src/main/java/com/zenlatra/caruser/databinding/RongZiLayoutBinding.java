/*
 * Binds the rong_zi_layout layout, a LinearLayout root holding a ViewStub, so callers can inflate
 * that stub's deferred content later. The inflate overloads build the tree and delegate to bind,
 * which finds the stub by id and fails with its resource name if it is absent.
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

public final class RongZiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Once a ViewStub inflates it removes itself from its parent, so bind must run on the root
   * before that happens.
   */
  @NonNull
  public final ViewStub myViewStub;

  private RongZiLayoutBinding(@NonNull LinearLayout rootView, @NonNull ViewStub myViewStub) {
    this.rootView = rootView;
    this.myViewStub = myViewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RongZiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RongZiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rong_zi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RongZiLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.myViewStub;
      ViewStub myViewStub = rootView.findViewById(id);
      if (myViewStub == null) {
        break missingId;
      }

      // The root cast ties the layout's top view to LinearLayout; changing it in XML needs this
      // type changed too.
      return new RongZiLayoutBinding((LinearLayout) rootView, myViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
