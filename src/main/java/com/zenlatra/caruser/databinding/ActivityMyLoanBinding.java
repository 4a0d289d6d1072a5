/*
 * Binds the activity_my_loan layout: a LinearLayout root and 28 child views, among them text
 * views, image views, LinearLayout groups, a button, a RecyclerView, a SmartRefreshLayout and a
 * NestedScrollView. inflate creates the tree, and bind resolves every child by ID in a fixed
 * order. The first lookup that returns null ends the search and raises an exception naming that
 * ID, while full success passes all 28 views plus the root to the private constructor. The public
 * fields are final and set only there, so after construction they refer to the views found in this
 * one tree.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.circleview.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyLoanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView carColor;

  @NonNull
  public final AppCompatTextView carName;

  @NonNull
  public final RelativeLayout frameTop;

  /**
   * ivCode, ivMessage, ivPush and ivSetting are plain ImageView fields; ivIcon alone uses
   * CircleImageView.
   */
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPush;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Five LinearLayout groups follow: llAttention, llCarOrder, llNoOrder, llOrder and llServer.
   */
  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llCarOrder;

  @NonNull
  public final LinearLayout llNoOrder;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llServer;

  @NonNull
  public final AppCompatButton operationBtn;

  @NonNull
  public final RecyclerView recycleServer;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The field name srollView matches the sroll_view ID it is looked up by.
   */
  @NonNull
  public final NestedScrollView srollView;

  @NonNull
  public final AppCompatTextView timeArrival;

  @NonNull
  public final AppCompatImageView timeImg;

  @NonNull
  public final AppCompatTextView timeSpecialPrice;

  @NonNull
  public final AppCompatTextView timeYuegong;

  @NonNull
  public final TextView tvDingdan;

  @NonNull
  public final TextView tvGuanzhu;

  /**
   * Typed as TextView, so only TextView methods are reachable without a cast, even if the layout
   * uses a subclass there.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPriceName;

  @NonNull
  public final AppCompatTextView tvPriceYuan;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Parameters come in the same order as bind's lookups, 29 in all counting the root. Both lists
   * must stay aligned: many neighbours share a type, so a swapped argument of the same type would
   * compile and bind the wrong view.
   */
  private ActivityMyLoanBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView carColor, @NonNull AppCompatTextView carName,
      @NonNull RelativeLayout frameTop, @NonNull ImageView ivCode, @NonNull CircleImageView ivIcon,
      @NonNull ImageView ivMessage, @NonNull ImageView ivPush, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llAttention, @NonNull LinearLayout llCarOrder,
      @NonNull LinearLayout llNoOrder, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llServer, @NonNull AppCompatButton operationBtn,
      @NonNull RecyclerView recycleServer, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull NestedScrollView srollView, @NonNull AppCompatTextView timeArrival,
      @NonNull AppCompatImageView timeImg, @NonNull AppCompatTextView timeSpecialPrice,
      @NonNull AppCompatTextView timeYuegong, @NonNull TextView tvDingdan,
      @NonNull TextView tvGuanzhu, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull AppCompatTextView tvPriceName, @NonNull AppCompatTextView tvPriceYuan,
      @NonNull AppCompatTextView tvStatus) {
    // Each argument is stored as given with no check here, since bind has already ensured every
    // value is non-null.
    this.rootView = rootView;
    this.carColor = carColor;
    this.carName = carName;
    this.frameTop = frameTop;
    this.ivCode = ivCode;
    this.ivIcon = ivIcon;
    this.ivMessage = ivMessage;
    this.ivPush = ivPush;
    this.ivSetting = ivSetting;
    this.llAttention = llAttention;
    this.llCarOrder = llCarOrder;
    this.llNoOrder = llNoOrder;
    this.llOrder = llOrder;
    this.llServer = llServer;
    this.operationBtn = operationBtn;
    this.recycleServer = recycleServer;
    this.smartRefreshLayout = smartRefreshLayout;
    this.srollView = srollView;
    this.timeArrival = timeArrival;
    this.timeImg = timeImg;
    this.timeSpecialPrice = timeSpecialPrice;
    this.timeYuegong = timeYuegong;
    this.tvDingdan = tvDingdan;
    this.tvGuanzhu = tvGuanzhu;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPriceName = tvPriceName;
    this.tvPriceYuan = tvPriceYuan;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was passed to bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityMyLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the layout's root element are dropped; the
    // three-argument overload keeps them when a container is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the flag below drives addView, which requires
    // parent to be non-null when true.
    View root = inflater.inflate(R.layout.activity_my_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLoanBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view is reported by name.
    int id;
    missingId: {
      // Lookups start with car_color; every later view is searched only after all earlier ones
      // were found.
      id = R.id.car_color;
      AppCompatTextView carColor = rootView.findViewById(id);
      if (carColor == null) {
        break missingId;
      }

      id = R.id.car_name;
      AppCompatTextView carName = rootView.findViewById(id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.frame_top;
      RelativeLayout frameTop = rootView.findViewById(id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      // The view found under iv_icon must be a CircleImageView or a subclass; a different view
      // type there throws ClassCastException at this assignment instead of taking the missing-ID
      // path.
      id = R.id.iv_icon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_push;
      ImageView ivPush = rootView.findViewById(id);
      if (ivPush == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      LinearLayout llAttention = rootView.findViewById(id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_car_order;
      LinearLayout llCarOrder = rootView.findViewById(id);
      if (llCarOrder == null) {
        break missingId;
      }

      id = R.id.ll_no_order;
      LinearLayout llNoOrder = rootView.findViewById(id);
      if (llNoOrder == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_server;
      LinearLayout llServer = rootView.findViewById(id);
      if (llServer == null) {
        break missingId;
      }

      id = R.id.operation_btn;
      AppCompatButton operationBtn = rootView.findViewById(id);
      if (operationBtn == null) {
        break missingId;
      }

      id = R.id.recycle_server;
      RecyclerView recycleServer = rootView.findViewById(id);
      if (recycleServer == null) {
        break missingId;
      }

      // findViewById searches rootView and every descendant, so a view is found at any nesting
      // depth, not only as a direct child.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sroll_view;
      NestedScrollView srollView = rootView.findViewById(id);
      if (srollView == null) {
        break missingId;
      }

      id = R.id.time_arrival;
      AppCompatTextView timeArrival = rootView.findViewById(id);
      if (timeArrival == null) {
        break missingId;
      }

      id = R.id.time_img;
      AppCompatImageView timeImg = rootView.findViewById(id);
      if (timeImg == null) {
        break missingId;
      }

      id = R.id.time_special_price;
      AppCompatTextView timeSpecialPrice = rootView.findViewById(id);
      if (timeSpecialPrice == null) {
        break missingId;
      }

      id = R.id.time_yuegong;
      AppCompatTextView timeYuegong = rootView.findViewById(id);
      if (timeYuegong == null) {
        break missingId;
      }

      id = R.id.tv_dingdan;
      TextView tvDingdan = rootView.findViewById(id);
      if (tvDingdan == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = rootView.findViewById(id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      // R.id.tv_name is one app-wide constant; the search stays within this root's tree, so views
      // with the same ID elsewhere do not interfere.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      AppCompatTextView tvPriceName = rootView.findViewById(id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tv_price_yuan;
      AppCompatTextView tvPriceYuan = rootView.findViewById(id);
      if (tvPriceYuan == null) {
        break missingId;
      }

      // Last of the 28 lookups; passing it means every field can be filled.
      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise ClassCastException is thrown
      // here even though every child was found.
      return new ActivityMyLoanBinding((LinearLayout) rootView, carColor, carName, frameTop, ivCode,
          ivIcon, ivMessage, ivPush, ivSetting, llAttention, llCarOrder, llNoOrder, llOrder,
          llServer, operationBtn, recycleServer, smartRefreshLayout, srollView, timeArrival, timeImg,
          timeSpecialPrice, timeYuegong, tvDingdan, tvGuanzhu, tvName, tvPhone, tvPriceName,
          tvPriceYuan, tvStatus);
    }
    // Example: if ll_order and tv_status are both absent, the search breaks at ll_order after 11
    // successful lookups. The message names ll_order, and tv_status is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
