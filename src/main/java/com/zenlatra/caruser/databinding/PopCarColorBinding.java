/*
 * Wraps the pop_car_color layout. Its LinearLayout root holds two TagFlowLayouts named
 * gvAttributeColor and gvNeishiColor, an AppCompatImageView named ivClose, an AppCompatButton
 * named tvSure and an AppCompatTextView named tvTitle. inflate turns the layout resource into
 * views and hands the root to bind. bind resolves the five children by id and either returns a
 * binding over them or throws. The fields are public and final, so holders read the views directly
 * for as long as the binding lives.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PopCarColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout gvAttributeColor;

  @NonNull
  public final TagFlowLayout gvNeishiColor;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatButton tvSure;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, and only after confirming each child view was found, which is what backs
   * the NonNull annotations on the fields.
   */
  private PopCarColorBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout gvAttributeColor, @NonNull TagFlowLayout gvNeishiColor,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatButton tvSure,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.gvAttributeColor = gvAttributeColor;
    this.gvNeishiColor = gvNeishiColor;
    this.ivClose = ivClose;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCarColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCarColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_car_color, parent, false);
    if (attachToParent) {
      // addView runs only when attachToParent is true, and a null parent makes it throw. The flag
      // must therefore be paired with a real parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCarColorBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on a break the error names exactly the view just
      // searched for. For example, it names R.id.iv_close when both TagFlowLayouts exist but no
      // iv_close view is found.
      id = R.id.gv_attribute_color;
      TagFlowLayout gvAttributeColor = rootView.findViewById(id);
      if (gvAttributeColor == null) {
        break missingId;
      }

      id = R.id.gv_neishi_color;
      TagFlowLayout gvNeishiColor = rootView.findViewById(id);
      if (gvNeishiColor == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      AppCompatButton tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopCarColorBinding((LinearLayout) rootView, gvAttributeColor, gvNeishiColor,
          ivClose, tvSure, tvTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
