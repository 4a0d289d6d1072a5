/*
 * Holds typed references to the views of the item_water_fall layout, whose root is a CardView.
 * inflate builds the view tree and passes its root to bind. bind finds five child views by id in a
 * fixed order, casts the root and builds the binding. The first id not found stops the search and
 * raises an exception naming it.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ItemWaterFallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvBrowse;

  @NonNull
  public final AppCompatTextView tvCollection;

  @NonNull
  public final AppCompatTextView tvContent;

  private ItemWaterFallBinding(@NonNull CardView rootView_, @NonNull ImageView img,
      @NonNull LinearLayout rootView, @NonNull AppCompatTextView tvBrowse,
      @NonNull AppCompatTextView tvCollection, @NonNull AppCompatTextView tvContent) {
    this.rootView_ = rootView_;
    this.img = img;
    this.rootView = rootView;
    this.tvBrowse = tvBrowse;
    this.tvCollection = tvCollection;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemWaterFallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterFallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching stays false so inflate returns the root,
    // not the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_water_fall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterFallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so after a break it names the view that was missing; if
    // img is found but root_view is not, for example, the message names root_view.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootLayout because rootView is already the parameter.
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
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

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemWaterFallBinding((CardView) rootView, img, rootLayout, tvBrowse, tvCollection,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
