/*
 * Binds the article detail layout to typed fields. Both inflate overloads build the layout and
 * hand its root to bind, which looks up each required child by ID and passes them all to the
 * private constructor. Callers either inflate fresh views or call bind on a tree inflated
 * elsewhere; both paths end in bind, so the same missing-view check covers each. The result holds
 * only references to views inside the tree returned by getRoot, and the included comment section
 * is exposed as its own nested binding.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.circleview.CircleImageView;
import com.rex.editor.view.RichEditorNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCustomerArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView ctime;

  @NonNull
  public final ImageButton flBack;

  @NonNull
  public final RelativeLayout flTitle;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final RichEditorNew richEditor;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatButton tvShare;

  @NonNull
  public final TextView tvTishi;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Binding for the included comment section, built by bind from the view found under
   * R.id.view_message, not a plain view reference.
   */
  @NonNull
  public final ViewMessagCommentBinding viewMessage;

  /**
   * Called only from bind, after every lookup has succeeded, so each argument is a non-null view
   * from the same tree as rootView.
   */
  private ActivityCustomerArticleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView ctime, @NonNull ImageButton flBack,
      @NonNull RelativeLayout flTitle, @NonNull ImageView iconShare,
      @NonNull CircleImageView ivHeader, @NonNull RecyclerView recyclerVideo,
      @NonNull RichEditorNew richEditor, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatButton tvShare,
      @NonNull TextView tvTishi, @NonNull TextView tvVideoName,
      @NonNull ViewMessagCommentBinding viewMessage) {
    this.rootView = rootView;
    this.ctime = ctime;
    this.flBack = flBack;
    this.flTitle = flTitle;
    this.iconShare = iconShare;
    this.ivHeader = ivHeader;
    this.recyclerVideo = recyclerVideo;
    this.richEditor = richEditor;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvName = tvName;
    this.tvShare = tvShare;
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
   * Inflates with no parent and no attaching, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static ActivityCustomerArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself rather than the parent,
    // while the parent, when given, still supplies the root's layout params; the root is then
    // attached by hand below if requested.
    View root = inflater.inflate(R.layout.activity_customer_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the given tree, root included, in a fixed order and throws a NullPointerException
   * naming the first ID not found. The root must be a LinearLayout, or the cast in the return
   * statement throws ClassCastException.
   */
  @NonNull
  public static ActivityCustomerArticleDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block below when its view is missing.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the lookup that failed.
    missingId: {
      id = R.id.ctime;
      AppCompatTextView ctime = rootView.findViewById(id);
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

      id = R.id.tv_share;
      AppCompatButton tvShare = rootView.findViewById(id);
      if (tvShare == null) {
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
      // The included view becomes its own binding here, so callers reach the comment section's
      // children through viewMessage.
      ViewMessagCommentBinding binding_viewMessage = ViewMessagCommentBinding.bind(viewMessage);

      return new ActivityCustomerArticleDetailBinding((LinearLayout) rootView, ctime, flBack,
          flTitle, iconShare, ivHeader, recyclerVideo, richEditor, smartRefreshLayout, tvName,
          tvShare, tvTishi, tvVideoName, binding_viewMessage);
    }
    // Reached only by a break. getResourceName turns the integer ID into its package:type/entry
    // name, so if the tv_name lookup returned null, the message ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
