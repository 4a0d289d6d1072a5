/*
 * Holds typed references for the activity_public_view layout, whose root is a ScrollView, plus a
 * button and a LinearLayout found beneath it. Both inflate overloads end in bind, which resolves
 * the two children by id and throws a NullPointerException naming the first one missing.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityPublicViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout llAddView;

  private ActivityPublicViewBinding(@NonNull ScrollView rootView, @NonNull Button btnCommit,
      @NonNull LinearLayout llAddView) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.llAddView = llAddView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs. The parent, if
    // present, still provides layout params.
    View root = inflater.inflate(R.layout.activity_public_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicViewBinding bind(@NonNull View rootView) {
    // Resolves each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ll_addView;
      LinearLayout llAddView = rootView.findViewById(id);
      if (llAddView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, matching getRoot's return type.
      return new ActivityPublicViewBinding((ScrollView) rootView, btnCommit, llAddView);
    }
    // Names the view whose lookup broke out, since id was assigned just before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
