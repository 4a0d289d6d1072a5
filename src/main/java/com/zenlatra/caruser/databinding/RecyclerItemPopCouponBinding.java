/*
 * Wraps a view tree built from the recycler_item_pop_coupon layout, whose root is a
 * RelativeLayout. It exposes five text views, an inner LinearLayout, and the root itself again as
 * reCoupon. Inflation leads to bind, which resolves each child in declaration order and constructs
 * the holder only when all six lookups succeed. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id it failed to find.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemPopCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView frmUserregular;

  @NonNull
  public final LinearLayout llTickethx;

  @NonNull
  public final AppCompatTextView makingPrice;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final RelativeLayout reCoupon;

  @NonNull
  public final AppCompatTextView tvCouponBtn;

  @NonNull
  public final AppCompatTextView tvCouponCount;

  private RecyclerItemPopCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView frmUserregular, @NonNull LinearLayout llTickethx,
      @NonNull AppCompatTextView makingPrice, @NonNull AppCompatTextView productName,
      @NonNull RelativeLayout reCoupon, @NonNull AppCompatTextView tvCouponBtn,
      @NonNull AppCompatTextView tvCouponCount) {
    this.rootView = rootView;
    this.frmUserregular = frmUserregular;
    this.llTickethx = llTickethx;
    this.makingPrice = makingPrice;
    this.productName = productName;
    this.reCoupon = reCoupon;
    this.tvCouponBtn = tvCouponBtn;
    this.tvCouponCount = tvCouponCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPopCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, because attachToRoot is false. The explicit addView
    // below performs any attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_pop_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPopCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order: frm_userregular, ll_tickethx, makingPrice, productName,
    // tv_coupon_btn, tv_coupon_count. For example, if productName is missing, the break leaves id
    // at R.id.productName and the last two views are not searched.
    missingId: {
      id = R.id.frm_userregular;
      AppCompatTextView frmUserregular = rootView.findViewById(id);
      if (frmUserregular == null) {
        break missingId;
      }

      id = R.id.ll_tickethx;
      // The inferred return type means a view with this id must be a LinearLayout. A view of
      // another class fails with ClassCastException instead of reaching the null check.
      LinearLayout llTickethx = rootView.findViewById(id);
      if (llTickethx == null) {
        break missingId;
      }

      id = R.id.makingPrice;
      AppCompatTextView makingPrice = rootView.findViewById(id);
      if (makingPrice == null) {
        break missingId;
      }

      id = R.id.productName;
      AppCompatTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      // reCoupon is the root itself, so it has no lookup or null check, and it and getRoot return
      // the same RelativeLayout.
      RelativeLayout reCoupon = (RelativeLayout) rootView;

      id = R.id.tv_coupon_btn;
      AppCompatTextView tvCouponBtn = rootView.findViewById(id);
      if (tvCouponBtn == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      AppCompatTextView tvCouponCount = rootView.findViewById(id);
      if (tvCouponCount == null) {
        break missingId;
      }

      // The root is cast twice, once for reCoupon above and once here, and both casts require a
      // RelativeLayout.
      return new RecyclerItemPopCouponBinding((RelativeLayout) rootView, frmUserregular, llTickethx,
          makingPrice, productName, reCoupon, tvCouponBtn, tvCouponCount);
    }
    // id holds whichever lookup failed last, and the resource name gives the exception message a
    // readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
