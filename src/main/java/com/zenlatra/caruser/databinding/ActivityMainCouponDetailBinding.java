/*
 * Binds the activity_main_coupon_detail layout, whose root is a NestedScrollView. inflate builds
 * the tree and hands its root to bind. bind finds eight child views (five text views, two layouts
 * and a RecyclerView) by ID, then passes them to the private constructor. The first ID that cannot
 * be found ends binding with a NullPointerException naming it, so a returned binding always has
 * every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityMainCouponDetailBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView to match the cast in bind. getRoot returns it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView expireTimeStr;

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
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCouponBtn;

  /**
   * Called only from bind once all eight lookups have succeeded, so no field is null.
   */
  private ActivityMainCouponDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView expireTimeStr, @NonNull AppCompatTextView frmUserregular,
      @NonNull LinearLayout llTickethx, @NonNull AppCompatTextView makingPrice,
      @NonNull AppCompatTextView productName, @NonNull RelativeLayout reCoupon,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvCouponBtn) {
    this.rootView = rootView;
    this.expireTimeStr = expireTimeStr;
    this.frmUserregular = frmUserregular;
    this.llTickethx = llTickethx;
    this.makingPrice = makingPrice;
    this.productName = productName;
    this.reCoupon = reCoupon;
    this.recyclerView = recyclerView;
    this.tvCouponBtn = tvCouponBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. Attaching is done only by the addView call below, so the
    // returned root is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_main_coupon_detail, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCouponDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so the error below always names the view that failed.
    missingId: {
      id = R.id.expire_time_str;
      AppCompatTextView expireTimeStr = rootView.findViewById(id);
      if (expireTimeStr == null) {
        break missingId;
      }

      id = R.id.frm_userregular;
      AppCompatTextView frmUserregular = rootView.findViewById(id);
      if (frmUserregular == null) {
        break missingId;
      }

      id = R.id.ll_tickethx;
      LinearLayout llTickethx = rootView.findViewById(id);
      if (llTickethx == null) {
        break missingId;
      }

      // makingPrice and productName are camelCase resource IDs, while the others use underscores.
      // The R.id names must match the layout exactly, or this code does not compile.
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

      id = R.id.re_coupon;
      RelativeLayout reCoupon = rootView.findViewById(id);
      if (reCoupon == null) {
        break missingId;
      }

      // recycler_view is also used in other layouts. findViewById only searches this root's own
      // tree, so the shared ID causes no clash.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_coupon_btn;
      AppCompatTextView tvCouponBtn = rootView.findViewById(id);
      if (tvCouponBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView, even
      // after every lookup has passed.
      return new ActivityMainCouponDetailBinding((NestedScrollView) rootView, expireTimeStr,
          frmUserregular, llTickethx, makingPrice, productName, reCoupon, recyclerView,
          tvCouponBtn);
    }
    // getResourceName gives the full "package:id/name" string for the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
