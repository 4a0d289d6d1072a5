/*
 * Binds the activity_web_view_no layout. inflate builds the tree, and bind resolves eight required
 * views beneath a LinearLayout root: three FrameLayouts, an ImageButton, two TextViews, a
 * ProgressBar and a platform WebView. The holder only stores references; it sets no text,
 * listeners or web settings, which is left to the code that uses it. Any missing ID, wrongly typed
 * child or non-LinearLayout root makes bind throw rather than return.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityWebViewNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton rightImage;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private ActivityWebViewNoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flRight, @NonNull FrameLayout flTitle,
      @NonNull ProgressBar progressBar, @NonNull ImageButton rightImage,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flRight = flRight;
    this.flTitle = flTitle;
    this.progressBar = progressBar;
    this.rightImage = rightImage;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by the explicit addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_view_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewNoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go fl_back, fl_right, fl_title, progressBar, rightImage, tv_right, tv_title,
    // webView; id tracks the current one, so the exception names the first absent view and later
    // ones go unchecked.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_right;
      FrameLayout flRight = rootView.findViewById(id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rightImage;
      // The assignment casts to ImageButton, so a plain ImageView under rightImage would throw
      // ClassCastException.
      ImageButton rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // Typed as android.webkit.WebView, the same type ActivityWebViewCarBinding uses for this ID,
      // unlike the DWebView in ActivityWebViewBinding.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // All eight children were found by now; the root cast still requires a LinearLayout.
      return new ActivityWebViewNoBinding((LinearLayout) rootView, flBack, flRight, flTitle,
          progressBar, rightImage, tvRight, tvTitle, webView);
    }
    // Only a break reaches here; the message gives the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
