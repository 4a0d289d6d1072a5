/*
 * Collects the thirty-four views of the activity_order_now1 layout, a mix of buttons, an EditText,
 * containers and text views, into one object with typed fields. inflate creates the tree and hands
 * its root to bind. bind looks up each required id in declaration order and either builds the
 * instance or throws, naming the first id it did not find. Fields are final and set once in the
 * private constructor, so a binding always refers to the same views for its lifetime.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityOrderNow1Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * Typed as a plain ImageView; the binding keeps only the view reference, with no agreement
   * state.
   */
  @NonNull
  public final ImageView isAgree;

  @NonNull
  public final AppCompatImageView ivCarImage;

  /**
   * The only editable view here; input is read from it directly, since the binding copies no text.
   */
  @NonNull
  public final EditText kehuName;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llDingjin;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Declared RelativeLayout, as is rlTicket; the field type follows the lookup in bind, not the ll
   * prefix.
   */
  @NonNull
  public final RelativeLayout llShoufu;

  @NonNull
  public final RelativeLayout rlTicket;

  /**
   * Some fields are plain TextView and others AppCompatTextView; each type must match the class of
   * the view in the layout, or the lookup for it fails.
   */
  @NonNull
  public final TextView tv2;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final TextView tvBaozhengjin;

  @NonNull
  public final AppCompatTextView tvBuyTypeName;

  @NonNull
  public final AppCompatTextView tvBuyTypeSh;

  @NonNull
  public final AppCompatTextView tvCheshen;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvDeposit;

  @NonNull
  public final AppCompatTextView tvFenqi;

  @NonNull
  public final TextView tvGoumaiqishu;

  @NonNull
  public final TextView tvHuji;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNeishi;

  @NonNull
  public final TextView tvOrderTishi;

  @NonNull
  public final AppCompatTextView tvPayPrice;

  @NonNull
  public final AppCompatTextView tvPayPriceTwo;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvShangpaidi;

  @NonNull
  public final AppCompatTextView tvShop;

  @NonNull
  public final TextView tvShoufu;

  @NonNull
  public final AppCompatTextView tvTicket;

  @NonNull
  public final TextView tvYuegong;

  /**
   * Private, so the only route to an instance is bind, which has checked all thirty-four views
   * before this runs.
   */
  private ActivityOrderNow1Binding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull ImageView isAgree, @NonNull AppCompatImageView ivCarImage,
      @NonNull EditText kehuName, @NonNull LinearLayout llCarType, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llDingjin, @NonNull LinearLayout llMap, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout llShoufu, @NonNull RelativeLayout rlTicket, @NonNull TextView tv2,
      @NonNull AppCompatTextView tvAddress, @NonNull TextView tvBaozhengjin,
      @NonNull AppCompatTextView tvBuyTypeName, @NonNull AppCompatTextView tvBuyTypeSh,
      @NonNull AppCompatTextView tvCheshen, @NonNull AppCompatTextView tvContact,
      @NonNull AppCompatTextView tvDeposit, @NonNull AppCompatTextView tvFenqi,
      @NonNull TextView tvGoumaiqishu, @NonNull TextView tvHuji, @NonNull TextView tvJob,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNeishi,
      @NonNull TextView tvOrderTishi, @NonNull AppCompatTextView tvPayPrice,
      @NonNull AppCompatTextView tvPayPriceTwo, @NonNull AppCompatTextView tvPrice,
      @NonNull TextView tvShangpaidi, @NonNull AppCompatTextView tvShop, @NonNull TextView tvShoufu,
      @NonNull AppCompatTextView tvTicket, @NonNull TextView tvYuegong) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.isAgree = isAgree;
    this.ivCarImage = ivCarImage;
    this.kehuName = kehuName;
    this.llCarType = llCarType;
    this.llContact = llContact;
    this.llDingjin = llDingjin;
    this.llMap = llMap;
    this.llPrice = llPrice;
    this.llShoufu = llShoufu;
    this.rlTicket = rlTicket;
    this.tv2 = tv2;
    this.tvAddress = tvAddress;
    this.tvBaozhengjin = tvBaozhengjin;
    this.tvBuyTypeName = tvBuyTypeName;
    this.tvBuyTypeSh = tvBuyTypeSh;
    this.tvCheshen = tvCheshen;
    this.tvContact = tvContact;
    this.tvDeposit = tvDeposit;
    this.tvFenqi = tvFenqi;
    this.tvGoumaiqishu = tvGoumaiqishu;
    this.tvHuji = tvHuji;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvNeishi = tvNeishi;
    this.tvOrderTishi = tvOrderTishi;
    this.tvPayPrice = tvPayPrice;
    this.tvPayPriceTwo = tvPayPriceTwo;
    this.tvPrice = tvPrice;
    this.tvShangpaidi = tvShangpaidi;
    this.tvShop = tvShop;
    this.tvShoufu = tvShoufu;
    this.tvTicket = tvTicket;
    this.tvYuegong = tvYuegong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderNow1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the root without
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderNow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root, not parent; parent still
    // supplies LayoutParams when given.
    View root = inflater.inflate(R.layout.activity_order_now1, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderNow1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break below jumps out of this block past the return, leaving id set to the lookup that
    // returned null.
    missingId: {
      id = R.id.btn_commit;
      // findViewById returns its result as the declared type, so a view of a different class under
      // this id throws ClassCastException here instead of taking the missing-view path.
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.is_agree;
      ImageView isAgree = rootView.findViewById(id);
      if (isAgree == null) {
        break missingId;
      }

      id = R.id.iv_car_image;
      AppCompatImageView ivCarImage = rootView.findViewById(id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.kehu_name;
      // findViewById also matches the root itself, so an id on the root LinearLayout would be
      // found, although its type would not fit this field.
      EditText kehuName = rootView.findViewById(id);
      if (kehuName == null) {
        break missingId;
      }

      id = R.id.ll_car_type;
      LinearLayout llCarType = rootView.findViewById(id);
      if (llCarType == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_dingjin;
      LinearLayout llDingjin = rootView.findViewById(id);
      if (llDingjin == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = rootView.findViewById(id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_shoufu;
      RelativeLayout llShoufu = rootView.findViewById(id);
      if (llShoufu == null) {
        break missingId;
      }

      id = R.id.rl_ticket;
      RelativeLayout rlTicket = rootView.findViewById(id);
      if (rlTicket == null) {
        break missingId;
      }

      // Looked up the same way as the other text views; the short id gets no special handling.
      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_baozhengjin;
      TextView tvBaozhengjin = rootView.findViewById(id);
      if (tvBaozhengjin == null) {
        break missingId;
      }

      id = R.id.tv_buy_type_name;
      AppCompatTextView tvBuyTypeName = rootView.findViewById(id);
      if (tvBuyTypeName == null) {
        break missingId;
      }

      id = R.id.tv_buy_type_sh;
      AppCompatTextView tvBuyTypeSh = rootView.findViewById(id);
      if (tvBuyTypeSh == null) {
        break missingId;
      }

      id = R.id.tv_cheshen;
      AppCompatTextView tvCheshen = rootView.findViewById(id);
      if (tvCheshen == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      AppCompatTextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      AppCompatTextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_fenqi;
      AppCompatTextView tvFenqi = rootView.findViewById(id);
      if (tvFenqi == null) {
        break missingId;
      }

      id = R.id.tv_goumaiqishu;
      TextView tvGoumaiqishu = rootView.findViewById(id);
      if (tvGoumaiqishu == null) {
        break missingId;
      }

      id = R.id.tv_huji;
      TextView tvHuji = rootView.findViewById(id);
      if (tvHuji == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_neishi;
      AppCompatTextView tvNeishi = rootView.findViewById(id);
      if (tvNeishi == null) {
        break missingId;
      }

      id = R.id.tv_order_tishi;
      TextView tvOrderTishi = rootView.findViewById(id);
      if (tvOrderTishi == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      AppCompatTextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      // Looked up separately from tv_pay_price; the two ids bind to two distinct fields.
      id = R.id.tv_pay_price_two;
      AppCompatTextView tvPayPriceTwo = rootView.findViewById(id);
      if (tvPayPriceTwo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shangpaidi;
      TextView tvShangpaidi = rootView.findViewById(id);
      if (tvShangpaidi == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      AppCompatTextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_shoufu;
      TextView tvShoufu = rootView.findViewById(id);
      if (tvShoufu == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      AppCompatTextView tvTicket = rootView.findViewById(id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tv_yuegong;
      TextView tvYuegong = rootView.findViewById(id);
      if (tvYuegong == null) {
        break missingId;
      }

      // Reached only after every one of the thirty-four lookups succeeded; the argument order must
      // match the constructor's parameter list.
      return new ActivityOrderNow1Binding((LinearLayout) rootView, btnCommit, isAgree, ivCarImage,
          kehuName, llCarType, llContact, llDingjin, llMap, llPrice, llShoufu, rlTicket, tv2,
          tvAddress, tvBaozhengjin, tvBuyTypeName, tvBuyTypeSh, tvCheshen, tvContact, tvDeposit,
          tvFenqi, tvGoumaiqishu, tvHuji, tvJob, tvName, tvNeishi, tvOrderTishi, tvPayPrice,
          tvPayPriceTwo, tvPrice, tvShangpaidi, tvShop, tvShoufu, tvTicket, tvYuegong);
    }
    // Lookups run in declaration order and stop at the first null, so if kehu_name and tv_yuegong
    // were both missing, the message would name kehu_name. getResourceName turns the int id into
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
