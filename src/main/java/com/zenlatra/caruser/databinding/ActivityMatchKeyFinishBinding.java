/*
 * Binds the activity_match_key_finish layout, whose root is a ScrollView, to nineteen TextView
 * references. Either inflate overload builds the tree and passes its root to bind. bind finds each
 * id in a fixed order and returns a new instance when all nineteen exist; otherwise it throws with
 * the name of the first id it could not find. The fields are final and set once by the private
 * constructor, so a binding never changes after creation.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

/**
 * An {@link ViewBinding} implementation for {@code com.zenlatra.caruser:layout/activity_match_key_finish}.
 */
public final class ActivityMatchKeyFinishBinding implements ViewBinding {
  /**
   * This is the root given to bind, cast to ScrollView; getRoot hands it out unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankCardNumber;

  @NonNull
  public final TextView tvCarCrew;

  @NonNull
  public final TextView tvCarCrewPhone;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvFrameNumber;

  @NonNull
  public final TextView tvIdentityNumber;

  @NonNull
  public final TextView tvIphone;

  @NonNull
  public final TextView tvKhName;

  @NonNull
  public final TextView tvLoseReason;

  @NonNull
  public final TextView tvNearBrand;

  @NonNull
  public final TextView tvNumberPlate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayee;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  /**
   * Only bind calls this, after every view has passed its null check, so the arguments are copied
   * without checks.
   */
  private ActivityMatchKeyFinishBinding(@NonNull ScrollView rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvBank, @NonNull TextView tvBankCardNumber, @NonNull TextView tvCarCrew,
      @NonNull TextView tvCarCrewPhone, @NonNull TextView tvCustomer, @NonNull TextView tvFinishTime,
      @NonNull TextView tvFrameNumber, @NonNull TextView tvIdentityNumber,
      @NonNull TextView tvIphone, @NonNull TextView tvKhName, @NonNull TextView tvLoseReason,
      @NonNull TextView tvNearBrand, @NonNull TextView tvNumberPlate, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayee, @NonNull TextView tvTitle,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvBank = tvBank;
    this.tvBankCardNumber = tvBankCardNumber;
    this.tvCarCrew = tvCarCrew;
    this.tvCarCrewPhone = tvCarCrewPhone;
    this.tvCustomer = tvCustomer;
    this.tvFinishTime = tvFinishTime;
    this.tvFrameNumber = tvFrameNumber;
    this.tvIdentityNumber = tvIdentityNumber;
    this.tvIphone = tvIphone;
    this.tvKhName = tvKhName;
    this.tvLoseReason = tvLoseReason;
    this.tvNearBrand = tvNearBrand;
    this.tvNumberPlate = tvNumberPlate;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTime = tvPayTime;
    this.tvPayee = tvPayee;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  /**
   * The return type is ScrollView rather than View, so callers can use scrolling methods without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This matches the three-argument overload with no parent and no attaching, so layout parameters
   * on the root element are not applied.
   */
  @NonNull
  public static ActivityMatchKeyFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityMatchKeyFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the ScrollView root itself, which bind then casts; with true it
    // would return parent.
    View root = inflater.inflate(R.layout.activity_match_key_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was already added to parent stays attached.
    return bind(root);
  }

  /**
   * rootView must be a ScrollView and must contain all nineteen ids somewhere in its tree, because
   * findViewById searches descendants as well as the view itself.
   */
  @NonNull
  public static ActivityMatchKeyFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the error code below; the return at the end of this block is
    // the only way to skip it.
    missingId: {
      id = R.id.tv_address;
      // Only null is handled here; a view with this id that is not a TextView fails the cast with
      // ClassCastException.
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        // The first missing view ends the search, so if tv_bank and tv_use are both absent, only
        // tv_bank is named.
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = (TextView) rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_number;
      TextView tvBankCardNumber = (TextView) rootView.findViewById(id);
      if (tvBankCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_crew;
      TextView tvCarCrew = (TextView) rootView.findViewById(id);
      if (tvCarCrew == null) {
        break missingId;
      }

      id = R.id.tv_car_crew_phone;
      TextView tvCarCrewPhone = (TextView) rootView.findViewById(id);
      if (tvCarCrewPhone == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = (TextView) rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = (TextView) rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_frame_number;
      TextView tvFrameNumber = (TextView) rootView.findViewById(id);
      if (tvFrameNumber == null) {
        break missingId;
      }

      id = R.id.tv_identity_number;
      TextView tvIdentityNumber = (TextView) rootView.findViewById(id);
      if (tvIdentityNumber == null) {
        break missingId;
      }

      id = R.id.tv_iphone;
      TextView tvIphone = (TextView) rootView.findViewById(id);
      if (tvIphone == null) {
        break missingId;
      }

      id = R.id.tv_kh_name;
      TextView tvKhName = (TextView) rootView.findViewById(id);
      if (tvKhName == null) {
        break missingId;
      }

      id = R.id.tv_lose_reason;
      TextView tvLoseReason = (TextView) rootView.findViewById(id);
      if (tvLoseReason == null) {
        break missingId;
      }

      id = R.id.tv_near_brand;
      TextView tvNearBrand = (TextView) rootView.findViewById(id);
      if (tvNearBrand == null) {
        break missingId;
      }

      id = R.id.tv_number_plate;
      TextView tvNumberPlate = (TextView) rootView.findViewById(id);
      if (tvNumberPlate == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = (TextView) rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = (TextView) rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_payee;
      TextView tvPayee = (TextView) rootView.findViewById(id);
      if (tvPayee == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = (TextView) rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // The root cast is outside any check, so a root that is not a ScrollView throws
      // ClassCastException even after every lookup succeeds.
      return new ActivityMatchKeyFinishBinding((ScrollView) rootView, tvAddress, tvBank,
          tvBankCardNumber, tvCarCrew, tvCarCrewPhone, tvCustomer, tvFinishTime, tvFrameNumber,
          tvIdentityNumber, tvIphone, tvKhName, tvLoseReason, tvNearBrand, tvNumberPlate, tvOrderNo,
          tvPayTime, tvPayee, tvTitle, tvUse);
    }
    // id holds the lookup that just failed; for example, a missing tv_order_no is reported as
    // com.zenlatra.caruser:id/tv_order_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
