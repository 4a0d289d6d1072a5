/*
 * Binds the activity_logout_info layout, a NestedScrollView whose one tracked child is a commit
 * button. inflate creates the tree, and bind finds the button by id before building the holder.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityLogoutInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  private ActivityLogoutInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnCommit) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent; addView then attaches it.
    View root = inflater.inflate(R.layout.activity_logout_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutInfoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // With a single lookup, the only id this block can exit with is btn_commit, so that is the
    // only name the exception can report.
    missingId: {
      id = R.id.btn_commit;
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a layout whose root is another type fails here.
      return new ActivityLogoutInfoBinding((NestedScrollView) rootView, btnCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
