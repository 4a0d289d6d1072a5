/*
 * Binds the recycle_item_home_energy layout, whose root is a CardView, to five typed child fields.
 * The inflate overloads inflate the layout and pass the root to bind. bind finds each child by id,
 * throws on the first missing one, and builds the binding. Unlike the LinearLayout-rooted
 * bindings, no field here aliases the root.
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

public final class RecycleItemHomeEnergyBinding implements ViewBinding {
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

  private RecycleItemHomeEnergyBinding(@NonNull CardView rootView, @NonNull TextView cxName,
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
  public static RecycleItemHomeEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the CardView's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHomeEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the CardView itself. Attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.recycle_item_home_energy, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHomeEnergyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error thrown below.
    int id;
    // id is written before each lookup. If cx_name and iv_icon resolve but ll_yuegong does not,
    // the break leaves id at ll_yuegong for the message.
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

      // The CardView cast runs only after every lookup succeeds, so a missing child is reported
      // before a wrong root type would be.
      return new RecycleItemHomeEnergyBinding((CardView) rootView, cxName, ivIcon, llYuegong,
          tvSelfPay, tvYuegong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
