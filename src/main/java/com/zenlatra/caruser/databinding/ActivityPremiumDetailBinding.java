/*
 * Wraps the views of the activity_premium_detail layout in one object, so callers reach them as
 * typed fields instead of repeating lookups. Callers either inflate the layout through one of the
 * inflate overloads, which end in bind, or pass an already inflated tree straight to bind. bind
 * looks up six child views by id and throws a NullPointerException naming the first absent id, so
 * a returned binding holds a view in every field.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPremiumDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, private and reached only through getRoot. bind casts the passed view
   * to LinearLayout, so a tree with another root type throws ClassCastException after all lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView allPrice;

  @NonNull
  public final LinearLayout llAllPrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView recyclerPrice;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ActivityPremiumDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView allPrice, @NonNull LinearLayout llAllPrice,
      @NonNull LinearLayout llPrice, @NonNull RecyclerView recyclerPrice,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.allPrice = allPrice;
    this.llAllPrice = llAllPrice;
    this.llPrice = llPrice;
    this.recyclerPrice = recyclerPrice;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached tree that the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params for
    // the root. Attaching separately below means bind gets the layout's own root, not the parent
    // that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_premium_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumDetailBinding bind(@NonNull View rootView) {
    // Resolves each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one here
      // is reported.
      id = R.id.all_price;
      AppCompatTextView allPrice = rootView.findViewById(id);
      if (allPrice == null) {
        break missingId;
      }

      id = R.id.ll_all_price;
      LinearLayout llAllPrice = rootView.findViewById(id);
      if (llAllPrice == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.recycler_price;
      RecyclerView recyclerPrice = rootView.findViewById(id);
      if (recyclerPrice == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new ActivityPremiumDetailBinding((LinearLayout) rootView, allPrice, llAllPrice,
          llPrice, recyclerPrice, smartRefreshLayout, tvPrice);
    }
    // id still holds the value of the failed lookup, because each step sets id before searching.
    // getResourceName turns that id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
