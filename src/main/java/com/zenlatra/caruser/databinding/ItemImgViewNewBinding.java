/*
 * Wraps the item_img_view_new layout, whose root is a BasicImgView, so callers reach that one view
 * through both getRoot and itemView. The inflate methods feed bind, which does no id lookups
 * because the root is the only bound view.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.BasicImgView;

public final class ItemImgViewNewBinding implements ViewBinding {
  @NonNull
  private final BasicImgView rootView;

  @NonNull
  public final BasicImgView itemView;

  private ItemImgViewNewBinding(@NonNull BasicImgView rootView, @NonNull BasicImgView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public BasicImgView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; when attachToParent is true it must be non-null,
    // since the view is then added with addView.
    View root = inflater.inflate(R.layout.item_img_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgViewNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemView and rootView are the same object; a root of any other type makes this cast throw
    // ClassCastException.
    BasicImgView itemView = (BasicImgView) rootView;

    return new ItemImgViewNewBinding((BasicImgView) rootView, itemView);
  }
}
