/*
 * Binds the activity_car_detail_banner layout, whose RelativeLayout root holds a Banner and a
 * close image. inflate builds the view tree and bind resolves both children, throwing with the
 * id's name if either is missing.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.youth.banner.Banner;

public final class ActivityCarDetailBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView ivClose;

  private ActivityCarDetailBannerBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the detail binding, the parent supplies layout params while attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_car_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarDetailBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Banner is looked up before iv_close, so when both are absent the error names banner.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCarDetailBannerBinding((RelativeLayout) rootView, banner, ivClose);
    }
    // Only reached through a break, with id left at the value of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
