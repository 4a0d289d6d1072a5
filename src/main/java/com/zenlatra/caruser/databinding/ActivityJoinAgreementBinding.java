/*
 * Wraps an inflated activity_join_agreement tree, holding its btn_join Button and webView WebView
 * in final fields. The constructor is private, so instances come from bind, which both inflate
 * overloads call after inflating. bind looks up btn_join and then webView, and throws a
 * NullPointerException naming the first ID it cannot find. The root must be a LinearLayout,
 * because bind casts it to that type.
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

public final class ActivityJoinAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final WebView webView;

  private ActivityJoinAgreementBinding(@NonNull LinearLayout rootView, @NonNull Button btnJoin,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. The root is attached by the addView
    // call below only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_join_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found,
    // which the code after this block reports.
    missingId: {
      id = R.id.btn_join;
      Button btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityJoinAgreementBinding((LinearLayout) rootView, btnJoin, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
