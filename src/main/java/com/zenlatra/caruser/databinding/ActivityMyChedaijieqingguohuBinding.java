/*
 * Holds a LinearLayout root with a Button and a WebView from the activity_my_chedaijieqingguohu
 * layout. The inflate overloads create the tree and pass it to bind. bind finds btn_next and then
 * webView by ID and builds the holder only when both exist.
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

public final class ActivityMyChedaijieqingguohuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final WebView webView;

  private ActivityMyChedaijieqingguohuBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull WebView webView) {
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
  public static ActivityMyChedaijieqingguohuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyChedaijieqingguohuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_my_chedaijieqingguohu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyChedaijieqingguohuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants and returns null when no view in that
      // tree carries the ID.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityMyChedaijieqingguohuBinding((LinearLayout) rootView, btnNext, webView);
    }
    // Reached only through break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
