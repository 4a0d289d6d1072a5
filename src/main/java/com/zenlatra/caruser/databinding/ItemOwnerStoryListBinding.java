/*
 * Binds the item_owner_story_list layout to typed fields: a LinearLayout root plus a phone button,
 * an image, a nested LinearLayout and four text views. inflate builds the view tree and passes its
 * root to bind. bind fetches each child by id in a fixed order and only then builds the instance,
 * so every public field is non-null once construction succeeds. A missing child ends binding with
 * a NullPointerException that names its id.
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

public final class ItemOwnerStoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPhone;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final AppCompatTextView tvBrowse;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVideoName;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ItemOwnerStoryListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPhone, @NonNull AppCompatImageView ivImage,
      @NonNull LinearLayout llCar, @NonNull AppCompatTextView tvBrowse,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvVehicleName,
      @NonNull AppCompatTextView tvVideoName) {
    this.rootView = rootView;
    this.btnPhone = btnPhone;
    this.ivImage = ivImage;
    this.llCar = llCar;
    this.tvBrowse = tvBrowse;
    this.tvComment = tvComment;
    this.tvVehicleName = tvVehicleName;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params that fit parent.
    // addView below then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_owner_story_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerStoryListBinding bind(@NonNull View rootView) {
    // Each step stores its id before the lookup, so when a lookup returns null and breaks out, id
    // names that view. For example, if btn_phone is found but iv_image is not, the block exits
    // with id equal to R.id.iv_image, and ll_car and the later ids are never searched.
    int id;
    missingId: {
      id = R.id.btn_phone;
      AppCompatButton btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = rootView.findViewById(id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      AppCompatTextView tvBrowse = rootView.findViewById(id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      AppCompatTextView tvVehicleName = rootView.findViewById(id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      AppCompatTextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      // Root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException after all lookups pass.
      return new ItemOwnerStoryListBinding((LinearLayout) rootView, btnPhone, ivImage, llCar,
          tvBrowse, tvComment, tvVehicleName, tvVideoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
