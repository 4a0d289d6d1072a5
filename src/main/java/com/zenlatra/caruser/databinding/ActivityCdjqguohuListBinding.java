/*
 * Gives typed access to two TextViews and a ListView inside a layout rooted in a LinearLayout,
 * built either by inflating that layout or by wrapping a tree that is already inflated. Both paths
 * end in bind, which fails as soon as one of the three ids is absent.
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
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityCdjqguohuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addChedaijq;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView tvDelete;

  private ActivityCdjqguohuListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addChedaijq, @NonNull ListView listview, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.addChedaijq = addChedaijq;
    this.listview = listview;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdjqguohuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdjqguohuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_cdjqguohu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdjqguohuListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order add_chedaijq, listview, tv_delete; if listview is absent, id still
    // holds its id at the break, tv_delete is never searched, and the exception names listview.
    missingId: {
      id = R.id.add_chedaijq;
      TextView addChedaijq = rootView.findViewById(id);
      if (addChedaijq == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type throws ClassCastException
      // here.
      return new ActivityCdjqguohuListBinding((LinearLayout) rootView, addChedaijq, listview,
          tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
