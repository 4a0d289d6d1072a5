/*
 * Gives typed access to the views of the recycle_item_cardetail_boutique layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass its root to bind. bind finds each
 * child by id in a fixed order, fails on the first one that is absent, and feeds the results to
 * the private constructor. The fields are final, so a binding never switches to another tree.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.roundView.RoundImageView;

public final class RecycleItemCardetailBoutiqueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imageTv;

  /**
   * There is no separate view for this field: bind assigns the root here, so llOrder and getRoot()
   * refer to the same object.
   */
  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llRebate;

  @NonNull
  public final AppCompatTextView selectColor;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRebatePrice;

  @NonNull
  public final AppCompatTextView tvShopNum;

  @NonNull
  public final AppCompatTextView tvTitle;

  private RecycleItemCardetailBoutiqueBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imageTv, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llRebate, @NonNull AppCompatTextView selectColor,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvRebatePrice,
      @NonNull AppCompatTextView tvShopNum, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imageTv = imageTv;
    this.llOrder = llOrder;
    this.llRebate = llRebate;
    this.selectColor = selectColor;
    this.tvPrice = tvPrice;
    this.tvRebatePrice = tvRebatePrice;
    this.tvShopNum = tvShopNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemCardetailBoutiqueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container to turn them into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemCardetailBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout params, and bind relies on
    // receiving the item root rather than the parent.
    View root = inflater.inflate(R.layout.recycle_item_cardetail_boutique, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is invoked on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemCardetailBoutiqueBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error thrown below.
    int id;
    // Each lookup first writes its id, so a break leaves id naming the missing view. For example,
    // if image_tv and ll_rebate exist but select_color does not, the error names select_color.
    missingId: {
      id = R.id.image_tv;
      RoundImageView imageTv = rootView.findViewById(id);
      if (imageTv == null) {
        break missingId;
      }

      // This casts the root itself. A root that is not a LinearLayout fails with
      // ClassCastException instead of the NullPointerException thrown below.
      LinearLayout llOrder = (LinearLayout) rootView;

      id = R.id.ll_rebate;
      LinearLayout llRebate = rootView.findViewById(id);
      if (llRebate == null) {
        break missingId;
      }

      id = R.id.select_color;
      AppCompatTextView selectColor = rootView.findViewById(id);
      if (selectColor == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rebate_price;
      AppCompatTextView tvRebatePrice = rootView.findViewById(id);
      if (tvRebatePrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_num;
      AppCompatTextView tvShopNum = rootView.findViewById(id);
      if (tvShopNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecycleItemCardetailBoutiqueBinding((LinearLayout) rootView, imageTv, llOrder,
          llRebate, selectColor, tvPrice, tvRebatePrice, tvShopNum, tvTitle);
    }
    // The numeric id is converted to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
