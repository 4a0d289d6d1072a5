/*
 * Collects the image view and five text views of the recycle_item_rim_essay_list layout, plus its
 * LinearLayout root, into one immutable holder. inflate builds the layout and delegates to bind,
 * which searches for each required child by ID in a fixed order. bind throws a
 * NullPointerException naming the first missing child and constructs the holder only after all six
 * are found.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecycleItemRimEssayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Typed as AppCompatTextView, so the view with ID share in this layout must be that class or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final AppCompatTextView tvBrowse;

  @NonNull
  public final AppCompatTextView tvCollection;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvText;

  private RecycleItemRimEssayListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView share,
      @NonNull AppCompatTextView tvBrowse, @NonNull AppCompatTextView tvCollection,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.share = share;
    this.tvBrowse = tvBrowse;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemRimEssayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemRimEssayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: parent only provides layout parameters during inflation. The addView
    // below adds the root only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_rim_essay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemRimEssayListBinding bind(@NonNull View rootView) {
    // Reports the resource name of the first required view that is missing.
    int id;
    // id always holds the last ID tried, so a break reports the view that failed. With
    // tv_collection missing, tv_comment and tv_text are not searched and the message names
    // id/tv_collection.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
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

      id = R.id.tv_text;
      AppCompatTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new RecycleItemRimEssayListBinding((LinearLayout) rootView, ivImage, share, tvBrowse,
          tvCollection, tvComment, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
