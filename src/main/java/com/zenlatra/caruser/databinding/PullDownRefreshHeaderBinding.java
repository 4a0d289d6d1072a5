/*
 * Holds typed references to the pull_down_refresh_header layout: an ImageView, a ProgressBar, a
 * nested LinearLayout and two TextViews, all under a LinearLayout root. The inflate overloads
 * build the tree and pass its root to bind. bind resolves the five views by ID in declaration
 * order and throws naming the first one not found. The fields are final and set once in the
 * private constructor, so a binding always refers to the same view instances.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class PullDownRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView defaultHeaderArrow;

  @NonNull
  public final ProgressBar defaultHeaderProgressbar;

  /**
   * Typed as a LinearLayout despite its Text suffix, so bind requires the view under
   * default_header_text to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout defaultHeaderText;

  @NonNull
  public final TextView defaultHeaderTime;

  @NonNull
  public final TextView defaultHeaderTitle;

  private PullDownRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView defaultHeaderArrow, @NonNull ProgressBar defaultHeaderProgressbar,
      @NonNull LinearLayout defaultHeaderText, @NonNull TextView defaultHeaderTime,
      @NonNull TextView defaultHeaderTitle) {
    this.rootView = rootView;
    this.defaultHeaderArrow = defaultHeaderArrow;
    this.defaultHeaderProgressbar = defaultHeaderProgressbar;
    this.defaultHeaderText = defaultHeaderText;
    this.defaultHeaderTime = defaultHeaderTime;
    this.defaultHeaderTitle = defaultHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullDownRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullDownRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root instead of parent, which bind needs.
    // If attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.pull_down_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullDownRefreshHeaderBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // findViewById also searches inside nested containers, so these views may sit anywhere under
    // rootView. For example, if only default_header_time is missing, the first three checks pass
    // and the error names default_header_time.
    missingId: {
      id = R.id.default_header_arrow;
      ImageView defaultHeaderArrow = rootView.findViewById(id);
      if (defaultHeaderArrow == null) {
        break missingId;
      }

      id = R.id.default_header_progressbar;
      ProgressBar defaultHeaderProgressbar = rootView.findViewById(id);
      if (defaultHeaderProgressbar == null) {
        break missingId;
      }

      id = R.id.default_header_text;
      LinearLayout defaultHeaderText = rootView.findViewById(id);
      if (defaultHeaderText == null) {
        break missingId;
      }

      id = R.id.default_header_time;
      TextView defaultHeaderTime = rootView.findViewById(id);
      if (defaultHeaderTime == null) {
        break missingId;
      }

      id = R.id.default_header_title;
      TextView defaultHeaderTitle = rootView.findViewById(id);
      if (defaultHeaderTitle == null) {
        break missingId;
      }

      return new PullDownRefreshHeaderBinding((LinearLayout) rootView, defaultHeaderArrow,
          defaultHeaderProgressbar, defaultHeaderText, defaultHeaderTime, defaultHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
