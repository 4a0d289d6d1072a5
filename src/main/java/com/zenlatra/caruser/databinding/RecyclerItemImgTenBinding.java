/*
 * Binds the recycler_item_img_ten layout, whose root is itself a QMUIRadiusImageView2, to a holder
 * in which rootView and img are the same view.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class RecyclerItemImgTenBinding implements ViewBinding {
  @NonNull
  private final QMUIRadiusImageView2 rootView;

  @NonNull
  public final QMUIRadiusImageView2 img;

  private RecyclerItemImgTenBinding(@NonNull QMUIRadiusImageView2 rootView,
      @NonNull QMUIRadiusImageView2 img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public QMUIRadiusImageView2 getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemImgTenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemImgTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent afterwards only when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_img_ten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemImgTenBinding bind(@NonNull View rootView) {
    // Only a null root is checked. Since there are no child lookups, the only other failure is a
    // ClassCastException when the root is not a QMUIRadiusImageView2.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    QMUIRadiusImageView2 img = (QMUIRadiusImageView2) rootView;

    return new RecyclerItemImgTenBinding((QMUIRadiusImageView2) rootView, img);
  }
}
