/*
 * Wraps the views of the recycle_item_main_video layout, whose root is a CardView, in one
 * immutable holder. The inflate overloads build the layout and pass its root to bind. bind looks
 * up the seven required children by ID in a fixed order and throws on the first one absent. Only
 * when all are found is the holder constructed, so every public field is non-null afterwards.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecycleItemMainVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout llItemMain;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvView;

  /**
   * Field types must match the classes the layout produces, because bind assigns each lookup
   * result straight to a typed local and a mismatch throws ClassCastException there.
   */
  private RecycleItemMainVideoBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout llItemMain,
      @NonNull FrameLayout playerContainer, @NonNull AppCompatImageView share,
      @NonNull TextView tvComment, @NonNull AppCompatTextView tvName, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llItemMain = llItemMain;
    this.playerContainer = playerContainer;
    this.share = share;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemMainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters. Adding to it happens
    // below, only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_main_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemMainVideoBinding bind(@NonNull View rootView) {
    // Reports the resource name of the first required view that is missing.
    int id;
    // Setting id just before each lookup means a break leaves it on the failing view. If share
    // were missing, the checks for tv_comment, tv_name and tv_view are skipped and the message
    // names id/share.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_item_main;
      LinearLayout llItemMain = rootView.findViewById(id);
      if (llItemMain == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must itself be a CardView for this
      // cast.
      return new RecycleItemMainVideoBinding((CardView) rootView, ivImage, llItemMain,
          playerContainer, share, tvComment, tvName, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
