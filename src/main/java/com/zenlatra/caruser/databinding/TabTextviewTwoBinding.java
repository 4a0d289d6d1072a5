/*
 * Binds the tab_textview_two layout: a RelativeLayout root with an AppCompatTextView under
 * tab_item_textview and a plain View under tab_line. inflate creates the tree from the resource,
 * and bind finds both children in that order. bind returns the binding, or throws a
 * NullPointerException that names the first missing id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class TabTextviewTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tabItemTextview;

  /**
   * Held as a plain View, so the lookup accepts any view class under tab_line.
   */
  @NonNull
  public final View tabLine;

  private TabTextviewTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tabItemTextview, @NonNull View tabLine) {
    this.rootView = rootView;
    this.tabItemTextview = tabItemTextview;
    this.tabLine = tabLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextviewTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTextviewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the returned root is always the inflated layout. When
    // attachToParent is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_textview_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextviewTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // TabTextViewBinding uses the same id name, but each binding searches only its own root, so
      // the two layouts do not interfere.
      id = R.id.tab_item_textview;
      AppCompatTextView tabItemTextview = rootView.findViewById(R.id.tab_item_textview);
      if (tabItemTextview == null) {
        break missingId;
      }

      id = R.id.tab_line;
      View tabLine = rootView.findViewById(R.id.tab_line);
      if (tabLine == null) {
        break missingId;
      }

      return new TabTextviewTwoBinding((RelativeLayout) rootView, tabItemTextview, tabLine);
    }
    // If tab_item_textview exists but tab_line does not, id is R.id.tab_line here, and that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
