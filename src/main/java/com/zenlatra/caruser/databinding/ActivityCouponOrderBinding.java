/*
 * Binds the views of the activity_coupon_order layout to typed fields. inflate builds the tree and
 * passes its root to bind. bind resolves six required children by id and hands them, with the
 * FrameLayout root, to the private constructor. Each field is set once, so a binding never holds a
 * null view. The first id missing in lookup order ends binding with a NullPointerException
 * carrying that id's resource name.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

/**
 * A view binding class for the layout <code>activity_coupon_order.xml</code>.
 */
public final class ActivityCouponOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView couponOrderId;

  @NonNull
  public final TextView couponOrderMoney;

  @NonNull
  public final TextView couponOrderName;

  @NonNull
  public final LinearLayout llYuyueshijian;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller and has checked each argument for null first.
   */
  private ActivityCouponOrderBinding(@NonNull FrameLayout rootView, @NonNull Button btnCommit,
      @NonNull TextView couponOrderId, @NonNull TextView couponOrderMoney,
      @NonNull TextView couponOrderName, @NonNull LinearLayout llYuyueshijian,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.couponOrderId = couponOrderId;
    this.couponOrderMoney = couponOrderMoney;
    this.couponOrderName = couponOrderName;
    this.llYuyueshijian = llYuyueshijian;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; inflation itself never attaches, so the
   * returned binding always wraps the layout's root, not parent.
   */
  @NonNull
  public static ActivityCouponOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coupon_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    // Only the first missing view is reported; e.g. with coupon_order_money and tv_time both
    // absent, id holds R.id.coupon_order_money when the block is left.
    missingId: {
      id = R.id.btn_commit;
      // A view with this id but not a Button throws ClassCastException here rather than the
      // missing-view error.
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.coupon_order_id;
      TextView couponOrderId = rootView.findViewById(id);
      if (couponOrderId == null) {
        break missingId;
      }

      id = R.id.coupon_order_money;
      TextView couponOrderMoney = rootView.findViewById(id);
      if (couponOrderMoney == null) {
        break missingId;
      }

      id = R.id.coupon_order_name;
      TextView couponOrderName = rootView.findViewById(id);
      if (couponOrderName == null) {
        break missingId;
      }

      id = R.id.ll_yuyueshijian;
      LinearLayout llYuyueshijian = rootView.findViewById(id);
      if (llYuyueshijian == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException at this
      // cast.
      return new ActivityCouponOrderBinding((FrameLayout) rootView, btnCommit, couponOrderId,
          couponOrderMoney, couponOrderName, llYuyueshijian, tvTime);
    }
    // Produces a name ending in, e.g., "id/btn_commit", which becomes the tail of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
