/*
 * Binds the activity_select_city layout, whose root is itself a DrawerLayout. bind casts the root
 * first, then finds six children by ID in a fixed order. The private constructor stores the root
 * twice, as rootView for getRoot and as the public drawerLayout field. inflate creates the tree
 * and delegates to bind, so both entry points share one validation path, and any absent child ends
 * in a NullPointerException naming its ID.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.sortListView.ClearEditText;

import me.yokeyword.indexablerv.IndexableLayout;

public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView, reachable directly as a public DrawerLayout field.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final AppCompatImageView imageTv;

  /**
   * The type comes from the me.yokeyword.indexablerv library, so the element with ID
   * index_able_layout must be that IndexableLayout or a subclass.
   */
  @NonNull
  public final IndexableLayout indexAbleLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvSh;

  private ActivitySelectCityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ClearEditText etSearch,
      @NonNull AppCompatImageView imageTv, @NonNull IndexableLayout indexAbleLayout,
      @NonNull RecyclerView recycler, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvSh) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.imageTv = imageTv;
    this.indexAbleLayout = indexAbleLayout;
    this.recycler = recycler;
    this.tvCity = tvCity;
    this.tvSh = tvSh;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a DrawerLayout fails with
      // ClassCastException even when every child is present, unlike ActivitySelectBinding, which
      // casts its root last.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.image_tv;
      AppCompatImageView imageTv = rootView.findViewById(id);
      if (imageTv == null) {
        break missingId;
      }

      id = R.id.index_able_layout;
      IndexableLayout indexAbleLayout = rootView.findViewById(id);
      if (indexAbleLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_sh;
      AppCompatTextView tvSh = rootView.findViewById(id);
      if (tvSh == null) {
        break missingId;
      }

      // rootView is cast again here and gives the same object as drawerLayout, so both fields
      // refer to one view.
      return new ActivitySelectCityBinding((DrawerLayout) rootView, drawerLayout, etSearch,
          imageTv, indexAbleLayout, recycler, tvCity, tvSh);
    }
    // For example, if et_search, image_tv and index_able_layout are found but recycler is not, id
    // still holds R.id.recycler and the message names it. The tv_city and tv_sh lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
