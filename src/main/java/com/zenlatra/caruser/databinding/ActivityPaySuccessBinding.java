/*
 * Collects the two buttons and two text views of the activity_pay_success layout into typed
 * fields. inflate builds the tree and bind checks each id in order before constructing the
 * instance, throwing with the name of the first id it cannot find.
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

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnHome;

  @NonNull
  public final AppCompatButton btnMyOrder;

  @NonNull
  public final AppCompatTextView tvPayPrice;

  @NonNull
  public final AppCompatTextView tvPayType;

  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnHome, @NonNull AppCompatButton btnMyOrder,
      @NonNull AppCompatTextView tvPayPrice, @NonNull AppCompatTextView tvPayType) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnMyOrder = btnMyOrder;
    this.tvPayPrice = tvPayPrice;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root; attaching to a non-null parent happens
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block, skipping the return, with id naming the view that
    // was not found.
    missingId: {
      id = R.id.btn_home;
      AppCompatButton btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_my_order;
      AppCompatButton btnMyOrder = rootView.findViewById(id);
      if (btnMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      AppCompatTextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      AppCompatTextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, btnHome, btnMyOrder,
          tvPayPrice, tvPayType);
    }
    // Checks run btn_home, btn_my_order, tv_pay_price, tv_pay_type, so if both buttons were
    // missing the message names btn_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
