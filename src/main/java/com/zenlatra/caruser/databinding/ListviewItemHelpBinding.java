/*
 * Binds the listview_item_help layout: a LinearLayout root holding the ll_detail container and the
 * tv_content and tv_item text views. bind finds these three in that order and throws a
 * NullPointerException naming the first one that is absent. The inflate methods create the tree
 * and pass it to bind.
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

public final class ListviewItemHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvItem;

  private ListviewItemHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDetail,
      @NonNull TextView tvContent, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.llDetail = llDetail;
    this.tvContent = tvContent;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller gets an unattached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root; a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.listview_item_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out here with id left at the id that failed.
    missingId: {
      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ListviewItemHelpBinding((LinearLayout) rootView, llDetail, tvContent, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
