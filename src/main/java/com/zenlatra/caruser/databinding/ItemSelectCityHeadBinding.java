/*
 * Binds the item_select_city_head layout: a LinearLayout root and three AppCompatTextViews for
 * brand title, current city and reselect. inflate creates the tree, and bind resolves
 * tv_brand_title, tv_current_city and tv_reselect in that order. It returns a binding only when
 * all three exist, and otherwise throws a NullPointerException carrying the name of the first
 * absent id.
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

public final class ItemSelectCityHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 品牌主题
   */
  @NonNull
  public final AppCompatTextView tvBrandTitle;

  /**
   * 城市字段
   */
  @NonNull
  public final AppCompatTextView tvCurrentCity;

  /**
   * 重新选择
   */
  @NonNull
  public final AppCompatTextView tvReselect;

  private ItemSelectCityHeadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvBrandTitle, @NonNull AppCompatTextView tvCurrentCity,
      @NonNull AppCompatTextView tvReselect) {
    this.rootView = rootView;
    this.tvBrandTitle = tvBrandTitle;
    this.tvCurrentCity = tvCurrentCity;
    this.tvReselect = tvReselect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCityHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Attaching happens through addView only when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_select_city_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCityHeadBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the id just searched. For example, with tv_brand_title present
    // and tv_current_city missing, the message names tv_current_city and tv_reselect is never
    // looked up.
    missingId: {
      id = R.id.tv_brand_title;
      AppCompatTextView tvBrandTitle = rootView.findViewById(id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      AppCompatTextView tvCurrentCity = rootView.findViewById(id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_reselect;
      AppCompatTextView tvReselect = rootView.findViewById(id);
      if (tvReselect == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSelectCityHeadBinding((LinearLayout) rootView, tvBrandTitle, tvCurrentCity,
          tvReselect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
