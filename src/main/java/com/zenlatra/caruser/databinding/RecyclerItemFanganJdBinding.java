/*
 * Holds typed references to the views of layout recycler_item_fangan_jd: a RelativeLayout root
 * with a button, a LinearLayout and three text views. Both inflate methods end in bind. bind looks
 * up each child by id in a fixed order and builds the object only when all five are found;
 * otherwise it throws. The fields are final, so a binding always points at the same views.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemFanganJdBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the passed view to RelativeLayout only after every lookup
   * succeeds, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton ivSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final AppCompatTextView tvBaozhengjin;

  @NonNull
  public final AppCompatTextView tvQishu;

  @NonNull
  public final AppCompatTextView tvYuegong;

  private RecyclerItemFanganJdBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton ivSelect, @NonNull LinearLayout llSelect,
      @NonNull AppCompatTextView tvBaozhengjin, @NonNull AppCompatTextView tvQishu,
      @NonNull AppCompatTextView tvYuegong) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.tvBaozhengjin = tvBaozhengjin;
    this.tvQishu = tvQishu;
    this.tvYuegong = tvYuegong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFanganJdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFanganJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it, while
    // attachment is left to the addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recycler_item_fangan_jd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFanganJdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in this order. If ll_select and tv_qishu are both absent, the break happens at
    // ll_select and only that id is reported.
    missingId: {
      id = R.id.iv_select;
      AppCompatButton ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_baozhengjin;
      AppCompatTextView tvBaozhengjin = rootView.findViewById(id);
      if (tvBaozhengjin == null) {
        break missingId;
      }

      id = R.id.tv_qishu;
      AppCompatTextView tvQishu = rootView.findViewById(id);
      if (tvQishu == null) {
        break missingId;
      }

      id = R.id.tv_yuegong;
      AppCompatTextView tvYuegong = rootView.findViewById(id);
      if (tvYuegong == null) {
        break missingId;
      }

      return new RecyclerItemFanganJdBinding((RelativeLayout) rootView, ivSelect, llSelect,
          tvBaozhengjin, tvQishu, tvYuegong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
