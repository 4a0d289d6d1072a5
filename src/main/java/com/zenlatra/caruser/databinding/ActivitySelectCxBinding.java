/*
 * Binds the activity_select_cx layout: under a LinearLayout root it finds a ListView, a
 * LinearLayout and two text views. bind looks up the four children in a fixed order and stops at
 * the first one absent, throwing with its resource name. Only when all four exist does it build
 * the binding. inflate creates the tree and then calls bind.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivitySelectCxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout llNoOrder;

  @NonNull
  public final TextView tvChexing;

  /**
   * Typed as AppCompatTextView, while tvChexing is a plain TextView, so the element with ID
   * tv_no_name must be an AppCompatTextView or subclass.
   */
  @NonNull
  public final AppCompatTextView tvNoName;

  private ActivitySelectCxBinding(@NonNull LinearLayout rootView, @NonNull ListView listview,
      @NonNull LinearLayout llNoOrder, @NonNull TextView tvChexing,
      @NonNull AppCompatTextView tvNoName) {
    this.rootView = rootView;
    this.listview = listview;
    this.llNoOrder = llNoOrder;
    this.tvChexing = tvChexing;
    this.tvNoName = tvNoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_cx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCxBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listview;
      // ActivitySelectBrandBinding looks up the same R.id.listview. The search here covers only
      // this root's subtree, so the view found belongs to this layout, and here it must be a
      // ListView.
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_no_order;
      LinearLayout llNoOrder = rootView.findViewById(id);
      if (llNoOrder == null) {
        break missingId;
      }

      id = R.id.tv_chexing;
      TextView tvChexing = rootView.findViewById(id);
      if (tvChexing == null) {
        break missingId;
      }

      id = R.id.tv_no_name;
      AppCompatTextView tvNoName = rootView.findViewById(id);
      if (tvNoName == null) {
        break missingId;
      }

      // This is reached only when all four lookups are non-null. The root cast needs the layout's
      // top element to be a LinearLayout.
      return new ActivitySelectCxBinding((LinearLayout) rootView, listview, llNoOrder, tvChexing,
          tvNoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
