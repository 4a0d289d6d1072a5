/*
 * Gives typed access to the three TextViews of the listview_item_message layout: tv_message,
 * tv_messagetime and tv_title. Inflation through either inflate method ends in bind, which returns
 * a binding only when all three are found under the root.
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

import com.zenlatra.caruser.R;

public final class ListviewItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessagetime;

  @NonNull
  public final TextView tvTitle;

  private ListviewItemMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMessage,
      @NonNull TextView tvMessagetime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvMessagetime = tvMessagetime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the new root is returned; addView attaches it only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.listview_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order; the first null breaks to the code below with id still naming
    // that view.
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_messagetime;
      TextView tvMessagetime = rootView.findViewById(id);
      if (tvMessagetime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for a root of another
      // type.
      return new ListviewItemMessageBinding((LinearLayout) rootView, tvMessage, tvMessagetime,
          tvTitle);
    }
    // The message carries the full resource name, for example one ending in id/tv_messagetime when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
