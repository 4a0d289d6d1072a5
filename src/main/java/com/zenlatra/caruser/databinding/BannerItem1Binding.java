/*
 * Wraps the banner_item1 layout so callers reach its LinearLayout root and its single
 * RoundImageView without repeated lookups. Both inflate overloads end in bind, which finds the
 * image by ID, fails fast if it is absent, and stores both references in final fields.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.roundView.RoundImageView;

public final class BannerItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView bannerImage;

  private BannerItem1Binding(@NonNull LinearLayout rootView, @NonNull RoundImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and keeps the
    // returned view as the layout's own root rather than the parent. A true attachToParent then
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.banner_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItem1Binding bind(@NonNull View rootView) {
    RoundImageView bannerImage = (RoundImageView) rootView.findViewById(R.id.banner_image);
    if (bannerImage == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.banner_image)));
    }

    return new BannerItem1Binding((LinearLayout) rootView, bannerImage);
  }
}
