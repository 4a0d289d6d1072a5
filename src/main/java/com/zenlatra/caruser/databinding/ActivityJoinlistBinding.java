/*
 * Wraps an inflated activity_joinlist tree rooted in a FrameLayout, holding its listview ListView
 * and ll_none LinearLayout. Both inflate overloads inflate the layout and pass the root to bind,
 * the only caller of the private constructor. bind throws a NullPointerException naming the first
 * of the two IDs it cannot find.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityJoinlistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout llNone;

  private ActivityJoinlistBinding(@NonNull FrameLayout rootView, @NonNull ListView listview,
      @NonNull LinearLayout llNone) {
    this.rootView = rootView;
    this.listview = listview;
    this.llNone = llNone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. attachToParent decides whether the root is added to
    // it, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_joinlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves the missing ID in id. If listview is
    // absent, ll_none is never looked up.
    missingId: {
      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_none;
      LinearLayout llNone = rootView.findViewById(id);
      if (llNone == null) {
        break missingId;
      }

      return new ActivityJoinlistBinding((FrameLayout) rootView, listview, llNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
