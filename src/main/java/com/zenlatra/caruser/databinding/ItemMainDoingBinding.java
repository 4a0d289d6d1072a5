/*
 * Wraps the item_main_doing layout, rooted at a LinearLayout, with an image view, a button, a
 * RecyclerView and two text views found by id, plus llVideo. llVideo is not looked up: it is the
 * root view itself, so it and getRoot return the same object. inflate ends in bind, and bind
 * either resolves all five ids or throws naming the first one missing.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ItemMainDoingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final AppCompatButton moreZone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subTitleOne;

  @NonNull
  public final AppCompatTextView subTitleTwo;

  private ItemMainDoingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout llVideo,
      @NonNull AppCompatButton moreZone, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView subTitleOne, @NonNull AppCompatTextView subTitleTwo) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llVideo = llVideo;
    this.moreZone = moreZone;
    this.recyclerView = recyclerView;
    this.subTitleOne = subTitleOne;
    this.subTitleTwo = subTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainDoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainDoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; when attachToParent is true the view is added by
    // hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_main_doing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDoingBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // The five searches run in the order iv_image, more_zone, recycler_view, sub_title_one,
    // sub_title_two, and the first null skips the rest.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // No id is assigned for llVideo, so id still holds R.id.iv_image; a root that is not a
      // LinearLayout throws ClassCastException at this cast, after iv_image was found and before
      // more_zone is searched.
      LinearLayout llVideo = (LinearLayout) rootView;

      id = R.id.more_zone;
      AppCompatButton moreZone = rootView.findViewById(id);
      if (moreZone == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sub_title_one;
      AppCompatTextView subTitleOne = rootView.findViewById(id);
      if (subTitleOne == null) {
        break missingId;
      }

      id = R.id.sub_title_two;
      AppCompatTextView subTitleTwo = rootView.findViewById(id);
      if (subTitleTwo == null) {
        break missingId;
      }

      // llVideo and the first argument are the same root view, cast twice.
      return new ItemMainDoingBinding((LinearLayout) rootView, ivImage, llVideo, moreZone,
          recyclerView, subTitleOne, subTitleTwo);
    }
    // For example, if sub_title_two is absent, the four earlier lookups succeed, id holds
    // R.id.sub_title_two and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
