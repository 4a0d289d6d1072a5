/*
 * Wraps an inflated activity_know_51_car tree rooted in a CoordinatorLayout, holding its
 * AppBarLayout, XBanner, RecyclerView and TwinklingRefreshLayout children in final fields. Only
 * bind constructs it; both inflate overloads inflate the layout and then call bind on the root.
 * bind looks up appBar, banner1, recycler_view and trfreshlayout in that order, and throws a
 * NullPointerException naming the first ID that is absent.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public final class ActivityKnow51CarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final XBanner banner1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout trfreshlayout;

  private ActivityKnow51CarBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull XBanner banner1, @NonNull RecyclerView recyclerView,
      @NonNull TwinklingRefreshLayout trfreshlayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner1 = banner1;
    this.recyclerView = recyclerView;
    this.trfreshlayout = trfreshlayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnow51CarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnow51CarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is added to it afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_know_51_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnow51CarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so the code after this block can report whichever ID
    // caused the break. With banner1 missing, id holds R.id.banner1 and recycler_view and
    // trfreshlayout are never looked up.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner1;
      XBanner banner1 = rootView.findViewById(id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.trfreshlayout;
      TwinklingRefreshLayout trfreshlayout = rootView.findViewById(id);
      if (trfreshlayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type makes it
      // throw ClassCastException.
      return new ActivityKnow51CarBinding((CoordinatorLayout) rootView, appBar, banner1,
          recyclerView, trfreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
