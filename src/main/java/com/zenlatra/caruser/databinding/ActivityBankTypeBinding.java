/*
 * Binds the activity_bank_type layout to a holder with a LinearLayout root and one RefreshListView
 * named listview. inflate builds the tree and defers to bind, which returns the holder or throws
 * when the list is absent.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.listviewrefresh.RefreshListView;

public final class ActivityBankTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshListView listview;

  private ActivityBankTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshListView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for the container without adding
    // it; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_bank_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listview;
      RefreshListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // The search by R.id.listview covers only this root's subtree, so the same id name used in
      // other layouts does not clash here.
      return new ActivityBankTypeBinding((LinearLayout) rootView, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
