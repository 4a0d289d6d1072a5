/*
 * Binds a RelativeLayout-rooted layout to two image views, a LinearLayout and a bottom View, so
 * callers can reach them without doing their own lookups. Both inflate overloads lead into bind.
 * bind checks each id in turn, then either builds the binding or throws an exception naming the
 * first id it could not find. The binding only holds the views and sets no listeners or state.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ViewSwitchOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView clickWx;

  @NonNull
  public final AppCompatImageView clickZfb;

  /**
   * This is not a child view: bind fills it with the root itself, so containerIcon and getRoot()
   * return the same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout containerIcon;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final View viewBottom;

  private ViewSwitchOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView clickWx, @NonNull AppCompatImageView clickZfb,
      @NonNull RelativeLayout containerIcon, @NonNull LinearLayout llClick,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clickWx = clickWx;
    this.clickZfb = clickZfb;
    this.containerIcon = containerIcon;
    this.llClick = llClick;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitchOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwitchOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, but a non-null parent still supplies the
    // LayoutParams. Attaching happens by hand below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_switch_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwitchOtherBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the missing view. For example, if
    // click_wx is found but click_zfb is not, the message names click_zfb and the later lookups
    // never run.
    int id;
    missingId: {
      id = R.id.click_wx;
      AppCompatImageView clickWx = rootView.findViewById(id);
      if (clickWx == null) {
        break missingId;
      }

      id = R.id.click_zfb;
      AppCompatImageView clickZfb = rootView.findViewById(id);
      if (clickZfb == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout containerIcon = (RelativeLayout) rootView;

      id = R.id.ll_click;
      LinearLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ViewSwitchOtherBinding((RelativeLayout) rootView, clickWx, clickZfb, containerIcon,
          llClick, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
