/*
 * Wraps R.layout.view_anim_tranlation, a FrameLayout root with five required children: an
 * AppCompatImageView, the app's CircleImageView, a nested FrameLayout, a RelativeLayout and an
 * AppCompatTextView. inflate builds the tree and passes it to bind. bind resolves each id in turn
 * and builds the binding only after all five are found, so every field is non-null on an instance.
 * The first absent id ends bind with a NullPointerException that names it.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.circleview.CircleImageView;

public final class ViewAnimTranlationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView deleteClose;

  /**
   * Typed as the app's CircleImageView, so a plain ImageView under R.id.image_tv would fail the
   * cast in bind.
   */
  @NonNull
  public final CircleImageView imageTv;

  /**
   * A FrameLayout found by id below the root. It is a different object from rootView, even though
   * both have the same type.
   */
  @NonNull
  public final FrameLayout rlAddWeixin;

  @NonNull
  public final RelativeLayout rlRelative;

  @NonNull
  public final AppCompatTextView tvName;

  private ViewAnimTranlationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView deleteClose, @NonNull CircleImageView imageTv,
      @NonNull FrameLayout rlAddWeixin, @NonNull RelativeLayout rlRelative,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.deleteClose = deleteClose;
    this.imageTv = imageTv;
    this.rlAddWeixin = rlAddWeixin;
    this.rlRelative = rlRelative;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnimTranlationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnimTranlationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it happens below when attachToParent
    // is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.view_anim_tranlation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnimTranlationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first lookup. If several ids are absent, only delete_close is named in the exception.
      id = R.id.delete_close;
      AppCompatImageView deleteClose = (AppCompatImageView) rootView.findViewById(id);
      if (deleteClose == null) {
        break missingId;
      }

      id = R.id.image_tv;
      CircleImageView imageTv = (CircleImageView) rootView.findViewById(id);
      if (imageTv == null) {
        break missingId;
      }

      id = R.id.rl_add_weixin;
      FrameLayout rlAddWeixin = (FrameLayout) rootView.findViewById(id);
      if (rlAddWeixin == null) {
        break missingId;
      }

      // The id keeps its capital letter, rl_Relative. R.id.rl_Relative must match exactly, because
      // Java identifiers are case-sensitive.
      id = R.id.rl_Relative;
      RelativeLayout rlRelative = (RelativeLayout) rootView.findViewById(id);
      if (rlRelative == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all five lookups, so a root of the wrong
      // type fails late with ClassCastException.
      return new ViewAnimTranlationBinding((FrameLayout) rootView, deleteClose, imageTv,
          rlAddWeixin, rlRelative, tvName);
    }
    // Names the id from the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
