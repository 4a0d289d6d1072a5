/*
 * Binds the item_title_status layout: a LinearLayout root, also exposed as reStatus, with tv_icon
 * and tv_item_status AppCompatTextViews. inflate creates the tree and passes it to bind. bind
 * casts the root for reStatus, looks up tv_icon and then tv_item_status, and throws a
 * NullPointerException carrying the first missing id's resource name.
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

public final class ItemTitleStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, since bind assigns it from rootView rather than by id lookup.
   */
  @NonNull
  public final LinearLayout reStatus;

  @NonNull
  public final AppCompatTextView tvIcon;

  @NonNull
  public final AppCompatTextView tvItemStatus;

  private ItemTitleStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout reStatus,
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
  public static ItemTitleStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so it gets layout params that suit parent. addView then
    // attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_title_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout reStatus = (LinearLayout) rootView;

      // tv_icon is searched first, so if both text views are absent the exception names tv_icon.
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

      return new ItemTitleStatusBinding((LinearLayout) rootView, reStatus, tvIcon, tvItemStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
