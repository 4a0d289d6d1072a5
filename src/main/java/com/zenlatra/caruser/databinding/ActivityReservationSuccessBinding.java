/*
 * Binds the reservation-success layout to typed view references. inflate loads the layout resource
 * and passes its root to bind. bind looks up ten child views by id and hands them, with the root,
 * to the private constructor. bind can also be called on its own with a view tree that is already
 * inflated. All fields are final and set once, and if any required view is absent no binding is
 * created and a NullPointerException naming the missing id is thrown.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityReservationSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnHome;

  @NonNull
  public final AppCompatButton btnMyorder;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvChangeMobile;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvShop;

  /**
   * Private, so instances come only from bind after every view has been checked non-null.
   */
  private ActivityReservationSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnHome, @NonNull AppCompatButton btnMyorder,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llMap,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvChangeMobile,
      @NonNull AppCompatTextView tvContact, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvShop) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnMyorder = btnMyorder;
    this.llContact = llContact;
    this.llMap = llMap;
    this.tvAddress = tvAddress;
    this.tvChangeMobile = tvChangeMobile;
    this.tvContact = tvContact;
    this.tvDistance = tvDistance;
    this.tvMobile = tvMobile;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with a null parent, LayoutInflater applies no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attachment is refused here. When
    // attachToParent is true the root is added through addView before bind runs, so the binding
    // wraps the same root either way.
    View root = inflater.inflate(R.layout.activity_reservation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so after a break id still names the view that
    // was not found. Checks run in field order, so if both btn_home and tv_shop are missing, only
    // btn_home is reported.
    missingId: {
      id = R.id.btn_home;
      AppCompatButton btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_myorder;
      AppCompatButton btnMyorder = rootView.findViewById(id);
      if (btnMyorder == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = rootView.findViewById(id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_change_mobile;
      AppCompatTextView tvChangeMobile = rootView.findViewById(id);
      if (tvChangeMobile == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      AppCompatTextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      AppCompatTextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      AppCompatTextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityReservationSuccessBinding((LinearLayout) rootView, btnHome, btnMyorder,
          llContact, llMap, tvAddress, tvChangeMobile, tvContact, tvDistance, tvMobile, tvShop);
    }
    // getResourceName turns the int id into its full resource name, so a missing tv_distance gives
    // a message ending in "id/tv_distance".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
