/*
 * Binds the grid detail layout, which adds a banner, a video player, a nested scroll view and an
 * included comment editor to the article-style header and content views. Both inflate overloads
 * build R.layout.activity_customer_grid_detail and end in bind. bind finds every required child by
 * ID in a fixed order and either returns a fully populated binding or throws. The comment editor
 * and the message comment section are exposed as nested bindings, not raw views, and every other
 * field is a direct reference into the tree held by the root.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.circleview.CircleImageView;
import com.rex.editor.view.RichEditorNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.stx.xhb.androidx.XBanner;

public final class ActivityCustomerGridDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XBanner banner1;

  @NonNull
  public final TextView ctime;

  @NonNull
  public final ImageButton flBack;

  @NonNull
  public final RelativeLayout flTitle;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final StandardGSYVideoPlayer player;

  /**
   * Nested binding for the included comment editor, created from the view found under
   * R.id.re_comment_all.
   */
  @NonNull
  public final LayoutCommentEditBinding reCommentAll;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final RichEditorNew richEditor;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvTishi;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Nested binding for the included message comment section, created from the view under
   * R.id.view_message.
   */
  @NonNull
  public final ViewMessagCommentBinding viewMessage;

  /**
   * Called only from bind, so each of the sixteen view arguments has already passed its null
   * check, and rootView is the view bind was given, cast to LinearLayout.
   */
  private ActivityCustomerGridDetailBinding(@NonNull LinearLayout rootView,
      @NonNull XBanner banner1, @NonNull TextView ctime, @NonNull ImageButton flBack,
      @NonNull RelativeLayout flTitle, @NonNull ImageView iconShare,
      @NonNull CircleImageView ivHeader, @NonNull StandardGSYVideoPlayer player,
      @NonNull LayoutCommentEditBinding reCommentAll, @NonNull RecyclerView recyclerVideo,
      @NonNull RichEditorNew richEditor, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvTishi, @NonNull TextView tvVideoName,
      @NonNull ViewMessagCommentBinding viewMessage) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.ctime = ctime;
    this.flBack = flBack;
    this.flTitle = flTitle;
    this.iconShare = iconShare;
    this.ivHeader = ivHeader;
    this.player = player;
    this.reCommentAll = reCommentAll;
    this.recyclerVideo = recyclerVideo;
    this.richEditor = richEditor;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvName = tvName;
    this.tvTishi = tvTishi;
    this.tvVideoName = tvVideoName;
    this.viewMessage = viewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivityCustomerGridDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerGridDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the call returns the inflated root rather than the parent, and the
    // parent only supplies layout params; the root is added to the parent by hand below when
    // requested.
    View root = inflater.inflate(R.layout.activity_customer_grid_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs sixteen lookups in declaration order against the tree, root included, and stops at the
   * first null. If a layout lacks both player and scrollView, the error names player, because that
   * lookup runs first. The root must be a LinearLayout or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityCustomerGridDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block below when its view is missing.
    int id;
    // id lives outside the labeled block so that, after any break, it still holds the failing ID
    // for the error message.
    missingId: {
      id = R.id.banner1;
      XBanner banner1 = rootView.findViewById(id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.ctime;
      TextView ctime = rootView.findViewById(id);
      if (ctime == null) {
        break missingId;
      }

      id = R.id.fl_back;
      ImageButton flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_title;
      RelativeLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.icon_share;
      ImageView iconShare = rootView.findViewById(id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.player;
      StandardGSYVideoPlayer player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.re_comment_all;
      View reCommentAll = rootView.findViewById(id);
      if (reCommentAll == null) {
        break missingId;
      }
      // The comment editor binding is built as soon as its view is found, before the remaining
      // lookups. If a later lookup fails, this object is dropped and the error names that later
      // ID.
      LayoutCommentEditBinding binding_reCommentAll = LayoutCommentEditBinding.bind(reCommentAll);

      id = R.id.recycler_video;
      RecyclerView recyclerVideo = rootView.findViewById(id);
      if (recyclerVideo == null) {
        break missingId;
      }

      id = R.id.rich_editor;
      RichEditorNew richEditor = rootView.findViewById(id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tishi;
      TextView tvTishi = rootView.findViewById(id);
      if (tvTishi == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.view_message;
      View viewMessage = rootView.findViewById(id);
      if (viewMessage == null) {
        break missingId;
      }
      // The last lookup; its view is wrapped in the comment-section binding just before the outer
      // binding is constructed.
      ViewMessagCommentBinding binding_viewMessage = ViewMessagCommentBinding.bind(viewMessage);

      return new ActivityCustomerGridDetailBinding((LinearLayout) rootView, banner1, ctime, flBack,
          flTitle, iconShare, ivHeader, player, binding_reCommentAll, recyclerVideo, richEditor,
          scrollView, smartRefreshLayout, tvName, tvTishi, tvVideoName, binding_viewMessage);
    }
    // Reached only by a break. getResourceName turns the integer ID into its package:type/entry
    // name, so a missing scrollView yields a message ending in id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
