/*
 * Binds the activity_acura layout to a holder whose one field is a ContactListViewImpl, under a
 * LinearLayout root. inflate creates the views and passes the root to bind, which finds the list
 * by id or throws.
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
import com.zenlatra.caruser.view.widget.ContactListViewImpl;

public final class ActivityAcuraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListViewImpl listview;

  private ActivityAcuraBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListViewImpl listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcuraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcuraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens only in addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_acura, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcuraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listview;
      ContactListViewImpl listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      return new ActivityAcuraBinding((LinearLayout) rootView, listview);
    }
    // getResourceName turns the int id into its full resource name, so the message shows the
    // layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
