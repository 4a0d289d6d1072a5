/*
 * Binds the refresh_listview_footer layout, a LinearLayout root with a progress bar and a title
 * text view, exposing both as typed fields. Instances come only from bind, which inflate calls
 * after building the tree; bind checks the two children in order and throws on the first missing
 * one.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RefreshListviewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id pb_pull_list_header; the field name follows that id, not the layout file's name.
   */
  @NonNull
  public final ProgressBar pbPullListHeader;

  @NonNull
  public final TextView tvPullListHeaderTitle;

  private RefreshListviewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbPullListHeader, @NonNull TextView tvPullListHeaderTitle) {
    this.rootView = rootView;
    this.pbPullListHeader = pbPullListHeader;
    this.tvPullListHeaderTitle = tvPullListHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so XML layout params on the root are not
    // applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_listview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListviewFooterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.pb_pull_list_header;
      ProgressBar pbPullListHeader = rootView.findViewById(id);
      if (pbPullListHeader == null) {
        break missingId;
      }

      id = R.id.tv_pull_list_header_title;
      TextView tvPullListHeaderTitle = rootView.findViewById(id);
      if (tvPullListHeaderTitle == null) {
        break missingId;
      }

      return new RefreshListviewFooterBinding((LinearLayout) rootView, pbPullListHeader,
          tvPullListHeaderTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
