/*
 * Binds activity_score_home, whose root is itself a SmartRefreshLayout holding a RecyclerView and
 * a NestedScrollWebView. bind looks up the two children by id and takes the refresh layout
 * straight from the root. As a result, getRoot() and smartRefreshLayout always return the same
 * object. A missing child causes a NullPointerException that names its id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.whee.NestedScrollWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityScoreHomeBinding implements ViewBinding {
  /**
   * Always the same object as the public smartRefreshLayout field, since bind passes the root for
   * both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerBoard;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final NestedScrollWebView webView;

  private ActivityScoreHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerBoard, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull NestedScrollWebView webView) {
    this.rootView = rootView;
    this.recyclerBoard = recyclerBoard;
    this.smartRefreshLayout = smartRefreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_score_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler_board;
      RecyclerView recyclerBoard = rootView.findViewById(id);
      if (recyclerBoard == null) {
        break missingId;
      }

      // No lookup is done here, because the root is the refresh layout, so this step never breaks.
      // If the root is another type, the cast throws ClassCastException before webView is checked.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.webView;
      NestedScrollWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as smartRefreshLayout.
      return new ActivityScoreHomeBinding((SmartRefreshLayout) rootView, recyclerBoard,
          smartRefreshLayout, webView);
    }
    // Only recycler_board or webView can reach here, and id holds whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
