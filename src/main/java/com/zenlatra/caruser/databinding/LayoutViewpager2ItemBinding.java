/*
 * Gives typed, direct access to the views of the layout_viewpager2_item layout, so callers need no
 * repeated lookups. Both inflate methods create the view tree and hand it to bind, and bind can
 * also be called on a tree inflated elsewhere. bind looks up fifteen child views by id in a fixed
 * order and stops with an exception at the first one it cannot find. It builds the instance only
 * when all of them are present, so no public field of a returned object is null.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.main.holder.SampleCoverVideo;
import com.zenlatra.caruser.view.circleview.CircleImageView;

public final class LayoutViewpager2ItemBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout and returned by getRoot; it is the only reference
   * not obtained by an id lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fCar;

  @NonNull
  public final FrameLayout fUser;

  @NonNull
  public final CircleImageView imageTvTwo;

  @NonNull
  public final AppCompatImageView imgCar;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final AppCompatTextView lookCar;

  @NonNull
  public final RelativeLayout reCar;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvCollection;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private LayoutViewpager2ItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fCar,
      @NonNull FrameLayout fUser, @NonNull CircleImageView imageTvTwo,
      @NonNull AppCompatImageView imgCar, @NonNull CircleImageView ivHeader,
      @NonNull AppCompatTextView lookCar, @NonNull RelativeLayout reCar,
      @NonNull AppCompatTextView tvBrand, @NonNull AppCompatTextView tvCollection,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVehicleName, @NonNull SampleCoverVideo videoItemPlayer) {
    this.rootView = rootView;
    this.fCar = fCar;
    this.fUser = fUser;
    this.imageTvTwo = imageTvTwo;
    this.imgCar = imgCar;
    this.ivHeader = ivHeader;
    this.lookCar = lookCar;
    this.reCar = reCar;
    this.tvBrand = tvBrand;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvVehicleName = tvVehicleName;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachment off, so the root's layout attributes are not applied
   * against any container and the returned tree stays detached until the caller adds getRoot
   * somewhere.
   */
  @NonNull
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, so the inflater returns the new root instead of the parent
    // and uses parent only to create layout parameters; when attaching is asked for, addView below
    // does it.
    View root = inflater.inflate(R.layout.layout_viewpager2_item, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewpager2ItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null the break leaves this
    // block with id still naming the view that was missing.
    missingId: {
      id = R.id.f_car;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth,
      // but its id must be found somewhere in the tree.
      FrameLayout fCar = rootView.findViewById(id);
      if (fCar == null) {
        break missingId;
      }

      id = R.id.f_user;
      FrameLayout fUser = rootView.findViewById(id);
      if (fUser == null) {
        break missingId;
      }

      id = R.id.image_tv_two;
      CircleImageView imageTvTwo = rootView.findViewById(id);
      if (imageTvTwo == null) {
        break missingId;
      }

      id = R.id.img_car;
      AppCompatImageView imgCar = rootView.findViewById(id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.look_car;
      AppCompatTextView lookCar = rootView.findViewById(id);
      if (lookCar == null) {
        break missingId;
      }

      id = R.id.re_car;
      RelativeLayout reCar = rootView.findViewById(id);
      if (reCar == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      AppCompatTextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      AppCompatTextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      AppCompatTextView tvVehicleName = rootView.findViewById(id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.video_item_player;
      SampleCoverVideo videoItemPlayer = rootView.findViewById(id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned a view; the cast throws ClassCastException
      // if rootView is not a FrameLayout.
      return new LayoutViewpager2ItemBinding((FrameLayout) rootView, fCar, fUser, imageTvTwo,
          imgCar, ivHeader, lookCar, reCar, tvBrand, tvCollection, tvComment, tvName, tvShare,
          tvTitle, tvVehicleName, videoItemPlayer);
    }
    // Turns the numeric id into a name of the form package:id/entry, for example one ending in
    // id/f_car when the first lookup failed, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; lookups after it in the order above are never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
