/*
 * Binds the fragment_map_baidu_dialog layout to typed fields, among them a map view from the
 * com.baidu.mapapi package and a RecyclerView of input tips. inflate creates the tree and calls
 * bind, and bind looks up five children by ID in a fixed order. bind builds the instance only if
 * every lookup succeeds, and otherwise throws a NullPointerException naming the first absent ID.
 * The root must be a LinearLayout.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlatra.caruser.R;

public final class FragmentMapBaiduDialogBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final com.zenlatra.caruser.sortListView.ClearEditText etSearch;

  /**
   * A RecyclerView here, while FragmentMapDialogBinding reads the same inputtip_list ID as a
   * ListView.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView inputtipList;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivClose;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.SearchView keyWord;

  /**
   * Only stored, since this class calls no method on the map view.
   */
  @androidx.annotation.NonNull
  public final com.baidu.mapapi.map.MapView map;

  /**
   * Private, so instances come only from bind after all five views are found.
   */
  private FragmentMapBaiduDialogBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull com.zenlatra.caruser.sortListView.ClearEditText etSearch,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView inputtipList,
      @androidx.annotation.NonNull android.widget.ImageView ivClose,
      @androidx.annotation.NonNull androidx.appcompat.widget.SearchView keyWord,
      @androidx.annotation.NonNull com.baidu.mapapi.map.MapView map) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.inputtipList = inputtipList;
    this.ivClose = ivClose;
    this.keyWord = keyWord;
    this.map = map;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentMapBaiduDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentMapBaiduDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute the root's layout parameters, and addView below
    // attaches it only on request. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_map_baidu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentMapBaiduDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its ID first, so the error names the first missing view.
    int id;
    missingId: {
      // R.id constants are app-wide, so et_search, inputtip_list, iv_close and keyWord have the
      // same values here as in FragmentMapDialogBinding.
      id = R.id.et_search;
      com.zenlatra.caruser.sortListView.ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.inputtip_list;
      // The view under inputtip_list must be a RecyclerView, or the cast made at assignment throws
      // ClassCastException.
      androidx.recyclerview.widget.RecyclerView inputtipList = rootView.findViewById(id);
      if (inputtipList == null) {
        break missingId;
      }

      id = R.id.iv_close;
      android.widget.ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyWord;
      androidx.appcompat.widget.SearchView keyWord = rootView.findViewById(id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.map;
      // Checked last. If map alone is missing, the error names map even though the four earlier
      // views were found.
      com.baidu.mapapi.map.MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMapBaiduDialogBinding((android.widget.LinearLayout) rootView, etSearch,
          inputtipList, ivClose, keyWord, map);
    }
    // Reached only through a break, and id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
