/*
 * Binds the tab_repayment_text layout: a RelativeLayout root with a single AppCompatTextView under
 * tab_item_img. inflate creates the view tree from the resource and bind fetches that one child.
 * bind returns the binding, or throws a NullPointerException whose message carries the resource
 * name.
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

public final class TabRepaymentTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup casts to AppCompatTextView, so the view under tab_item_img must be one, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tabItemImg;

  private TabRepaymentTextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tabItemImg) {
    this.rootView = rootView;
    this.tabItemImg = tabItemImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabRepaymentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabRepaymentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, not the inflater, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.tab_repayment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabRepaymentTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tab_item_img;
      AppCompatTextView tabItemImg = rootView.findViewById(R.id.tab_item_img);
      if (tabItemImg == null) {
        break missingId;
      }

      return new TabRepaymentTextBinding((RelativeLayout) rootView, tabItemImg);
    }
    // With only one lookup, id here is always R.id.tab_item_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
