/*
 * Wraps a view tree built from the recycler_item_order_common layout, with a LinearLayout root,
 * holding a selection image and three text views. The inflate overloads build the tree and pass it
 * to bind, which resolves all four children before constructing the holder. Nothing is created
 * unless every child is found.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemOrderCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvCompanyAddress;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvLegal;

  private RecyclerItemOrderCommonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull AppCompatTextView tvCompanyAddress,
      @NonNull AppCompatTextView tvCompanyName, @NonNull AppCompatTextView tvLegal) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvLegal = tvLegal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemOrderCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemOrderCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root use the parent's layout params
    // without being attached yet. Any attachment is done explicitly below.
    View root = inflater.inflate(R.layout.recycler_item_order_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemOrderCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four ids are checked in the order iv_select, tv_company_address, tv_company_name,
    // tv_legal. The first one that is absent ends the search, so later missing views go unreported
    // until that one is fixed. Because each lookup returns the declared view type, a view of
    // another class with a matching id fails with ClassCastException instead.
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      AppCompatTextView tvCompanyAddress = rootView.findViewById(id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      AppCompatTextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_legal;
      AppCompatTextView tvLegal = rootView.findViewById(id);
      if (tvLegal == null) {
        break missingId;
      }

      // The root cast comes after all lookups succeed, so a wrong root type is only detected once
      // every child exists.
      return new RecyclerItemOrderCommonBinding((LinearLayout) rootView, ivSelect, tvCompanyAddress,
          tvCompanyName, tvLegal);
    }
    // id still holds the last id tried, which is the missing one; the resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
