/*
 * Wraps the item_know_car_list layout, rooted at a CardView, and exposes twelve of its descendants
 * as fields: a button, two AppCompatImageViews, a plain ImageView, a LinearLayout, a FrameLayout
 * and six text views. inflate builds the view tree and hands its root to bind, and bind can also
 * wrap a view inflated elsewhere. bind resolves every child once, in field order, and a binding is
 * either complete or not built at all: a missing id ends in an exception, never in an instance
 * with null fields.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

/**
 * The fields are final and set only by the private constructor, so each instance keeps exactly the
 * views found by one bind call.
 */
public final class ItemKnowCarListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnPhone;

  @NonNull
  public final AppCompatImageView imgCar;

  @NonNull
  public final ImageView listItemContainer;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppCompatTextView tvBrowse;

  @NonNull
  public final AppCompatTextView tvCollection;

  @NonNull
  public final AppCompatTextView tvSelfPay;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvYuegong;

  private ItemKnowCarListBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnPhone,
      @NonNull AppCompatImageView imgCar, @NonNull ImageView listItemContainer,
      @NonNull LinearLayout llCar, @NonNull FrameLayout playerContainer,
      @NonNull AppCompatImageView share, @NonNull AppCompatTextView tvBrowse,
      @NonNull AppCompatTextView tvCollection, @NonNull AppCompatTextView tvSelfPay,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVehicleName,
      @NonNull AppCompatTextView tvYuegong) {
    this.rootView = rootView;
    this.btnPhone = btnPhone;
    this.imgCar = imgCar;
    this.listItemContainer = listItemContainer;
    this.llCar = llCar;
    this.playerContainer = playerContainer;
    this.share = share;
    this.tvBrowse = tvBrowse;
    this.tvCollection = tvCollection;
    this.tvSelfPay = tvSelfPay;
    this.tvTitle = tvTitle;
    this.tvVehicleName = tvVehicleName;
    this.tvYuegong = tvYuegong;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root correct layout parameters and keeps
    // the returned view as the CardView root; the manual addView that follows requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_know_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowCarListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Each step stores the id before searching so that a break reports the right one; findViewById
    // searches rootView and its descendants. For example, if every view from btn_phone through
    // tv_title is present but tv_vehicle_name is absent, ten lookups succeed, the eleventh breaks
    // out and the message names tv_vehicle_name.
    missingId: {
      id = R.id.btn_phone;
      // The assignment casts the found view to the declared type, so a view with this id but of
      // another class throws ClassCastException instead of breaking out.
      AppCompatButton btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.img_car;
      AppCompatImageView imgCar = rootView.findViewById(id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.list_item_container;
      ImageView listItemContainer = rootView.findViewById(id);
      if (listItemContainer == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = rootView.findViewById(id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      AppCompatTextView tvBrowse = rootView.findViewById(id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      AppCompatTextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_self_pay;
      AppCompatTextView tvSelfPay = rootView.findViewById(id);
      if (tvSelfPay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      // The root must be a CardView; otherwise this cast throws ClassCastException after all
      // twelve lookups have succeeded.
      return new ItemKnowCarListBinding((CardView) rootView, btnPhone, imgCar, listItemContainer,
          llCar, playerContainer, share, tvBrowse, tvCollection, tvSelfPay, tvTitle, tvVehicleName,
          tvYuegong);
    }
    // Reached only through a break, so id holds the lookup that returned null; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
