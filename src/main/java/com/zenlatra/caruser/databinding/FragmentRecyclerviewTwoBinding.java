/*
 * Binds the fragment_recyclerview_two layout, whose root is itself a TwinklingRefreshLayout
 * containing a RecyclerView. The inflate overloads inflate it and call bind. bind requires only
 * recycler_view to be found and takes the refresh layout from the root rather than from an id
 * lookup.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class FragmentRecyclerviewTwoBinding implements ViewBinding {
  @NonNull
  private final TwinklingRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final TwinklingRefreshLayout trfreshlayout;

  private FragmentRecyclerviewTwoBinding(@NonNull TwinklingRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TwinklingRefreshLayout trfreshlayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.trfreshlayout = trfreshlayout;
  }

  @Override
  @NonNull
  public TwinklingRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerviewTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerviewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recyclerview_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerviewTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only id lookup, so the missing-view exception from this bind can only name
      // recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      TwinklingRefreshLayout trfreshlayout = (TwinklingRefreshLayout) rootView;

      // rootView is passed for both the root and trfreshlayout, so both fields share one instance;
      // a root of any other type has already failed with ClassCastException in the cast just
      // above.
      return new FragmentRecyclerviewTwoBinding((TwinklingRefreshLayout) rootView, recyclerView,
          trfreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
