/*
 * Collects the twelve views of the recycle_item_home_zhibo layout into final fields: four
 * QMUIRadiusImageViews, a LinearLayout and a RelativeLayout found by id, four TextViews, and the
 * LinearLayout root, which is also exposed as linearList. Creation always goes through bind,
 * either directly for an existing view or after inflate builds the tree. bind resolves every field
 * before the constructor runs, so an instance it returns never holds a null view.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecycleItemHomeZhiboBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView iv1;

  @NonNull
  public final QMUIRadiusImageView iv2;

  @NonNull
  public final QMUIRadiusImageView iv3;

  @NonNull
  public final QMUIRadiusImageView iv4;

  @NonNull
  public final LinearLayout linearList;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvPinglun;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private RecycleItemHomeZhiboBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView iv1, @NonNull QMUIRadiusImageView iv2,
      @NonNull QMUIRadiusImageView iv3, @NonNull QMUIRadiusImageView iv4,
      @NonNull LinearLayout linearList, @NonNull LinearLayout ll, @NonNull RelativeLayout rl,
      @NonNull TextView tvLook, @NonNull TextView tvPinglun, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.linearList = linearList;
    this.ll = ll;
    this.rl = rl;
    this.tvLook = tvLook;
    this.tvPinglun = tvPinglun;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHomeZhiboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHomeZhiboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Passing the parent still gives the root layout
    // parameters suited to that parent, and addView below attaches it only on request.
    View root = inflater.inflate(R.layout.recycle_item_home_zhibo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHomeZhiboBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields and stop at the first missing view, leaving its
    // id in id. For example, if iv_3 is absent, iv_1 and iv_2 are found, the block exits at iv_3,
    // and the remaining views are never searched.
    missingId: {
      id = R.id.iv_1;
      QMUIRadiusImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      QMUIRadiusImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      QMUIRadiusImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      QMUIRadiusImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      // The root is cast rather than searched, so linearList and rootView are one object. A layout
      // whose root is not a LinearLayout fails here with ClassCastException instead of the
      // missing-id error.
      LinearLayout linear_list = (LinearLayout) rootView;

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_pinglun;
      TextView tvPinglun = rootView.findViewById(id);
      if (tvPinglun == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecycleItemHomeZhiboBinding((LinearLayout) rootView, iv1, iv2, iv3, iv4,
          linear_list, ll, rl, tvLook, tvPinglun, tvTime, tvTitle);
    }
    // Converts the id of the first absent view into its resource name, so the exception identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
