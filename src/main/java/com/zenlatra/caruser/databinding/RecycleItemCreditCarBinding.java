/*
 * Maps the views of the recycle_item_credit_car layout onto typed final fields, with a
 * LinearLayout as the root. Either inflate overload inflates the layout and delegates to bind.
 * bind resolves every required child by id, aborts on the first lookup that returns null, and then
 * calls the private constructor. A binding is created once per inflated tree and keeps pointing at
 * that tree.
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
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class RecycleItemCreditCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView labelContent;

  @NonNull
  public final ImageView labelImgUrl;

  @NonNull
  public final TextView labelMoney;

  @NonNull
  public final TagFlowLayout labels;

  /**
   * This field holds the root view, not a child found by id, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout linearList;

  @NonNull
  public final FrameLayout llReduce;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvSelfPay;

  @NonNull
  public final TextView tvYuegong;

  /**
   * The constructor is private and reached only from bind, after every view has passed its null
   * check.
   */
  private RecycleItemCreditCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView labelContent, @NonNull ImageView labelImgUrl, @NonNull TextView labelMoney,
      @NonNull TagFlowLayout labels, @NonNull LinearLayout linearList,
      @NonNull FrameLayout llReduce, @NonNull TextView tvItem, @NonNull TextView tvSelfPay,
      @NonNull TextView tvYuegong) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.labelContent = labelContent;
    this.labelImgUrl = labelImgUrl;
    this.labelMoney = labelMoney;
    this.labels = labels;
    this.linearList = linearList;
    this.llReduce = llReduce;
    this.tvItem = tvItem;
    this.tvSelfPay = tvSelfPay;
    this.tvYuegong = tvYuegong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemCreditCarBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so no layout params are built from the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemCreditCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the item root and not the parent. Passing
    // true would hand bind the parent to search.
    View root = inflater.inflate(R.layout.recycle_item_credit_car, parent, false);
    if (attachToParent) {
      // The parent must not be null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemCreditCarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error thrown below.
    int id;
    // Before each lookup the current id is stored, and break jumps past the return. For example,
    // if iv_icon, label_content and label_img_url resolve but label_money does not, id still holds
    // label_money when the error is built.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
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

      id = R.id.labels;
      TagFlowLayout labels = rootView.findViewById(id);
      if (labels == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up. A root of another type throws
      // ClassCastException, not the missing-view exception.
      LinearLayout linearList = (LinearLayout) rootView;

      id = R.id.ll_reduce;
      FrameLayout llReduce = rootView.findViewById(id);
      if (llReduce == null) {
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

      id = R.id.tv_yuegong;
      TextView tvYuegong = rootView.findViewById(id);
      if (tvYuegong == null) {
        break missingId;
      }

      return new RecycleItemCreditCarBinding((LinearLayout) rootView, ivIcon, labelContent,
          labelImgUrl, labelMoney, labels, linearList, llReduce, tvItem, tvSelfPay, tvYuegong);
    }
    // getResourceName yields the readable name of the id that failed, which becomes the message of
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
