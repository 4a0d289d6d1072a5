/*
 * Binds the item_say_video_list layout, whose LinearLayout root contains a FrameLayout player
 * container and five text views, including share and title. Either inflate overload builds the
 * tree and hands it to bind. bind looks each child up in declaration order and stops at the first
 * one missing. It builds the binding only when all six are present.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ItemSayVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final AppCompatTextView tvBrowse;

  @NonNull
  public final AppCompatTextView tvCollection;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSayVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout playerContainer, @NonNull AppCompatTextView share,
      @NonNull AppCompatTextView tvBrowse, @NonNull AppCompatTextView tvCollection,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.playerContainer = playerContainer;
    this.share = share;
    this.tvBrowse = tvBrowse;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSayVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSayVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the root is returned detached for the caller to place. When it
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_say_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSayVideoListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can still read the id of the
    // view that was not found.
    int id;
    missingId: {
      // player_container is checked first. If it is missing, the exception names it even when the
      // text views are also absent.
      id = R.id.player_container;
      FrameLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatTextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      AppCompatTextView tvBrowse = rootView.findViewById(id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      AppCompatTextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children are confirmed non-null here, matching the @NonNull fields.
      return new ItemSayVideoListBinding((LinearLayout) rootView, playerContainer, share, tvBrowse,
          tvCollection, tvComment, tvTitle);
    }
    // getResourceName yields the id's full resource name, giving a readable message instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
