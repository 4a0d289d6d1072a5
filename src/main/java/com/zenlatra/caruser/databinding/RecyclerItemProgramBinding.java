/*
 * Wraps a program-list card whose root is a CardView and exposes one LinearLayout, llOrderList,
 * found inside it. Both inflate overloads end in bind, which checks that the order-list container
 * exists before building the binding.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemProgramBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llOrderList;

  private RecyclerItemProgramBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llOrderList) {
    this.rootView = rootView;
    this.llOrderList = llOrderList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated card itself is returned, with layout parameters fitted
    // to parent; when asked, the explicit addView below does the attach.
    View root = inflater.inflate(R.layout.recycler_item_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemProgramBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first miss, report its id.
    int id;
    missingId: {
      id = R.id.ll_order_list;
      LinearLayout llOrderList = rootView.findViewById(id);
      if (llOrderList == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise this cast throws ClassCastException even though the
      // lookup succeeded.
      return new RecyclerItemProgramBinding((CardView) rootView, llOrderList);
    }
    // id still holds ll_order_list, the only lookup that can fail, so this message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
