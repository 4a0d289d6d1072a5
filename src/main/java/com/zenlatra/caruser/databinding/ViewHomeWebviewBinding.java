/*
 * Binds view_home_webview, whose root is itself a NestedScrollWebView, so rootView and webView are
 * the same object and no child lookup happens. bind can therefore only fail on a null root or on a
 * root of another type.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.whee.NestedScrollWebView;

public final class ViewHomeWebviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollWebView rootView;

  @NonNull
  public final NestedScrollWebView webView;

  private ViewHomeWebviewBinding(@NonNull NestedScrollWebView rootView,
      @NonNull NestedScrollWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attachToParent alone decides attachment; passing true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_home_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeWebviewBinding bind(@NonNull View rootView) {
    // The explicit check reports a null argument as a NullPointerException carrying the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not a NestedScrollWebView.
    NestedScrollWebView webView = (NestedScrollWebView) rootView;

    return new ViewHomeWebviewBinding((NestedScrollWebView) rootView, webView);
  }
}
