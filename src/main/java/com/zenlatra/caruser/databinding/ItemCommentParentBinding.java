/*
 * Binds the item_comment_parent layout: a LinearLayout root with twelve named child views, among
 * them the avatar, like controls, several text fields, urlTipTv and a VerticalCommentLayout.
 * inflate builds the tree and always goes through bind. bind looks up each child by ID in a fixed
 * order and stores the results in final fields. If any child is absent, bind throws a
 * NullPointerException naming the first missing ID, so a binding never exists with a null field.
 * Callers may also call bind directly on a view they already hold.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.view.VerticalCommentLayout;
import com.zenlatra.caruser.view.circleview.CircleImageView;

public final class ItemCommentParentBinding implements ViewBinding {
  /**
   * The inflated top-level LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentBtn;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final ImageView snsBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView urlTipTv;

  /**
   * Typed as the app's VerticalCommentLayout, so the layout element with this ID must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VerticalCommentLayout verticalCommentLayout;

  private ItemCommentParentBinding(@NonNull LinearLayout rootView, @NonNull TextView commentBtn,
      @NonNull CircleImageView ivIcon, @NonNull ImageView ivLike, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llLike, @NonNull ImageView snsBtn, @NonNull TextView tvContent,
      @NonNull TextView tvLikeCount, @NonNull TextView tvTime, @NonNull TextView tvUserName,
      @NonNull TextView urlTipTv, @NonNull VerticalCommentLayout verticalCommentLayout) {
    this.rootView = rootView;
    this.commentBtn = commentBtn;
    this.ivIcon = ivIcon;
    this.ivLike = ivLike;
    this.llGroup = llGroup;
    this.llLike = llLike;
    this.snsBtn = snsBtn;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.urlTipTv = urlTipTv;
    this.verticalCommentLayout = verticalCommentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and receives no layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_parent, parent, false);
    // attachToParent requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a check breaks out of this block, id still
    // names the view that was not found.
    missingId: {
      id = R.id.commentBtn;
      // findViewById searches the root and all its descendants, so a view with this ID anywhere in
      // the tree satisfies the check.
      TextView commentBtn = rootView.findViewById(id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.snsBtn;
      ImageView snsBtn = rootView.findViewById(id);
      if (snsBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.urlTipTv;
      TextView urlTipTv = rootView.findViewById(id);
      if (urlTipTv == null) {
        break missingId;
      }

      id = R.id.verticalCommentLayout;
      VerticalCommentLayout verticalCommentLayout = rootView.findViewById(id);
      if (verticalCommentLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast also requires the layout's
      // top element to be a LinearLayout.
      return new ItemCommentParentBinding((LinearLayout) rootView, commentBtn, ivIcon, ivLike,
          llGroup, llLike, snsBtn, tvContent, tvLikeCount, tvTime, tvUserName, urlTipTv,
          verticalCommentLayout);
    }
    // Example: if tv_time is absent, the lookups for tvUserName onward never run. id still holds
    // R.id.tv_time here, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
