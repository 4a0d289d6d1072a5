/*
 * Binds pop_tackle_car_color, a LinearLayout panel. It holds add and reduce buttons, a quantity
 * edit field, a close icon, price, stock and selection texts, an image, a RecyclerView and a
 * confirm text. Callers inflate the panel or pass an existing root to bind. bind resolves twelve
 * child IDs one after another and builds the instance only afterwards, so every public field is
 * non-null. Any missing ID aborts the whole bind with a NullPointerException naming that ID, and
 * no partial binding is returned.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class PopTackleCarColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are final and public, so callers reach the views directly. They keep the views
   * found at bind time and are not refreshed if the hierarchy changes later.
   */
  @NonNull
  public final FrameLayout btnAdd;

  @NonNull
  public final FrameLayout btnReduce;

  @NonNull
  public final AppCompatEditText editNum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout reNum;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView selected;

  @NonNull
  public final AppCompatTextView stockNum;

  @NonNull
  public final QMUIRadiusImageView2 tackleImg;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final TextView tvSure;

  private PopTackleCarColorBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnAdd,
      @NonNull FrameLayout btnReduce, @NonNull AppCompatEditText editNum,
      @NonNull ImageView ivClose, @NonNull TextView price, @NonNull RelativeLayout reNum,
      @NonNull RecyclerView recycler, @NonNull TextView selected,
      @NonNull AppCompatTextView stockNum, @NonNull QMUIRadiusImageView2 tackleImg,
      @NonNull AppCompatTextView tv1, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnReduce = btnReduce;
    this.editNum = editNum;
    this.ivClose = ivClose;
    this.price = price;
    this.reNum = reNum;
    this.recycler = recycler;
    this.selected = selected;
    this.stockNum = stockNum;
    this.tackleImg = tackleImg;
    this.tv1 = tv1;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTackleCarColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTackleCarColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params. Attachment happens below, so the returned view
    // is the panel root.
    View root = inflater.inflate(R.layout.pop_tackle_car_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTackleCarColorBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it still holds the ID
    // that came back null.
    missingId: {
      // The order of lookups decides which ID is reported when several are missing: the first one
      // in this sequence wins.
      id = R.id.btn_add;
      FrameLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      FrameLayout btnReduce = rootView.findViewById(id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.edit_num;
      AppCompatEditText editNum = rootView.findViewById(id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.re_num;
      RelativeLayout reNum = rootView.findViewById(id);
      if (reNum == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.selected;
      TextView selected = rootView.findViewById(id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.stock_num;
      AppCompatTextView stockNum = rootView.findViewById(id);
      if (stockNum == null) {
        break missingId;
      }

      id = R.id.tackle_img;
      QMUIRadiusImageView2 tackleImg = rootView.findViewById(id);
      if (tackleImg == null) {
        break missingId;
      }

      // For example, if both tv_1 and tv_sure were absent, the block would break here and the
      // message would name tv_1 only.
      id = R.id.tv_1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two views of the same
      // type, such as the two FrameLayouts, would compile but bind the wrong views.
      return new PopTackleCarColorBinding((LinearLayout) rootView, btnAdd, btnReduce, editNum,
          ivClose, price, reNum, recycler, selected, stockNum, tackleImg, tv1, tvSure);
    }
    // getResourceName returns the ID in the "package:type/entry" form, so the message names it in
    // full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
