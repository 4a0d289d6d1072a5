/*
 * Binds the item_title_key_status layout, a LinearLayout root exposed twice, as rootView and as
 * reStatus, plus the tv_icon and tv_item_status text views. bind takes reStatus straight from the
 * root, then looks up the two text views in order and throws a NullPointerException naming the
 * first one missing. inflate feeds it a freshly inflated tree.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ItemTitleKeyStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, not a separate child.
   */
  @NonNull
  public final LinearLayout reStatus;

  @NonNull
  public final AppCompatTextView tvIcon;

  @NonNull
  public final AppCompatTextView tvItemStatus;

  private ItemTitleKeyStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout reStatus,
      @NonNull AppCompatTextView tvIcon, @NonNull AppCompatTextView tvItemStatus) {
    this.rootView = rootView;
    this.reStatus = reStatus;
    this.tvIcon = tvIcon;
    this.tvItemStatus = tvItemStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleKeyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleKeyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_title_key_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleKeyStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is searched for reStatus. A root that is not a LinearLayout therefore throws
      // ClassCastException before any lookup, not the missing-id exception.
      LinearLayout reStatus = (LinearLayout) rootView;

      id = R.id.tv_icon;
      AppCompatTextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_status;
      AppCompatTextView tvItemStatus = rootView.findViewById(id);
      if (tvItemStatus == null) {
        break missingId;
      }

      return new ItemTitleKeyStatusBinding((LinearLayout) rootView, reStatus, tvIcon, tvItemStatus);
    }
    // Every break follows an assignment to id, so id is definitely set here. For example, a
    // missing tv_item_status puts its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
