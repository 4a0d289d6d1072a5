/*
 * Holds typed references to the seven child views of layout recycler_item_home_like under a
 * CardView root: two image views and five text views. Both inflate overloads create the tree and
 * hand it to bind. bind checks each child id in order and constructs the object only when all are
 * present. A missing child causes a NullPointerException naming it, so a layout that drops or
 * renames one of these ids fails at bind time.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemHomeLikeBinding implements ViewBinding {
  /**
   * Root of the item. bind casts to CardView only after all seven lookups succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView cxName;

  @NonNull
  public final AppCompatImageView eventImg;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Typed as plain TextView, unlike the other text fields, so the label_content lookup accepts any
   * TextView, including AppCompatTextView.
   */
  @NonNull
  public final TextView labelContent;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvSelfPay;

  @NonNull
  public final AppCompatTextView vehicleName;

  private RecyclerItemHomeLikeBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView cxName, @NonNull AppCompatImageView eventImg,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView labelContent,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvSelfPay,
      @NonNull AppCompatTextView vehicleName) {
    this.rootView = rootView;
    this.cxName = cxName;
    this.eventImg = eventImg;
    this.ivIcon = ivIcon;
    this.labelContent = labelContent;
    this.tv1 = tv1;
    this.tvSelfPay = tvSelfPay;
    this.vehicleName = vehicleName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHomeLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHomeLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the card root itself. When attachToParent is
    // set, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_home_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHomeLikeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Seven lookups run in this order. For example, with tv_1 and vehicle_name both missing, the
    // fifth check breaks first and the message names tv_1.
    missingId: {
      id = R.id.cx_name;
      AppCompatTextView cxName = rootView.findViewById(id);
      if (cxName == null) {
        break missingId;
      }

      id = R.id.event_img;
      AppCompatImageView eventImg = rootView.findViewById(id);
      if (eventImg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.label_content;
      TextView labelContent = rootView.findViewById(id);
      if (labelContent == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_self_pay;
      AppCompatTextView tvSelfPay = rootView.findViewById(id);
      if (tvSelfPay == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      AppCompatTextView vehicleName = rootView.findViewById(id);
      if (vehicleName == null) {
        break missingId;
      }

      return new RecyclerItemHomeLikeBinding((CardView) rootView, cxName, eventImg, ivIcon,
          labelContent, tv1, tvSelfPay, vehicleName);
    }
    // Only breaks reach this point; a successful pass returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
