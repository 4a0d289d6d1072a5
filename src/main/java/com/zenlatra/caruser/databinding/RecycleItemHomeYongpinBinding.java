/*
 * Binds the recycle_item_home_yongpin layout to typed fields: a QMUIRadiusImageView, four
 * TextViews and the LinearLayout root, which is exposed both through getRoot() and as linearList.
 * Either inflate overload ends in bind, so the lookup rules below apply alike to views inflated
 * here and views inflated elsewhere.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecycleItemHomeYongpinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView iv1;

  @NonNull
  public final LinearLayout linearList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvTitle;

  private RecycleItemHomeYongpinBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView iv1, @NonNull LinearLayout linearList, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.linearList = linearList;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHomeYongpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHomeYongpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater for attaching. When attachment is requested, addView
    // does it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_home_yongpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHomeYongpinBinding bind(@NonNull View rootView) {
    int id;
    // Each required child is searched for under the root in turn. The first null lookup breaks out
    // with id still set to that child's id, and the constructor is reached only when all five
    // children exist.
    missingId: {
      id = R.id.iv_1;
      QMUIRadiusImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      // Unlike the children, linearList needs no lookup because it is the root view itself, so it
      // is the same object that getRoot() returns.
      LinearLayout linear_list = (LinearLayout) rootView;

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecycleItemHomeYongpinBinding((LinearLayout) rootView, iv1, linear_list, tv1, tv2,
          tv3, tvTitle);
    }
    // Failures surface as NullPointerException carrying the resource name. For example, a layout
    // without tv_3 passes the tv_1 and tv_2 lookups, stops at tv_3, and the message names tv_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
