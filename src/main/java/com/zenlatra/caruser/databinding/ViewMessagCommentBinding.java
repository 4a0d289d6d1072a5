/*
 * Binds the view_messag_comment layout: under a LinearLayout root it resolves nineteen required
 * views and one child that is wrapped in its own ViewAgreeBinding. inflate always ends in bind,
 * and bind is the sole caller of the constructor, so every field is non-null once a binding
 * exists. bind checks the ids one by one in the order of the fields and stops at the first absent
 * one, whose resource name becomes the message of a NullPointerException. The nested binding is
 * created partway through that sequence, before weixin is checked.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.sortListView.ClearEditText;
import com.zenlatra.caruser.view.circleview.CircleImageView;

public final class ViewMessagCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnCall;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final AppCompatImageView btnWx;

  @NonNull
  public final ClearEditText etContractorPhone;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCarView;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView pwiyouquan;

  @NonNull
  public final TextView qq;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final TextView selectCity;

  @NonNull
  public final TextView selectCx;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvSelfPay;

  @NonNull
  public final AppCompatTextView tvShopName;

  /**
   * Holds the object returned by ViewAgreeBinding.bind for the view_agree child, not the child
   * view itself.
   */
  @NonNull
  public final ViewAgreeBinding viewAgree;

  @NonNull
  public final TextView weixin;

  /**
   * Private; only bind calls it, after every reference has been checked non-null.
   */
  private ViewMessagCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnCall, @NonNull AppCompatButton btnCommit,
      @NonNull AppCompatImageView btnWx, @NonNull ClearEditText etContractorPhone,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llCarView, @NonNull LinearLayout llText, @NonNull TextView pwiyouquan,
      @NonNull TextView qq, @NonNull RecyclerView recyclerComment, @NonNull TextView selectCity,
      @NonNull TextView selectCx, @NonNull TextView tvCommentCount,
      @NonNull AppCompatTextView tvCustomerName, @NonNull TextView tvItem,
      @NonNull TextView tvSelfPay, @NonNull AppCompatTextView tvShopName,
      @NonNull ViewAgreeBinding viewAgree, @NonNull TextView weixin) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCommit = btnCommit;
    this.btnWx = btnWx;
    this.etContractorPhone = etContractorPhone;
    this.ivHeader = ivHeader;
    this.ivIcon = ivIcon;
    this.llCarView = llCarView;
    this.llText = llText;
    this.pwiyouquan = pwiyouquan;
    this.qq = qq;
    this.recyclerComment = recyclerComment;
    this.selectCity = selectCity;
    this.selectCx = selectCx;
    this.tvCommentCount = tvCommentCount;
    this.tvCustomerName = tvCustomerName;
    this.tvItem = tvItem;
    this.tvSelfPay = tvSelfPay;
    this.tvShopName = tvShopName;
    this.viewAgree = viewAgree;
    this.weixin = weixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessagCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessagCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the new root rather than the parent; attaching,
    // when asked, is done by hand below.
    View root = inflater.inflate(R.layout.view_messag_comment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessagCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_call;
      // findViewById narrows to the declared local type, so a view with this id but another class
      // throws ClassCastException at the assignment instead of reaching the missing-id path; the
      // same holds for each lookup below.
      AppCompatImageView btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      AppCompatImageView btnWx = rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.et_contractor_phone;
      ClearEditText etContractorPhone = rootView.findViewById(id);
      if (etContractorPhone == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_car_view;
      LinearLayout llCarView = rootView.findViewById(id);
      if (llCarView == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.pwiyouquan;
      TextView pwiyouquan = rootView.findViewById(id);
      if (pwiyouquan == null) {
        break missingId;
      }

      id = R.id.qq;
      TextView qq = rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView recyclerComment = rootView.findViewById(id);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.select_city;
      TextView selectCity = rootView.findViewById(id);
      if (selectCity == null) {
        break missingId;
      }

      id = R.id.select_cx;
      TextView selectCx = rootView.findViewById(id);
      if (selectCx == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      AppCompatTextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_self_pay;
      TextView tvSelfPay = rootView.findViewById(id);
      if (tvSelfPay == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      AppCompatTextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.view_agree;
      // Fetched as a plain View because its own children are resolved by ViewAgreeBinding.bind,
      // not here.
      View viewAgree = rootView.findViewById(id);
      if (viewAgree == null) {
        break missingId;
      }
      // Any exception thrown inside ViewAgreeBinding.bind propagates unchanged, since nothing here
      // catches it, and weixin has not been checked yet at that point.
      ViewAgreeBinding binding_viewAgree = ViewAgreeBinding.bind(viewAgree);

      // Checked last, so a missing weixin is reported only after view_agree and its nested binding
      // have succeeded.
      id = R.id.weixin;
      TextView weixin = rootView.findViewById(id);
      if (weixin == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw view_agree view; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ViewMessagCommentBinding((LinearLayout) rootView, btnCall, btnCommit, btnWx,
          etContractorPhone, ivHeader, ivIcon, llCarView, llText, pwiyouquan, qq, recyclerComment,
          selectCity, selectCx, tvCommentCount, tvCustomerName, tvItem, tvSelfPay, tvShopName,
          binding_viewAgree, weixin);
    }
    // For example, if btn_call through iv_header resolve but iv_icon does not, id holds
    // R.id.iv_icon at the break and the message reads "Missing required view with ID: " followed
    // by the package-qualified name ending in id/iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
