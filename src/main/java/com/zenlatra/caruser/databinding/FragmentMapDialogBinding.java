/*
 * Binds the fragment_map_dialog layout to typed fields: a search field, a ListView of input tips,
 * a close image and a SearchView. inflate builds the tree and hands it to bind, which checks the
 * four IDs in order. bind either returns a fully filled instance or throws a NullPointerException
 * naming the first absent ID. The IDs match those of the Baidu map dialog binding, but no map view
 * is required here.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlatra.caruser.R;

public final class FragmentMapDialogBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final com.zenlatra.caruser.sortListView.ClearEditText etSearch;

  /**
   * A ListView, unlike the RecyclerView that FragmentMapBaiduDialogBinding expects under the same
   * ID.
   */
  @androidx.annotation.NonNull
  public final android.widget.ListView inputtipList;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivClose;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.SearchView keyWord;

  /**
   * Private, so instances come only from bind once all four views are found.
   */
  private FragmentMapDialogBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull com.zenlatra.caruser.sortListView.ClearEditText etSearch,
      @androidx.annotation.NonNull android.widget.ListView inputtipList,
      @androidx.annotation.NonNull android.widget.ImageView ivClose,
      @androidx.annotation.NonNull androidx.appcompat.widget.SearchView keyWord) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.inputtipList = inputtipList;
    this.ivClose = ivClose;
    this.keyWord = keyWord;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentMapDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the detached root itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentMapDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. A true attachToParent requires a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.fragment_map_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentMapDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its ID first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.et_search;
      com.zenlatra.caruser.sortListView.ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.inputtip_list;
      // A RecyclerView under inputtip_list would fail this assignment's cast with
      // ClassCastException.
      android.widget.ListView inputtipList = rootView.findViewById(id);
      if (inputtipList == null) {
        break missingId;
      }

      id = R.id.iv_close;
      android.widget.ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyWord;
      // The last lookup. A missing keyWord is reported only after the other three views are found.
      androidx.appcompat.widget.SearchView keyWord = rootView.findViewById(id);
      if (keyWord == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMapDialogBinding((android.widget.LinearLayout) rootView, etSearch,
          inputtipList, ivClose, keyWord);
    }
    // Only a break reaches here, leaving id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
