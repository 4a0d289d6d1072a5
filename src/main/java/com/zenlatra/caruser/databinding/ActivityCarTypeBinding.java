/*
 * Binds the activity_car_type layout, exposing a ListView and a TwinklingRefreshLayout under a
 * LinearLayout root. The inflate overloads end in bind, which requires both views and throws with
 * the missing id's resource name if either is absent. The refresh class here is the one in
 * com.zenlatra.caruser.view.my.fresh, so the layout must declare that class under swipe_ly.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.my.fresh.TwinklingRefreshLayout;

public final class ActivityCarTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TwinklingRefreshLayout swipeLy;

  private ActivityCarTypeBinding(@NonNull LinearLayout rootView, @NonNull ListView listview,
      @NonNull TwinklingRefreshLayout swipeLy) {
    this.rootView = rootView;
    this.listview = listview;
    this.swipeLy = swipeLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so that bind receives
    // the layout root.
    View root = inflater.inflate(R.layout.activity_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.swipe_ly;
      TwinklingRefreshLayout swipeLy = rootView.findViewById(id);
      if (swipeLy == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityCarTypeBinding((LinearLayout) rootView, listview, swipeLy);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
