/*
 * Holds typed references to the pop_sp_type_explain layout's img_close ImageView and tv_title
 * AppCompatTextView under a LinearLayout root. Both views are resolved in bind, which every
 * inflate path ends in. A missing view raises a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class PopSpTypeExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopSpTypeExplainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSpTypeExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSpTypeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind can check it and cast it.
    // When attachToParent is set, parent.addView below does the attaching, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.pop_sp_type_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSpTypeExplainBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // img_close is looked up before tv_title, so if both are absent the error names img_close.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopSpTypeExplainBinding((LinearLayout) rootView, imgClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
