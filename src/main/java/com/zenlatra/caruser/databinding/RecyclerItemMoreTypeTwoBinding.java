/*
 * Binds one recycler_item_more_type_two row: a LinearLayout root, two text views, and llSelect,
 * which is the root itself. inflate creates the row and passes it to bind, which reuses the root
 * for llSelect, looks up month_pay then qishu, and returns the holder or throws naming the first
 * missing id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemMoreTypeTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final AppCompatTextView monthPay;

  @NonNull
  public final AppCompatTextView qishu;

  private RecyclerItemMoreTypeTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelect, @NonNull AppCompatTextView monthPay,
      @NonNull AppCompatTextView qishu) {
    this.rootView = rootView;
    this.llSelect = llSelect;
    this.monthPay = monthPay;
    this.qishu = qishu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMoreTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMoreTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_more_type_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMoreTypeTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the selectable container
      LinearLayout llSelect = (LinearLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before month_pay is searched.
      id = R.id.month_pay;
      AppCompatTextView monthPay = rootView.findViewById(id);
      if (monthPay == null) {
        break missingId;
      }

      id = R.id.qishu;
      AppCompatTextView qishu = rootView.findViewById(id);
      if (qishu == null) {
        break missingId;
      }

      // Only two lookups gate construction; llSelect and getRoot() refer to the same view.
      return new RecyclerItemMoreTypeTwoBinding((LinearLayout) rootView, llSelect, monthPay, qishu);
    }
    // id here is month_pay or qishu, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
