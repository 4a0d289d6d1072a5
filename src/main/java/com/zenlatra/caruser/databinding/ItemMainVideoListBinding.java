/*
 * Wraps the item_main_video_list layout, rooted at a LinearLayout, and holds eight descendants:
 * six AppCompatTextView fields, a plain ImageView and an AppCompatImageView. btnPhone is held as
 * an AppCompatTextView. inflate builds the tree and passes the root to bind, and bind searches
 * each id once, in constructor order, and either builds a full binding or throws naming the first
 * missing id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ItemMainVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnPhone;

  @NonNull
  public final ImageView listItemBtn;

  @NonNull
  public final AppCompatImageView listItemContainer;

  @NonNull
  public final AppCompatTextView tvBrowse;

  @NonNull
  public final AppCompatTextView tvCollection;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvVideoName;

  /**
   * The constructor is private and called only from bind after every lookup has succeeded, so no
   * field is ever null.
   */
  private ItemMainVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnPhone, @NonNull ImageView listItemBtn,
      @NonNull AppCompatImageView listItemContainer, @NonNull AppCompatTextView tvBrowse,
      @NonNull AppCompatTextView tvCollection, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvVideoName) {
    this.rootView = rootView;
    this.btnPhone = btnPhone;
    this.listItemBtn = listItemBtn;
    this.listItemContainer = listItemContainer;
    this.tvBrowse = tvBrowse;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvShare = tvShare;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout parameters without attaching it; the explicit addView needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainVideoListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // findViewById searches rootView itself and all its descendants, so each id only has to appear
    // somewhere in the tree; if an id appears more than once, the first match found is kept.
    missingId: {
      id = R.id.btn_phone;
      // The found view is cast to the declared type at this assignment, so a btn_phone view that
      // is not an AppCompatTextView throws ClassCastException instead of breaking out.
      AppCompatTextView btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.list_item_btn;
      ImageView listItemBtn = rootView.findViewById(id);
      if (listItemBtn == null) {
        break missingId;
      }

      id = R.id.list_item_container;
      AppCompatImageView listItemContainer = rootView.findViewById(id);
      if (listItemContainer == null) {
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

      id = R.id.tv_share;
      AppCompatTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      AppCompatTextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens last, after all eight lookups.
      return new ItemMainVideoListBinding((LinearLayout) rootView, btnPhone, listItemBtn,
          listItemContainer, tvBrowse, tvCollection, tvComment, tvShare, tvVideoName);
    }
    // For example, if tv_comment is missing, five lookups succeed, the sixth breaks out with id
    // equal to R.id.tv_comment, and the message is the fixed prefix followed by that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
