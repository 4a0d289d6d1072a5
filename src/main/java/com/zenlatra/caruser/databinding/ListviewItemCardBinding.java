/*
 * Exposes the views of the listview_item_card layout as typed fields. bind finds six TextViews by
 * id and takes the card container directly from the root instead of looking it up, so llCard and
 * getRoot return the same LinearLayout. Lookups run in field order, and the first missing id ends
 * binding with a NullPointerException. Both inflate methods end in bind.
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

public final class ListviewItemCardBinding implements ViewBinding {
  /**
   * ll_card 卡片item
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ll_card 卡片item
   */
  @NonNull
  public final LinearLayout llCard;

  /**
   * 卡片名称
   */
  @NonNull
  public final TextView tvCardName;

  /**
   * 卡片图标
   */
  @NonNull
  public final TextView tvIcon;

  /**
   * 卡片介绍
   */
  @NonNull
  public final TextView tvIntroduce;

  /**
   * 价格符号
   */
  @NonNull
  public final TextView tvPriceImg;

  @NonNull
  public final TextView tvTicketType;

  /**
   * 时间
   */
  @NonNull
  public final TextView tvTime;

  private ListviewItemCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCard,
      @NonNull TextView tvCardName, @NonNull TextView tvIcon, @NonNull TextView tvIntroduce,
      @NonNull TextView tvPriceImg, @NonNull TextView tvTicketType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llCard = llCard;
    this.tvCardName = tvCardName;
    this.tvIcon = tvIcon;
    this.tvIntroduce = tvIntroduce;
    this.tvPriceImg = tvPriceImg;
    this.tvTicketType = tvTicketType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the tree is returned detached and the root's layout attributes are
    // not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root comes back rather than the parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.listview_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup and no null check here: the root itself is the card container, and this cast
      // throws ClassCastException if it is not a LinearLayout.
      LinearLayout llCard = (LinearLayout) rootView;

      id = R.id.tv_card_name;
      // findViewById also matches the root itself and searches all descendants, so the text views
      // may be nested at any depth.
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_price_img;
      TextView tvPriceImg = rootView.findViewById(id);
      if (tvPriceImg == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type;
      TextView tvTicketType = rootView.findViewById(id);
      if (tvTicketType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ListviewItemCardBinding((LinearLayout) rootView, llCard, tvCardName, tvIcon,
          tvIntroduce, tvPriceImg, tvTicketType, tvTime);
    }
    // Reached only through a break; id then holds the first id that was not found, for example
    // tv_icon when tv_card_name was present but tv_icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
