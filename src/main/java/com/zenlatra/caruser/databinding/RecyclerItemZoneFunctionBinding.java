/*
 * Binds a list-item layout whose root is a CardView. It exposes fourteen children as public final
 * fields: an image, label views, a contact button, two LinearLayouts, a FrameLayout and several
 * text views. inflate builds the tree and hands the root to bind. bind searches for every child by
 * id in a fixed order and builds the binding only when all fourteen are present; otherwise it
 * throws, naming the first missing one. Unlike the LinearLayout-rooted rows, no field here aliases
 * the root.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemZoneFunctionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView labelContent;

  @NonNull
  public final ImageView labelImgUrl;

  @NonNull
  public final TextView labelMoney;

  /**
   * Declared as an AppCompatButton and found under ll_contact; bind's assignment fails if that id
   * belongs to a view of another class.
   */
  @NonNull
  public final AppCompatButton llContact;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final FrameLayout llReduce;

  @NonNull
  public final AppCompatTextView noPay;

  @NonNull
  public final AppCompatTextView pay5;

  @NonNull
  public final AppCompatTextView selfPay;

  @NonNull
  public final AppCompatTextView tvSelfPay;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvYuegong;

  private RecyclerItemZoneFunctionBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivImage, @NonNull TextView labelContent,
      @NonNull ImageView labelImgUrl, @NonNull TextView labelMoney,
      @NonNull AppCompatButton llContact, @NonNull LinearLayout llPay, @NonNull LinearLayout llPrice,
      @NonNull FrameLayout llReduce, @NonNull AppCompatTextView noPay,
      @NonNull AppCompatTextView pay5, @NonNull AppCompatTextView selfPay,
      @NonNull AppCompatTextView tvSelfPay, @NonNull AppCompatTextView tvVehicleName,
      @NonNull AppCompatTextView tvYuegong) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.labelContent = labelContent;
    this.labelImgUrl = labelImgUrl;
    this.labelMoney = labelMoney;
    this.llContact = llContact;
    this.llPay = llPay;
    this.llPrice = llPrice;
    this.llReduce = llReduce;
    this.noPay = noPay;
    this.pay5 = pay5;
    this.selfPay = selfPay;
    this.tvSelfPay = tvSelfPay;
    this.tvVehicleName = tvVehicleName;
    this.tvYuegong = tvYuegong;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemZoneFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemZoneFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. addView attaches the card afterwards when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_zone_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemZoneFunctionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The fourteen lookups run from iv_image to tv_yuegong, and the first null result breaks out.
    // If pay_5 and tv_vehicle_name are both absent, only pay_5 is reported, because the lookups
    // after it never run.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.label_content;
      TextView labelContent = rootView.findViewById(id);
      if (labelContent == null) {
        break missingId;
      }

      id = R.id.label_img_url;
      ImageView labelImgUrl = rootView.findViewById(id);
      if (labelImgUrl == null) {
        break missingId;
      }

      id = R.id.label_money;
      TextView labelMoney = rootView.findViewById(id);
      if (labelMoney == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      AppCompatButton llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = rootView.findViewById(id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_reduce;
      FrameLayout llReduce = rootView.findViewById(id);
      if (llReduce == null) {
        break missingId;
      }

      id = R.id.no_pay;
      AppCompatTextView noPay = rootView.findViewById(id);
      if (noPay == null) {
        break missingId;
      }

      id = R.id.pay_5;
      AppCompatTextView pay5 = rootView.findViewById(id);
      if (pay5 == null) {
        break missingId;
      }

      id = R.id.self_pay;
      AppCompatTextView selfPay = rootView.findViewById(id);
      if (selfPay == null) {
        break missingId;
      }

      id = R.id.tv_self_pay;
      AppCompatTextView tvSelfPay = rootView.findViewById(id);
      if (tvSelfPay == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      AppCompatTextView tvVehicleName = rootView.findViewById(id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tv_yuegong;
      AppCompatTextView tvYuegong = rootView.findViewById(id);
      if (tvYuegong == null) {
        break missingId;
      }

      // The root is cast only once all lookups succeed, so a root that is not a CardView throws
      // ClassCastException here, after a full search, rather than the missing-view error.
      return new RecyclerItemZoneFunctionBinding((CardView) rootView, ivImage, labelContent,
          labelImgUrl, labelMoney, llContact, llPay, llPrice, llReduce, noPay, pay5, selfPay,
          tvSelfPay, tvVehicleName, tvYuegong);
    }
    // id holds the last id tried when the break fired; getResourceName turns it into a
    // package:id/entry name, such as one ending in id/no_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
