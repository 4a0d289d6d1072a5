/*
 * Binds the recycler_home_auto layout to typed fields: a QMUIRadiusImageView2, a TagFlowLayout,
 * five AppCompatTextViews and the LinearLayout root. inflate creates the view tree and forwards it
 * to bind. bind resolves each child and either builds the holder or throws, naming the first
 * absent view.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class RecyclerHomeAutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 imageTv;

  @NonNull
  public final AppCompatTextView marketPrice;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final TagFlowLayout tagLabel;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Reached only from bind, after every argument has been found non-null.
   */
  private RecyclerHomeAutoBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 imageTv, @NonNull AppCompatTextView marketPrice,
      @NonNull AppCompatTextView nameTv, @NonNull TagFlowLayout tagLabel,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.imageTv = imageTv;
    this.marketPrice = marketPrice;
    this.nameTv = nameTv;
    this.tagLabel = tagLabel;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomeAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the parent only supplies layout
    // parameters. addView attaches the root afterwards when requested, and fails on a null parent.
    View root = inflater.inflate(R.layout.recycler_home_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeAutoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null, and id is reassigned before each one. For example, a
    // layout lacking tag_label exits with id equal to that view's id, and tv_1 through tv_price
    // are never searched.
    missingId: {
      id = R.id.image_tv;
      QMUIRadiusImageView2 imageTv = rootView.findViewById(id);
      if (imageTv == null) {
        break missingId;
      }

      id = R.id.market_price;
      AppCompatTextView marketPrice = rootView.findViewById(id);
      if (marketPrice == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tag_label;
      // As with every lookup, the result is cast on assignment, so a tag_label of another view
      // type throws ClassCastException instead of breaking out.
      TagFlowLayout tagLabel = rootView.findViewById(id);
      if (tagLabel == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found.
      return new RecyclerHomeAutoBinding((LinearLayout) rootView, imageTv, marketPrice, nameTv,
          tagLabel, tv1, tv2, tvPrice);
    }
    // The exception message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
