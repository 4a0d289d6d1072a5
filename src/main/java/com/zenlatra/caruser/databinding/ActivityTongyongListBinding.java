/*
 * Binds the activity_tongyong_list layout, a LinearLayout root holding an AppCompatButton, a
 * PullToRefreshListView, the LinearLayout llButton and the TextView tvDelete. inflate builds the
 * tree, then bind looks up the four IDs in order. bind returns an instance only if all four are
 * present, otherwise it throws a NullPointerException naming the first ID it could not find.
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

public final class ActivityTongyongListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  /**
   * The field is the pull-to-refresh library's list wrapper, so the view under listview must be
   * that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final PullToRefreshListView listview;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvDelete;

  private ActivityTongyongListBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ActivityTongyongListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params, so the root's layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTongyongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the root, not the parent, goes to bind; attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_tongyong_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTongyongListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the break reports the right one. If ll_button is
    // absent, button and listview succeed, id is R.id.ll_button, and tv_delete is never searched.
    missingId: {
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.listview;
      PullToRefreshListView listview = (PullToRefreshListView) rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = (LinearLayout) rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a different root type throws ClassCastException.
      return new ActivityTongyongListBinding((LinearLayout) rootView, button, listview, llButton,
          tvDelete);
    }
    // The exception message ends with the entry name, for example id/ll_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
