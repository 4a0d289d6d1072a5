/*
 * Gives typed access to the views of the activity_white_pop layout, whose outermost view is a
 * LinearLayout, through five public fields filled in one pass by bind. Both inflate overloads
 * finish in bind, which either builds a complete instance or throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityWhitePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addTaskLayout;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView female;

  @NonNull
  public final FrameLayout shareLayoutId;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns references without checks; the non-null fields rely on bind being the only caller of
   * this private constructor.
   */
  private ActivityWhitePopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addTaskLayout, @NonNull TextView btnCancel, @NonNull TextView female,
      @NonNull FrameLayout shareLayoutId, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addTaskLayout = addTaskLayout;
    this.btnCancel = btnCancel;
    this.female = female;
    this.shareLayoutId = shareLayoutId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhitePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhitePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over the parent while passing false lets the root take the parent's layout params
    // without being attached; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_white_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhitePopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label and the String variable further down can both be called missingId because Java
    // keeps labels and variables apart; any break skips the return and lands on the error path.
    missingId: {
      id = R.id.add_task_layout;
      LinearLayout addTaskLayout = rootView.findViewById(id);
      if (addTaskLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.female;
      TextView female = rootView.findViewById(id);
      if (female == null) {
        break missingId;
      }

      id = R.id.share_layout_id;
      FrameLayout shareLayoutId = rootView.findViewById(id);
      if (shareLayoutId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityWhitePopBinding((LinearLayout) rootView, addTaskLayout, btnCancel, female,
          shareLayoutId, tvTitle);
    }
    // For example, a tree lacking share_layout_id passes the first three lookups and breaks with
    // id equal to R.id.share_layout_id, so the message ends in id/share_layout_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
