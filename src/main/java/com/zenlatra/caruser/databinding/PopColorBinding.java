/*
 * Binds the pop_color layout, whose root is a RelativeLayout, to nine child views: four
 * TagFlowLayouts, a LinearLayout named ivClose, three AppCompatTextViews and an AppCompatButton
 * named tvSure. Inflation and binding follow one path. Either inflate overload produces the root
 * view and passes it to bind, and bind is the only caller of the private constructor. The lookups
 * run in a fixed order and halt at the first absent id, which is then reported in a
 * NullPointerException.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PopColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout gvAttributeColor;

  @NonNull
  public final TagFlowLayout gvFangan;

  @NonNull
  public final TagFlowLayout gvFanganType;

  @NonNull
  public final TagFlowLayout gvNeishiColor;

  /**
   * Typed as a LinearLayout, so the view with id iv_close must be a LinearLayout or a subclass of
   * it. Any other type fails with ClassCastException where bind assigns it.
   */
  @NonNull
  public final LinearLayout ivClose;

  @NonNull
  public final AppCompatTextView tvSelectColorCheshen;

  @NonNull
  public final AppCompatTextView tvSelectColorNeishi;

  @NonNull
  public final AppCompatButton tvSure;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopColorBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout gvAttributeColor, @NonNull TagFlowLayout gvFangan,
      @NonNull TagFlowLayout gvFanganType, @NonNull TagFlowLayout gvNeishiColor,
      @NonNull LinearLayout ivClose, @NonNull AppCompatTextView tvSelectColorCheshen,
      @NonNull AppCompatTextView tvSelectColorNeishi, @NonNull AppCompatButton tvSure,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.gvAttributeColor = gvAttributeColor;
    this.gvFangan = gvFangan;
    this.gvFanganType = gvFanganType;
    this.gvNeishiColor = gvNeishiColor;
    this.ivClose = ivClose;
    this.tvSelectColorCheshen = tvSelectColorCheshen;
    this.tvSelectColorNeishi = tvSelectColorNeishi;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The explicit addView afterwards keeps the
    // returned value as the layout root in both branches.
    View root = inflater.inflate(R.layout.pop_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopColorBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // With nine lookups, the order decides what is reported. If both tv_select_color_cheshen and
    // tv_sure are absent, the search stops at tv_select_color_cheshen and only that id appears in
    // the message.
    missingId: {
      id = R.id.gv_attribute_color;
      TagFlowLayout gvAttributeColor = rootView.findViewById(id);
      if (gvAttributeColor == null) {
        break missingId;
      }

      id = R.id.gv_fangan;
      TagFlowLayout gvFangan = rootView.findViewById(id);
      if (gvFangan == null) {
        break missingId;
      }

      id = R.id.gv_fangan_type;
      TagFlowLayout gvFanganType = rootView.findViewById(id);
      if (gvFanganType == null) {
        break missingId;
      }

      id = R.id.gv_neishi_color;
      TagFlowLayout gvNeishiColor = rootView.findViewById(id);
      if (gvNeishiColor == null) {
        break missingId;
      }

      id = R.id.iv_close;
      LinearLayout ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_select_color_cheshen;
      AppCompatTextView tvSelectColorCheshen = rootView.findViewById(id);
      if (tvSelectColorCheshen == null) {
        break missingId;
      }

      id = R.id.tv_select_color_neishi;
      AppCompatTextView tvSelectColorNeishi = rootView.findViewById(id);
      if (tvSelectColorNeishi == null) {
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

      // Reached only when all nine lookups returned non-null views. The cast requires the root
      // passed to bind to be a RelativeLayout.
      return new PopColorBinding((RelativeLayout) rootView, gvAttributeColor, gvFangan,
          gvFanganType, gvNeishiColor, ivClose, tvSelectColorCheshen, tvSelectColorNeishi, tvSure,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
