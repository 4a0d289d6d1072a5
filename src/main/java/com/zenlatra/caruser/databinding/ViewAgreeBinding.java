/*
 * Wraps R.layout.view_agree, a LinearLayout root holding a CheckBox under R.id.cb and an
 * AppCompatTextView under R.id.tv_content. bind finds cb first, then tv_content, and builds the
 * binding only when both exist. Otherwise the exception names whichever of the two was missing
 * first.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ViewAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final AppCompatTextView tvContent;

  private ViewAgreeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.cb = cb;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. Only the explicit addView attaches, and it throws
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.view_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAgreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cb;
      CheckBox cb = (CheckBox) rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The cast is to AppCompatTextView, not TextView, so a plain TextView under tv_content
      // throws ClassCastException here.
      AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast only after both child lookups have
      // succeeded.
      return new ViewAgreeBinding((LinearLayout) rootView, cb, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
