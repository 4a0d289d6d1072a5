/*
 * Binds layout_comment_list, a LinearLayout root holding a RecyclerView and a count TextView. bind
 * looks up the RecyclerView and then tv_comment_count by id, and exposes the root twice, through
 * getRoot and as llComment. A missing child ends the lookups and raises an exception with that
 * child's resource name.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class LayoutCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogBottomsheetRvLists;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvCommentCount;

  private LayoutCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogBottomsheetRvLists, @NonNull LinearLayout llComment,
      @NonNull TextView tvCommentCount) {
    this.rootView = rootView;
    this.dialogBottomsheetRvLists = dialogBottomsheetRvLists;
    this.llComment = llComment;
    this.tvCommentCount = tvCommentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching here is kept false so bind receives the root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both lookups write id before searching, so the throw after the block reports whichever one
    // returned null first.
    missingId: {
      id = R.id.dialog_bottomsheet_rv_lists;
      RecyclerView dialogBottomsheetRvLists = rootView.findViewById(id);
      if (dialogBottomsheetRvLists == null) {
        break missingId;
      }

      // The root is reused as llComment without a search, so it adds no failure case; a root of
      // another type throws ClassCastException here.
      LinearLayout llComment = (LinearLayout) rootView;

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      return new LayoutCommentListBinding((LinearLayout) rootView, dialogBottomsheetRvLists,
          llComment, tvCommentCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
