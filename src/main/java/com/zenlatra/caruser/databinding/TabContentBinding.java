/*
 * Binds the tab_content layout, whose root is a TabHost. It holds the tab strip and content frame
 * under framework ids, plus a LinearLayout under tabs_view. inflate creates the tree and bind
 * finds the children, taking tabhost directly from the root. bind then returns the binding or
 * throws for the first id that finds nothing.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class TabContentBinding implements ViewBinding {
  @NonNull
  private final TabHost rootView;

  @NonNull
  public final FrameLayout tabcontent;

  /**
   * Refers to the same TabHost object as rootView, because bind takes it from the cast root
   * instead of a lookup.
   */
  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final LinearLayout tabsView;

  private TabContentBinding(@NonNull TabHost rootView, @NonNull FrameLayout tabcontent,
      @NonNull TabHost tabhost, @NonNull TabWidget tabs, @NonNull LinearLayout tabsView) {
    this.rootView = rootView;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
    this.tabsView = tabsView;
  }

  @Override
  @NonNull
  public TabHost getRoot() {
    return rootView;
  }

  @NonNull
  public static TabContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // tabcontent and tabs use the platform's android.R.id values because TabHost.setup() finds
      // its TabWidget and content FrameLayout by exactly those ids.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = rootView.findViewById(android.R.id.tabcontent);
      if (tabcontent == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here. This happens after tabcontent was
      // found but before tabs and tabs_view are checked.
      TabHost tabhost = (TabHost) rootView;

      id = android.R.id.tabs;
      TabWidget tabs = rootView.findViewById(android.R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs_view;
      LinearLayout tabsView = rootView.findViewById(R.id.tabs_view);
      if (tabsView == null) {
        break missingId;
      }

      return new TabContentBinding((TabHost) rootView, tabcontent, tabhost, tabs, tabsView);
    }
    // For example, if tabcontent and tabs exist but tabs_view does not, id holds R.id.tabs_view at
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
