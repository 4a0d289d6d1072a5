/*
 * Holds typed references to the seven children of the recycler_item_hot_car layout, six AppCompat
 * views plus one plain TextView, under a LinearLayout root. Inflation always goes through bind,
 * which checks the ids one after another and leaves the labeled block at the first missing one. It
 * then turns the recorded id into a named NullPointerException. The constructor is private, so the
 * inflate overloads and bind are the only ways to get an instance.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemHotCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnLook;

  @NonNull
  public final AppCompatTextView cxName;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView labelContent;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvSelfPay;

  @NonNull
  public final AppCompatTextView vehicleName;

  private RecyclerItemHotCarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnLook, @NonNull AppCompatTextView cxName,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView labelContent,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvSelfPay,
      @NonNull AppCompatTextView vehicleName) {
    this.rootView = rootView;
    this.btnLook = btnLook;
    this.cxName = cxName;
    this.ivIcon = ivIcon;
    this.labelContent = labelContent;
    this.tv1 = tv1;
    this.tvSelfPay = tvSelfPay;
    this.vehicleName = vehicleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHotCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root without container layout params and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHotCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the item root that bind expects;
    // attaching is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_hot_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHotCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_look;
      AppCompatTextView btnLook = (AppCompatTextView) rootView.findViewById(id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.cx_name;
      AppCompatTextView cxName = (AppCompatTextView) rootView.findViewById(id);
      if (cxName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.label_content;
      // Each cast must match the view class used in the layout; label_content is cast to TextView,
      // so a view there that is not a TextView throws ClassCastException rather than the
      // missing-view exception.
      TextView labelContent = (TextView) rootView.findViewById(id);
      if (labelContent == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = (AppCompatTextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_self_pay;
      AppCompatTextView tvSelfPay = (AppCompatTextView) rootView.findViewById(id);
      if (tvSelfPay == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      AppCompatTextView vehicleName = (AppCompatTextView) rootView.findViewById(id);
      if (vehicleName == null) {
        break missingId;
      }

      return new RecyclerItemHotCarBinding((LinearLayout) rootView, btnLook, cxName, ivIcon,
          labelContent, tv1, tvSelfPay, vehicleName);
    }
    // Reached only through a break; with cx_name and tv_1 both absent, id is R.id.cx_name, since
    // lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
