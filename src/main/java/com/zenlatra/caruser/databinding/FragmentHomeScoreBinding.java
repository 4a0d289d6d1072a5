/*
 * Binds the fragment_home_score layout, whose root is a SmartRefreshLayout, and keeps final
 * references to two image views, a RecyclerView, a TextSwitcher, a plain view and a
 * NestedScrollWebView. inflate builds the tree, bind looks up six children by ID, and the private
 * constructor stores them. rootView and smartRefreshLayout are the same object, because bind
 * reuses the root instead of finding a child.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.whee.NestedScrollWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeScoreBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView btnExchange;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final RecyclerView recyclerBoard;

  /**
   * Always the same reference as rootView, so refresh calls made through either one act on the
   * root.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextSwitcher tvTask;

  /**
   * Plain View, because bind applies no cast to view1.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final NestedScrollWebView webView;

  private FragmentHomeScoreBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatImageView btnExchange, @NonNull AppCompatImageView image1,
      @NonNull RecyclerView recyclerBoard, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextSwitcher tvTask, @NonNull View view1, @NonNull NestedScrollWebView webView) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.image1 = image1;
    this.recyclerBoard = recyclerBoard;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTask = tvTask;
    this.view1 = view1;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. When attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_home_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeScoreBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order btn_exchange, image1, recycler_board, tv_task, view1, webView, and
    // the first absent one sets the reported ID.
    missingId: {
      id = R.id.btn_exchange;
      AppCompatImageView btnExchange = (AppCompatImageView) rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = (AppCompatImageView) rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.recycler_board;
      RecyclerView recyclerBoard = (RecyclerView) rootView.findViewById(id);
      if (recyclerBoard == null) {
        break missingId;
      }

      // No lookup and no change to id here, since the root itself is the refresh layout. A root of
      // another type fails with ClassCastException.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_task;
      TextSwitcher tvTask = (TextSwitcher) rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.webView;
      NestedScrollWebView webView = (NestedScrollWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentHomeScoreBinding((SmartRefreshLayout) rootView, btnExchange, image1,
          recyclerBoard, smartRefreshLayout, tvTask, view1, webView);
    }
    // Example: if recycler_board is missing, both earlier lookups succeed, id stays at
    // R.id.recycler_board, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
