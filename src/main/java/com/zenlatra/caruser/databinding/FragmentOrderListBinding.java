/*
 * Binds the fragment_order_list layout: a RecyclerView, a TextView and a SmartRefreshLayout under
 * a LinearLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * checks the three ids in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listview;

  /**
   * bind assigns whatever view carries no_data here; because findViewById's generic return type is
   * inferred as TextView, a view of an unrelated type under that id fails with ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final TextView noData;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentOrderListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listview,
      @NonNull TextView noData, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.listview = listview;
    this.noData = noData;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listview;
      RecyclerView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentOrderListBinding((LinearLayout) rootView, listview, noData,
          smartRefreshLayout);
    }
    // getResourceName turns the numeric id into a 'package:type/entry' name, so the message shows,
    // for example, ':id/no_data' instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
