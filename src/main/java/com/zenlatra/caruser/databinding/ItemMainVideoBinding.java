/*
 * Wraps the item_main_video layout, rooted at a LinearLayout that is also exposed as llVideo,
 * together with a text view, a RecyclerView and a second text view found by id. inflate creates
 * the tree and passes its root to bind, which resolves the three ids in order and throws on the
 * first one missing.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ItemMainVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final AppCompatTextView moreView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subTitle;

  private ItemMainVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llVideo,
      @NonNull AppCompatTextView moreView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView subTitle) {
    this.rootView = rootView;
    this.llVideo = llVideo;
    this.moreView = moreView;
    this.recyclerView = recyclerView;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout parameters; with attachToParent true it must be non-null so addView
    // can attach the new root.
    View root = inflater.inflate(R.layout.item_main_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainVideoBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root of the wrong type throws
      // ClassCastException before any search; every break below follows an assignment to id, so
      // the code after the block always has an id to name.
      LinearLayout llVideo = (LinearLayout) rootView;

      id = R.id.more_view;
      AppCompatTextView moreView = rootView.findViewById(id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The found view must be a RecyclerView or a subclass of it, or this assignment throws
      // ClassCastException rather than breaking out.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      return new ItemMainVideoBinding((LinearLayout) rootView, llVideo, moreView, recyclerView,
          subTitle);
    }
    // For example, if more_view is found but recycler_view is absent, id holds R.id.recycler_view,
    // more_view is discarded and the exception names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
