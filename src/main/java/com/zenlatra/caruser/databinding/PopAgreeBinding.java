/*
 * Holds typed references to the views of the pop_agree layout: a LinearLayout root, two
 * AppCompatTextViews named cancel and submit, and a WebView. A caller either inflates the layout
 * through one of the two inflate overloads, which both end in bind, or passes an already inflated
 * root straight to bind. bind checks each required view by id and builds the instance only when
 * all three exist. Otherwise it throws a NullPointerException that names the first id it did not
 * find.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class PopAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only caller, and it passes in views it has already checked are
   * non-null.
   */
  private PopAgreeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView cancel,
      @NonNull AppCompatTextView submit, @NonNull WebView webView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.submit = submit;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent's layout params are created for the root and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root rather
    // than the parent, while a given parent still shapes the layout params. Passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAgreeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new PopAgreeBinding((LinearLayout) rootView, cancel, submit, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
