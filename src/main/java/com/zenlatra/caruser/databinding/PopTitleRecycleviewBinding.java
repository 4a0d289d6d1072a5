/*
 * Holds typed references to the pop_title_recycleview layout's RecyclerView and two
 * AppCompatTextViews under a LinearLayout root. The inflate overloads create the view tree and
 * route it through bind. bind resolves recycler, tv_close and tv_title in that order and throws on
 * the first one that is missing.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class PopTitleRecycleviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopTitleRecycleviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTitleRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root has no parent, and no layout params based on a parent, until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTitleRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent. Attaching,
    // when asked for, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_title_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTitleRecycleviewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopTitleRecycleviewBinding((LinearLayout) rootView, recycler, tvClose, tvTitle);
    }
    // Reachable only through a break, with id holding the first missing view's ID. The resource
    // name makes the NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
