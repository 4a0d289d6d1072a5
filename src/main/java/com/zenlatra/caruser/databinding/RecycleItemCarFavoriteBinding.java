/*
 * Binds the recycle_item_car_favorite layout, whose root is a SwipeItemLayout holding an
 * ImageView, a TagFlowLayout, two LinearLayouts, an AppCompatTextView and four TextViews. inflate
 * inflates the layout and delegates to bind. bind resolves each child by id in field order and
 * throws a NullPointerException naming the first missing id. The swipeItem field is not looked up:
 * it is the root itself, so getRoot() and swipeItem return the same object.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.my.view.SwipeItemLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class RecycleItemCarFavoriteBinding implements ViewBinding {
  /**
   * Declared as SwipeItemLayout, so bind has to cast whatever view it receives to that type.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TagFlowLayout labels;

  @NonNull
  public final LinearLayout linearList;

  /**
   * llDelete is typed AppCompatTextView, and the generic findViewById result is assigned to that
   * type. A layout that gives ll_delete another view class fails at that assignment with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView llDelete;

  @NonNull
  public final LinearLayout llReduce;

  @NonNull
  public final TextView reducePrice;

  @NonNull
  public final SwipeItemLayout swipeItem;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvSelfPay;

  @NonNull
  public final TextView tvYuegong;

  private RecycleItemCarFavoriteBinding(@NonNull SwipeItemLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TagFlowLayout labels,
      @NonNull LinearLayout linearList, @NonNull AppCompatTextView llDelete,
      @NonNull LinearLayout llReduce, @NonNull TextView reducePrice,
      @NonNull SwipeItemLayout swipeItem, @NonNull TextView tvItem, @NonNull TextView tvSelfPay,
      @NonNull TextView tvYuegong) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.labels = labels;
    this.linearList = linearList;
    this.llDelete = llDelete;
    this.llReduce = llReduce;
    this.reducePrice = reducePrice;
    this.swipeItem = swipeItem;
    this.tvItem = tvItem;
    this.tvSelfPay = tvSelfPay;
    this.tvYuegong = tvYuegong;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemCarFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemCarFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, but parent still supplies layout params. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycle_item_car_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemCarFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id being checked, and breaking out leaves it at the failing one. When several
    // views are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.labels;
      TagFlowLayout labels = rootView.findViewById(id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.linear_list;
      LinearLayout linearList = rootView.findViewById(id);
      if (linearList == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      AppCompatTextView llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_reduce;
      LinearLayout llReduce = rootView.findViewById(id);
      if (llReduce == null) {
        break missingId;
      }

      id = R.id.reduce_price;
      TextView reducePrice = rootView.findViewById(id);
      if (reducePrice == null) {
        break missingId;
      }

      // No lookup is needed because the root is the SwipeItemLayout. The cast happens only after
      // the first six children are found, and it throws ClassCastException if bind receives
      // another type.
      SwipeItemLayout swipeItem = (SwipeItemLayout) rootView;

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_self_pay;
      TextView tvSelfPay = rootView.findViewById(id);
      if (tvSelfPay == null) {
        break missingId;
      }

      id = R.id.tv_yuegong;
      TextView tvYuegong = rootView.findViewById(id);
      if (tvYuegong == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as swipeItem.
      return new RecycleItemCarFavoriteBinding((SwipeItemLayout) rootView, ivIcon, labels,
          linearList, llDelete, llReduce, reducePrice, swipeItem, tvItem, tvSelfPay, tvYuegong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
