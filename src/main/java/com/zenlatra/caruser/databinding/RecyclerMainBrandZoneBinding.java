/*
 * Wraps the view tree of the recycler_main_brand_zone layout so callers reach its banner and image
 * views through typed fields instead of repeated lookups. Either inflate overload builds the tree
 * and hands it to bind, which finds each required child once, fails fast with the missing id's
 * resource name, and passes everything to the private constructor. bind can also be called
 * directly on a tree inflated elsewhere.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zhouwei.mzbanner.MZBannerView;

public final class RecyclerMainBrandZoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MZBannerView bannerCar;

  @NonNull
  public final FrameLayout frameBrand;

  @NonNull
  public final AppCompatImageView ivImage;

  private RecyclerMainBrandZoneBinding(@NonNull FrameLayout rootView,
      @NonNull MZBannerView bannerCar, @NonNull FrameLayout frameBrand,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.bannerCar = bannerCar;
    this.frameBrand = frameBrand;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMainBrandZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMainBrandZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match it, while the fixed false
    // keeps inflation from attaching; attaching happens by hand below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_main_brand_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMainBrandZoneBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bannerCar;
      MZBannerView bannerCar = rootView.findViewById(id);
      if (bannerCar == null) {
        break missingId;
      }

      FrameLayout frameBrand = (FrameLayout) rootView;

      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      return new RecyclerMainBrandZoneBinding((FrameLayout) rootView, bannerCar, frameBrand,
          ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
