/*
 * Binds the recycle_item_hot_video_list layout: a CardView root holding an image, a FrameLayout
 * player container, a share icon and a name text. Both inflate overloads inflate the layout and
 * pass the root to bind. bind resolves the four children by id, throws naming the first one
 * missing, and constructs the binding.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecycleItemHotVideoListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppCompatTextView tvName;

  private RecycleItemHotVideoListBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivImage, @NonNull FrameLayout playerContainer,
      @NonNull AppCompatImageView share, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.playerContainer = playerContainer;
    this.share = share;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHotVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHotVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the CardView root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.recycle_item_hot_video_list, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent for this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHotVideoListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error thrown below.
    int id;
    // Each id is stored before its lookup. If iv_image resolves but player_container does not, id
    // still holds player_container when the exception is built.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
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

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to CardView only after all four lookups have passed.
      return new RecycleItemHotVideoListBinding((CardView) rootView, ivImage, playerContainer, share,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
