/*
 * Binds the item_comment_parent_new layout, a LinearLayout root with eleven named children. It
 * matches ItemCommentParentBinding except that there is no urlTipTv field or lookup. inflate
 * builds the tree and always ends in bind, which finds each child by ID in a fixed order and keeps
 * the results in final fields. The first ID not found stops the lookups and raises a
 * NullPointerException that names it, so a constructed binding has every field set.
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

public final class ItemCommentParentNewBinding implements ViewBinding {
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

  /**
   * Must be the app's VerticalCommentLayout or a subclass in the layout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final VerticalCommentLayout verticalCommentLayout;

  /**
   * Stores references only and checks nothing; being private, it is reached only through bind,
   * whose lookups keep every argument non-null.
   */
  private ItemCommentParentNewBinding(@NonNull LinearLayout rootView, @NonNull TextView commentBtn,
      @NonNull CircleImageView ivIcon, @NonNull ImageView ivLike, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llLike, @NonNull ImageView snsBtn, @NonNull TextView tvContent,
      @NonNull TextView tvLikeCount, @NonNull TextView tvTime, @NonNull TextView tvUserName,
      @NonNull VerticalCommentLayout verticalCommentLayout) {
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
    this.verticalCommentLayout = verticalCommentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentParentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentParentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_parent_new, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentParentNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a failed check leaves it at the ID just searched,
    // and the code after the block reports it.
    missingId: {
      id = R.id.commentBtn;
      // Each result must match its declared type; a wrong element type throws ClassCastException
      // here instead of the missing-view error.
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

      id = R.id.verticalCommentLayout;
      VerticalCommentLayout verticalCommentLayout = rootView.findViewById(id);
      if (verticalCommentLayout == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast requires a LinearLayout root.
      return new ItemCommentParentNewBinding((LinearLayout) rootView, commentBtn, ivIcon, ivLike,
          llGroup, llLike, snsBtn, tvContent, tvLikeCount, tvTime, tvUserName, verticalCommentLayout);
    }
    // Example: if iv_like is missing, id holds R.id.iv_like and the message ends with that ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
