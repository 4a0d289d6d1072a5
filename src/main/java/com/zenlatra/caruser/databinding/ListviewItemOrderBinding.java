/*
 * Exposes the views of the listview_item_order layout as typed fields for a list row. bind checks
 * fifteen ids in field order and takes the order container straight from the root, so llOrder and
 * getRoot return the same LinearLayout. The first id not found in the tree stops binding with a
 * NullPointerException that names it. Both inflate methods create the tree and then call bind.
 * Three fields are plain Views; the rest are TextViews or LinearLayouts.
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

public final class ListviewItemOrderBinding implements ViewBinding {
  /**
   * ll_order 订单item
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id ddStatus, which is written in camel case, unlike the other ids of this
   * layout.
   */
  @NonNull
  public final TextView ddStatus;

  /**
   * 时间
   */
  @NonNull
  public final TextView ddTime;

  /**
   * 查看评价上方线
   */
  @NonNull
  public final View lineEvaluate;

  /**
   * 下方按钮布局
   */
  @NonNull
  public final LinearLayout llBottomBtn;

  /**
   * ll_order 订单item
   */
  @NonNull
  public final LinearLayout llOrder;

  /**
   * 下方票券信息栏
   */
  @NonNull
  public final LinearLayout llTicket;

  /**
   * 查看评价 按钮
   */
  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvIcon;

  /**
   * 菜单
   */
  @NonNull
  public final TextView tvMenu;

  /**
   * 价格
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * 价格符号
   */
  @NonNull
  public final TextView tvPriceImg;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTicketType;

  /**
   * 车辆名称
   */
  @NonNull
  public final TextView tvVehicleName;

  /**
   * Held as a plain View, so any widget with the view_evaluation id is accepted without a type
   * check.
   */
  @NonNull
  public final View viewEvaluation;

  /**
   * 票券信息上方线
   */
  @NonNull
  public final View viewTicket;

  /**
   * Private: only bind creates instances, and it passes the root both as rootView and as llOrder.
   */
  private ListviewItemOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView ddStatus,
      @NonNull TextView ddTime, @NonNull View lineEvaluate, @NonNull LinearLayout llBottomBtn,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llTicket, @NonNull TextView tvEvaluate,
      @NonNull TextView tvIcon, @NonNull TextView tvMenu, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceImg, @NonNull TextView tvShop, @NonNull TextView tvTicketType,
      @NonNull TextView tvVehicleName, @NonNull View viewEvaluation, @NonNull View viewTicket) {
    this.rootView = rootView;
    this.ddStatus = ddStatus;
    this.ddTime = ddTime;
    this.lineEvaluate = lineEvaluate;
    this.llBottomBtn = llBottomBtn;
    this.llOrder = llOrder;
    this.llTicket = llTicket;
    this.tvEvaluate = tvEvaluate;
    this.tvIcon = tvIcon;
    this.tvMenu = tvMenu;
    this.tvPrice = tvPrice;
    this.tvPriceImg = tvPriceImg;
    this.tvShop = tvShop;
    this.tvTicketType = tvTicketType;
    this.tvVehicleName = tvVehicleName;
    this.viewEvaluation = viewEvaluation;
    this.viewTicket = viewTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the tree is returned detached, and the root's layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the new root comes back; a true attachToParent requires
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.listview_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break out of this block leaves it naming the view that
    // was not found.
    missingId: {
      id = R.id.ddStatus;
      // findViewById casts its result to the declared type, so a view with this id that is not a
      // TextView throws ClassCastException instead of being treated as missing.
      TextView ddStatus = rootView.findViewById(id);
      if (ddStatus == null) {
        break missingId;
      }

      id = R.id.dd_time;
      TextView ddTime = rootView.findViewById(id);
      if (ddTime == null) {
        break missingId;
      }

      id = R.id.line_evaluate;
      View lineEvaluate = rootView.findViewById(id);
      if (lineEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = rootView.findViewById(id);
      if (llBottomBtn == null) {
        break missingId;
      }

      // Not looked up: the root is itself the order container, so no missing-id case exists for
      // it; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llOrder = (LinearLayout) rootView;

      id = R.id.ll_ticket;
      LinearLayout llTicket = rootView.findViewById(id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_img;
      TextView tvPriceImg = rootView.findViewById(id);
      if (tvPriceImg == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type;
      TextView tvTicketType = rootView.findViewById(id);
      if (tvTicketType == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      TextView tvVehicleName = rootView.findViewById(id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.view_evaluation;
      View viewEvaluation = rootView.findViewById(id);
      if (viewEvaluation == null) {
        break missingId;
      }

      id = R.id.view_ticket;
      View viewTicket = rootView.findViewById(id);
      if (viewTicket == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ListviewItemOrderBinding((LinearLayout) rootView, ddStatus, ddTime, lineEvaluate,
          llBottomBtn, llOrder, llTicket, tvEvaluate, tvIcon, tvMenu, tvPrice, tvPriceImg, tvShop,
          tvTicketType, tvVehicleName, viewEvaluation, viewTicket);
    }
    // Only the first missing id is named, for example one ending in id/dd_time when ddStatus was
    // found but dd_time was not; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
