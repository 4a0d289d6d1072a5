/*
 * Gives a title-bar layout's back area and title text as typed fields. inflate creates the layout,
 * optionally adds it to a parent, and calls bind. bind checks fl_back and then tv_title, throwing
 * a NullPointerException that names the first id not found; otherwise it returns the holder with
 * the LinearLayout root.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

/**
 * Typed view holder for R.layout.item_base_title, the title bar that screens with their own layout
 * include: the back area and the title text.
 */
public final class ItemBaseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final TextView tvTitle;

  private ItemBaseTitleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and its layout params are left to whoever adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the single throw below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBaseTitleBinding((LinearLayout) rootView, flBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
