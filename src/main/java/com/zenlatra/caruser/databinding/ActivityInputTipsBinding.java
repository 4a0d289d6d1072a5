/*
 * Binds the activity_input_tips layout, whose root is a LinearLayout, to a search TextView and an
 * AMap MapView. inflate builds the view tree and passes it to bind. bind looks up et_search and
 * then map, returning a holder with both or throwing with the name of the first one missing.
 * getRoot returns the LinearLayout given to bind.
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

import com.amap.api.maps.MapView;
import com.zenlatra.caruser.R;

public final class ActivityInputTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final MapView map;

  /**
   * Private, so instances exist only once bind has found both views.
   */
  private ActivityInputTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView etSearch,
      @NonNull MapView map) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.map = map;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching. The addView below attaches the root only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_input_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // et_search is tried before map. If both are missing, the break at et_search means only that
    // id is reported.
    missingId: {
      id = R.id.et_search;
      TextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, or it throws ClassCastException.
      return new ActivityInputTipsBinding((LinearLayout) rootView, etSearch, map);
    }
    // id still holds the lookup that failed, resolved here to its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
