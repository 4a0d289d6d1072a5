/*
 * Binds the banner_car_item layout: a LinearLayout root holding a single RoundImageView found
 * under banner_image. Both inflate overloads end in bind, which throws naming banner_image if that
 * view is absent.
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

public final class BannerCarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's RoundImageView, so the view under banner_image must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView bannerImage;

  private BannerCarItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params from it.
    // The following addView attaches only when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.banner_car_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCarItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner_image;
      RoundImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      // With a single lookup, reaching here means banner_image was found; the cast still requires
      // the root itself to be a LinearLayout.
      return new BannerCarItemBinding((LinearLayout) rootView, bannerImage);
    }
    // Resolves the numeric id to its resource name, which for this layout can only be the
    // banner_image entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
