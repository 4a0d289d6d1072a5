/*
 * Gives typed access to the views of layout_comment_edit, whose root is a RelativeLayout. bind
 * looks up seven children by id in order, comment_parent through view_line, and stops at the first
 * one missing, throwing an exception that names it. rlComment is not looked up: it is the root
 * itself, so rlComment and getRoot return the same object.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class LayoutCommentEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentParent;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView likeBtn;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final LinearLayout llAllLike;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final TextView tvShare;

  /**
   * Typed only as View, so callers must cast it to use any subclass methods.
   */
  @NonNull
  public final View viewLine;

  private LayoutCommentEditBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentParent, @NonNull TextView commentText, @NonNull TextView likeBtn,
      @NonNull ImageView likeImg, @NonNull LinearLayout llAllLike,
      @NonNull RelativeLayout rlComment, @NonNull TextView tvShare, @NonNull View viewLine) {
    this.rootView = rootView;
    this.commentParent = commentParent;
    this.commentText = commentText;
    this.likeBtn = likeBtn;
    this.likeImg = likeImg;
    this.llAllLike = llAllLike;
    this.rlComment = rlComment;
    this.tvShare = tvShare;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root rather than the parent; addView
    // then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_comment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that failed; with tv_share missing, for example, getResourceName gives tv_share's full
    // resource name for the message.
    missingId: {
      id = R.id.comment_parent;
      TextView commentParent = rootView.findViewById(id);
      if (commentParent == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      TextView likeBtn = rootView.findViewById(id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.likeImg;
      ImageView likeImg = rootView.findViewById(id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.ll_all_like;
      LinearLayout llAllLike = rootView.findViewById(id);
      if (llAllLike == null) {
        break missingId;
      }

      // Taken from the root without a lookup or null check, so it can never trigger the missing-id
      // path; a root that is not a RelativeLayout fails here with ClassCastException before
      // tv_share is searched.
      RelativeLayout rlComment = (RelativeLayout) rootView;

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutCommentEditBinding((RelativeLayout) rootView, commentParent, commentText,
          likeBtn, likeImg, llAllLike, rlComment, tvShare, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
