/*
 * Binds the activity_select_province_city layout, which has a DrawerLayout root. It shares the
 * et_search, index_able_layout, recycler and tv_city IDs with the city layout, has tv_all, and has
 * no image_tv or tv_sh. bind casts the root, checks five children in order, and on success hands
 * them with the root to the private constructor. The first absent child ends binding with a
 * NullPointerException naming its ID.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.sortListView.ClearEditText;

import me.yokeyword.indexablerv.IndexableLayout;

public final class ActivitySelectProvinceCityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the same DrawerLayout instance as rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final IndexableLayout indexAbleLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvCity;

  private ActivitySelectProvinceCityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ClearEditText etSearch,
      @NonNull IndexableLayout indexAbleLayout, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvCity) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.indexAbleLayout = indexAbleLayout;
    this.recycler = recycler;
    this.tvAll = tvAll;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectProvinceCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are generated for the root, and the caller decides where the
    // tree is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProvinceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_province_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProvinceCityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before the lookups, so a root of any other type raises ClassCastException
      // before any missing child is detected.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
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

      // Looked up before tv_city, so if both are absent the error names tv_all.
      id = R.id.tv_all;
      AppCompatTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      return new ActivitySelectProvinceCityBinding((DrawerLayout) rootView, drawerLayout, etSearch,
          indexAbleLayout, recycler, tvAll, tvCity);
    }
    // id is assigned before each null check, so at this point it names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
