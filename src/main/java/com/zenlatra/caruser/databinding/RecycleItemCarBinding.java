/*
 * Binds the recycle_item_car layout, whose root is a CardView holding three TextViews, an
 * ImageView and a LinearLayout. inflate inflates the layout and delegates to bind. bind resolves
 * the five children by id in a fixed order and throws a NullPointerException naming the first id
 * not found, so a returned binding has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecycleItemCarBinding implements ViewBinding {
  /**
   * The root is typed as CardView, so getRoot() hands callers that type directly and bind must
   * cast the view it receives.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cxName;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llYuegong;

  @NonNull
  public final TextView tvSelfPay;

  @NonNull
  public final TextView tvYuegong;

  private RecycleItemCarBinding(@NonNull CardView rootView, @NonNull TextView cxName,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llYuegong, @NonNull TextView tvSelfPay,
      @NonNull TextView tvYuegong) {
    this.rootView = rootView;
    this.cxName = cxName;
    this.ivIcon = ivIcon;
    this.llYuegong = llYuegong;
    this.tvSelfPay = tvSelfPay;
    this.tvYuegong = tvYuegong;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. When attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemCarBinding bind(@NonNull View rootView) {
    int id;
    // ll_yuegong is looked up like every other child rather than taken from the root, so a layout
    // lacking it fails here with its own resource name.
    missingId: {
      id = R.id.cx_name;
      TextView cxName = rootView.findViewById(id);
      if (cxName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_yuegong;
      LinearLayout llYuegong = rootView.findViewById(id);
      if (llYuegong == null) {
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

      // The CardView cast throws ClassCastException if bind is given a root of another type, after
      // all five lookups have succeeded.
      return new RecycleItemCarBinding((CardView) rootView, cxName, ivIcon, llYuegong, tvSelfPay,
          tvYuegong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
