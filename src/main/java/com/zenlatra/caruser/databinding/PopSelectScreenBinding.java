/*
 * Holds typed references to the views of the pop_select_screen layout. The inflate methods build
 * that layout and pass its root to bind, and bind can also be called on a tree inflated elsewhere.
 * bind finds seven child views by ID and throws an exception naming the first one that is absent.
 * If all seven are found, it stores them with the FrameLayout root in final fields.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class PopSelectScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final RecyclerView recyclerEnergy;

  @NonNull
  public final RecyclerView recyclerMonth;

  @NonNull
  public final RecyclerView recyclerSpecial;

  @NonNull
  public final NestedScrollView slMain;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvSureReservation;

  private PopSelectScreenBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llCancel,
      @NonNull RecyclerView recyclerEnergy, @NonNull RecyclerView recyclerMonth,
      @NonNull RecyclerView recyclerSpecial, @NonNull NestedScrollView slMain,
      @NonNull TextView tvCallPhone, @NonNull TextView tvSureReservation) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.recyclerEnergy = recyclerEnergy;
    this.recyclerMonth = recyclerMonth;
    this.recyclerSpecial = recyclerSpecial;
    this.slMain = slMain;
    this.tvCallPhone = tvCallPhone;
    this.tvSureReservation = tvSureReservation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and has no layout params taken from a
    // parent. The caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not the parent.
    // parent is still passed so suitable layout params are created, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.pop_select_screen, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectScreenBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of the block with id still holding that view's ID, so later views
    // are never searched. For example, if ll_cancel is found but recycler_energy is not, the error
    // names recycler_energy.
    missingId: {
      id = R.id.ll_cancel;
      LinearLayout llCancel = rootView.findViewById(id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.recycler_energy;
      RecyclerView recyclerEnergy = rootView.findViewById(id);
      if (recyclerEnergy == null) {
        break missingId;
      }

      id = R.id.recycler_month;
      RecyclerView recyclerMonth = rootView.findViewById(id);
      if (recyclerMonth == null) {
        break missingId;
      }

      id = R.id.recycler_special;
      RecyclerView recyclerSpecial = rootView.findViewById(id);
      if (recyclerSpecial == null) {
        break missingId;
      }

      id = R.id.sl_main;
      NestedScrollView slMain = rootView.findViewById(id);
      if (slMain == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_sure_reservation;
      TextView tvSureReservation = rootView.findViewById(id);
      if (tvSureReservation == null) {
        break missingId;
      }

      // The root given to bind must be a FrameLayout, or this cast throws ClassCastException even
      // though every child view was found.
      return new PopSelectScreenBinding((FrameLayout) rootView, llCancel, recyclerEnergy,
          recyclerMonth, recyclerSpecial, slMain, tvCallPhone, tvSureReservation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
