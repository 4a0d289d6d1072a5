/*
 * Binds the activity_my_baoxianlipei layout: an AppCompatButton, a PullToRefreshListView, the
 * ll_button LinearLayout and the tv_delete TextView under a LinearLayout root. Creation goes
 * through inflate into bind, and bind checks the four IDs in order before calling the private
 * constructor. As a result the public fields are set once and are never null.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityMyBaoxianlipeiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final PullToRefreshListView listview;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private, so instances come only from bind, which reaches this call after all four lookups
   * succeeded.
   */
  private ActivityMyBaoxianlipeiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton button, @NonNull PullToRefreshListView listview,
      @NonNull LinearLayout llButton, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.button = button;
    this.listview = listview;
    this.llButton = llButton;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance each time: the view the inflate overloads created or
    // the one passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityMyBaoxianlipeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBaoxianlipeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches; the attachToParent flag is
    // honoured by the explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_my_baoxianlipei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBaoxianlipeiBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view is reported by name.
    int id;
    missingId: {
      // If the layout lacks both button and tv_delete, the block breaks on button and the error
      // never mentions tv_delete.
      id = R.id.button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.listview;
      PullToRefreshListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ActivityMyBaoxianlipeiBinding((LinearLayout) rootView, button, listview, llButton,
          tvDelete);
    }
    // getResourceName turns the integer ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
