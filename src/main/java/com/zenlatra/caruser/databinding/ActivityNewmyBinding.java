/*
 * Binds the activity_newmy layout to typed fields, so callers can reach its thirty-five child
 * views without doing their own lookups. Both inflate overloads build the view tree from the
 * layout and pass it to bind. bind looks up each required id in a fixed order and, once all are
 * found, hands them to the private constructor. bind can also be called directly on a tree that is
 * already inflated. The root must be a LinearLayout and every listed id must exist under it, or
 * bind throws before any binding object exists. All fields are final, so a binding keeps the views
 * found at bind time.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.circleview.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNewmyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carColor;

  @NonNull
  public final TextView carName;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final AppCompatImageView imgCustomer;

  @NonNull
  public final ImageView ivCode;

  /**
   * Typed as the app's CircleImageView, so the layout element with id iv_icon must be that class
   * or a subclass of it, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMobile;

  @NonNull
  public final ImageView ivMyBg;

  @NonNull
  public final ImageView ivNoOrder;

  /**
   * Bound as a TextView, not an ImageView like the other iv-prefixed fields, so the element with
   * id iv_push must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivPush;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llCarOrder;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llServer;

  @NonNull
  public final LinearLayout llYuegong;

  @NonNull
  public final Button operationBtn;

  @NonNull
  public final RelativeLayout reKnow;

  @NonNull
  public final RelativeLayout reNoOrder;

  @NonNull
  public final RecyclerView recycleItem;

  @NonNull
  public final RecyclerView recycleServer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerScales;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final NestedScrollView srollView;

  @NonNull
  public final ImageView timeImg;

  @NonNull
  public final TextView timeSpecialPrice;

  @NonNull
  public final TextView timeYuegong;

  @NonNull
  public final TextView tvLeftMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvPriceYuan;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor only stores the references and does no checks of its own.
   */
  private ActivityNewmyBinding(@NonNull LinearLayout rootView, @NonNull TextView carColor,
      @NonNull TextView carName, @NonNull FrameLayout frameTop,
      @NonNull AppCompatImageView imgCustomer, @NonNull ImageView ivCode,
      @NonNull CircleImageView ivIcon, @NonNull ImageView ivMessage, @NonNull ImageView ivMobile,
      @NonNull ImageView ivMyBg, @NonNull ImageView ivNoOrder, @NonNull TextView ivPush,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llCarOrder, @NonNull LinearLayout llMobile,
      @NonNull LinearLayout llServer, @NonNull LinearLayout llYuegong, @NonNull Button operationBtn,
      @NonNull RelativeLayout reKnow, @NonNull RelativeLayout reNoOrder,
      @NonNull RecyclerView recycleItem, @NonNull RecyclerView recycleServer,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerScales,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull NestedScrollView srollView,
      @NonNull ImageView timeImg, @NonNull TextView timeSpecialPrice, @NonNull TextView timeYuegong,
      @NonNull TextView tvLeftMobile, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPriceName, @NonNull TextView tvPriceYuan, @NonNull TextView tvStatus,
      @NonNull TextView tvTel) {
    // Each field takes the parameter of the same name. Many parameters share a type, so swapping
    // two of them here or in the argument list at the end of bind would still compile but wire the
    // wrong view.
    this.rootView = rootView;
    this.carColor = carColor;
    this.carName = carName;
    this.frameTop = frameTop;
    this.imgCustomer = imgCustomer;
    this.ivCode = ivCode;
    this.ivIcon = ivIcon;
    this.ivMessage = ivMessage;
    this.ivMobile = ivMobile;
    this.ivMyBg = ivMyBg;
    this.ivNoOrder = ivNoOrder;
    this.ivPush = ivPush;
    this.ivSetting = ivSetting;
    this.llCarOrder = llCarOrder;
    this.llMobile = llMobile;
    this.llServer = llServer;
    this.llYuegong = llYuegong;
    this.operationBtn = operationBtn;
    this.reKnow = reKnow;
    this.reNoOrder = reNoOrder;
    this.recycleItem = recycleItem;
    this.recycleServer = recycleServer;
    this.recycler = recycler;
    this.recyclerScales = recyclerScales;
    this.smartRefreshLayout = smartRefreshLayout;
    this.srollView = srollView;
    this.timeImg = timeImg;
    this.timeSpecialPrice = timeSpecialPrice;
    this.timeYuegong = timeYuegong;
    this.tvLeftMobile = tvLeftMobile;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPriceName = tvPriceName;
    this.tvPriceYuan = tvPriceYuan;
    this.tvStatus = tvStatus;
    this.tvTel = tvTel;
  }

  /**
   * Returns the exact view that bind received, cast to LinearLayout, which is the top of the bound
   * hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and the view stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityNewmyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, goes to the inflater only so the root gets layout params that suit it;
   * attachToRoot is false there, and attaching happens separately below. A non-null parent is
   * required whenever attachToParent is true, because it is then dereferenced.
   */
  @NonNull
  public static ActivityNewmyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_newmy, parent, false);
    // Attaching after inflation means the inflater returned the layout's own root rather than the
    // parent, so bind always receives the layout root whether or not it gets attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, whether freshly inflated or already on
   * screen; findViewById searches the view itself and its descendants.
   */
  @NonNull
  public static ActivityNewmyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // A labeled block: each failed lookup breaks out while id still holds the id that failed.
    // Reaching the return inside the block means every lookup succeeded.
    missingId: {
      // id is reassigned before every lookup, and that ordering is what lets a single int report
      // which view failed.
      id = R.id.car_color;
      TextView carColor = rootView.findViewById(id);
      if (carColor == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = rootView.findViewById(id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.frame_top;
      FrameLayout frameTop = rootView.findViewById(id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.img_customer;
      AppCompatImageView imgCustomer = rootView.findViewById(id);
      if (imgCustomer == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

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

      id = R.id.iv_mobile;
      ImageView ivMobile = rootView.findViewById(id);
      if (ivMobile == null) {
        break missingId;
      }

      id = R.id.iv_my_bg;
      ImageView ivMyBg = rootView.findViewById(id);
      if (ivMyBg == null) {
        break missingId;
      }

      id = R.id.iv_no_order;
      ImageView ivNoOrder = rootView.findViewById(id);
      if (ivNoOrder == null) {
        break missingId;
      }

      // The element found here must be a TextView to match the declared field type.
      id = R.id.iv_push;
      TextView ivPush = rootView.findViewById(id);
      if (ivPush == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_car_order;
      LinearLayout llCarOrder = rootView.findViewById(id);
      if (llCarOrder == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = rootView.findViewById(id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.ll_server;
      LinearLayout llServer = rootView.findViewById(id);
      if (llServer == null) {
        break missingId;
      }

      id = R.id.ll_yuegong;
      LinearLayout llYuegong = rootView.findViewById(id);
      if (llYuegong == null) {
        break missingId;
      }

      id = R.id.operation_btn;
      Button operationBtn = rootView.findViewById(id);
      if (operationBtn == null) {
        break missingId;
      }

      id = R.id.re_know;
      RelativeLayout reKnow = rootView.findViewById(id);
      if (reKnow == null) {
        break missingId;
      }

      id = R.id.re_no_order;
      RelativeLayout reNoOrder = rootView.findViewById(id);
      if (reNoOrder == null) {
        break missingId;
      }

      id = R.id.recycle_item;
      RecyclerView recycleItem = rootView.findViewById(id);
      if (recycleItem == null) {
        break missingId;
      }

      id = R.id.recycle_server;
      RecyclerView recycleServer = rootView.findViewById(id);
      if (recycleServer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerScales;
      RecyclerView recyclerScales = rootView.findViewById(id);
      if (recyclerScales == null) {
        break missingId;
      }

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

      id = R.id.time_img;
      ImageView timeImg = rootView.findViewById(id);
      if (timeImg == null) {
        break missingId;
      }

      id = R.id.time_special_price;
      TextView timeSpecialPrice = rootView.findViewById(id);
      if (timeSpecialPrice == null) {
        break missingId;
      }

      id = R.id.time_yuegong;
      TextView timeYuegong = rootView.findViewById(id);
      if (timeYuegong == null) {
        break missingId;
      }

      id = R.id.tv_left_mobile;
      TextView tvLeftMobile = rootView.findViewById(id);
      if (tvLeftMobile == null) {
        break missingId;
      }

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
      TextView tvPriceName = rootView.findViewById(id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tv_price_yuan;
      TextView tvPriceYuan = rootView.findViewById(id);
      if (tvPriceYuan == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a tree whose root is another type fails
      // with a ClassCastException even when every id is found.
      return new ActivityNewmyBinding((LinearLayout) rootView, carColor, carName, frameTop,
          imgCustomer, ivCode, ivIcon, ivMessage, ivMobile, ivMyBg, ivNoOrder, ivPush, ivSetting,
          llCarOrder, llMobile, llServer, llYuegong, operationBtn, reKnow, reNoOrder, recycleItem,
          recycleServer, recycler, recyclerScales, smartRefreshLayout, srollView, timeImg,
          timeSpecialPrice, timeYuegong, tvLeftMobile, tvName, tvPhone, tvPriceName, tvPriceYuan,
          tvStatus, tvTel);
    }
    // Example: if the lookups up to img_customer succeed but iv_code is absent, the block exits
    // with id equal to R.id.iv_code, and getResourceName gives a name of the form
    // <package>:id/iv_code.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is carried in a NullPointerException, so a layout lacking any required
    // view fails at bind time rather than later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
