/*
 * Gives typed access to the view_car_comment layout: its LinearLayout root, an XBanner and an
 * exchange image button. Callers inflate through either overload or bind an already inflated root.
 * bind checks both children before it constructs anything, so a returned instance never holds a
 * null field.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.stx.xhb.androidx.XBanner;

public final class ViewCarCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final AppCompatImageView btnExchange;

  private ViewCarCommentBinding(@NonNull LinearLayout rootView, @NonNull XBanner banner,
      @NonNull AppCompatImageView btnExchange) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnExchange = btnExchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and only then added to the parent, so a null parent is
    // accepted unless attachToParent is true.
    View root = inflater.inflate(R.layout.view_car_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarCommentBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching; on a null result the labelled break jumps
    // to the error path, which turns this ID into its resource name for the message.
    int id;
    missingId: {
      id = R.id.banner;
      XBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      AppCompatImageView btnExchange = rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      return new ViewCarCommentBinding((LinearLayout) rootView, banner, btnExchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
