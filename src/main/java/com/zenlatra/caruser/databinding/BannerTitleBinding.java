/*
 * Binds the banner_title layout, a RelativeLayout holding one TextView, so the title text can be
 * set through a typed field. Inflation passes through bind, which resolves the TextView once and
 * keeps it with the root.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class BannerTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bannerTitle;

  private BannerTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView bannerTitle) {
    this.rootView = rootView;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerTitleBinding bind(@NonNull View rootView) {
    TextView bannerTitle = (TextView) rootView.findViewById(R.id.bannerTitle);
    // A missing view raises NullPointerException at bind time. Its message carries the full
    // resource name, e.g. "com.zenlatra.caruser:id/bannerTitle", instead of failing later on first
    // use.
    if (bannerTitle == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bannerTitle)));
    }

    // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
    return new BannerTitleBinding((RelativeLayout) rootView, bannerTitle);
  }
}
