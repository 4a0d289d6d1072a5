/*
 * Binds car_buy_pk_item, a LinearLayout with four TextViews whose ID names are tv_51, tv_all,
 * tv_leimu and tv_old. Both inflate overloads feed bind, which looks up the four views in that
 * order and throws on the first one missing. The finished binding holds final references, so
 * callers can set text without further searches.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class CarBuyPkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv51;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvLeimu;

  @NonNull
  public final TextView tvOld;

  private CarBuyPkItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tv51,
      @NonNull TextView tvAll, @NonNull TextView tvLeimu, @NonNull TextView tvOld) {
    this.rootView = rootView;
    this.tv51 = tv51;
    this.tvAll = tvAll;
    this.tvLeimu = tvLeimu;
    this.tvOld = tvOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarBuyPkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are not turned into
    // layout params; the container applies its own when the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarBuyPkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_buy_pk_item, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarBuyPkItemBinding bind(@NonNull View rootView) {
    // A view with the expected ID but another type, e.g. an ImageView at tv_51, fails the cast
    // with ClassCastException rather than the null check.
    TextView tv51 = (TextView) rootView.findViewById(R.id.tv_51);
    if (tv51 == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_51)));
    }

    TextView tvAll = (TextView) rootView.findViewById(R.id.tv_all);
    if (tvAll == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_all)));
    }

    TextView tvLeimu = (TextView) rootView.findViewById(R.id.tv_leimu);
    if (tvLeimu == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_leimu)));
    }

    TextView tvOld = (TextView) rootView.findViewById(R.id.tv_old);
    if (tvOld == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_old)));
    }

    return new CarBuyPkItemBinding((LinearLayout) rootView, tv51, tvAll, tvLeimu, tvOld);
  }
}
