/*
 * Gives typed access to the activity_my_weizhangchuli layout: its LinearLayout root, the btn_next
 * Button and the webView WebView. inflate builds the tree and attaches it only on request. bind
 * then looks up both children and constructs the holder only if neither lookup returns null.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityMyWeizhangchuliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final WebView webView;

  private ActivityMyWeizhangchuliBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWeizhangchuliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWeizhangchuliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps layout params without attaching; addView does the attaching,
    // and only when requested.
    View root = inflater.inflate(R.layout.activity_my_weizhangchuli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWeizhangchuliBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.btn_next;
      // btn_next is checked first, so when both views are absent the error reports btn_next.
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other type throws ClassCastException at this
      // cast.
      return new ActivityMyWeizhangchuliBinding((LinearLayout) rootView, btnNext, webView);
    }
    // id still holds the ID whose findViewById call returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
