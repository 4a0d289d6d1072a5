/*
 * Binds the item_home_video_list layout: a LinearLayout root and twenty-one named children. These
 * include a player container, a fragment_car frame, a card preview, image and text views for
 * collection, comment and share, and name labels. inflate always ends in bind, which looks up each
 * child by ID in the listed order and keeps them in final fields. The first ID not found stops the
 * lookups and raises a NullPointerException naming it, so a constructed binding has every field
 * set.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.circleview.CircleImageView;

public final class ItemHomeVideoListBinding implements ViewBinding {
  /**
   * The top-level LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final CardView cardPreview;

  /**
   * Typed only as FrameLayout; bind places nothing inside it.
   */
  @NonNull
  public final FrameLayout fragmentCar;

  @NonNull
  public final AppCompatImageView imgCar;

  @NonNull
  public final AppCompatImageView imgCollection;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final AppCompatTextView lookCar;

  /**
   * Like fragmentCar, a bare FrameLayout that bind only finds and stores.
   */
  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final RelativeLayout reCar;

  @NonNull
  public final AppCompatTextView tvCollection;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVideoName;

  /**
   * Only stores references and checks nothing; being private, it is reached solely through bind,
   * whose lookups guarantee every argument is non-null.
   */
  private ItemHomeVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnShare, @NonNull CardView cardPreview,
      @NonNull FrameLayout fragmentCar, @NonNull AppCompatImageView imgCar,
      @NonNull AppCompatImageView imgCollection, @NonNull AppCompatImageView imgComment,
      @NonNull AppCompatImageView imgShare, @NonNull CircleImageView ivHeader,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llText,
      @NonNull AppCompatTextView lookCar, @NonNull FrameLayout playerContainer,
      @NonNull RelativeLayout reCar, @NonNull AppCompatTextView tvCollection,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvCustomerName,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvVehicleName,
      @NonNull AppCompatTextView tvVideoName) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.cardPreview = cardPreview;
    this.fragmentCar = fragmentCar;
    this.imgCar = imgCar;
    this.imgCollection = imgCollection;
    this.imgComment = imgComment;
    this.imgShare = imgShare;
    this.ivHeader = ivHeader;
    this.llCollection = llCollection;
    this.llComment = llComment;
    this.llShare = llShare;
    this.llText = llText;
    this.lookCar = lookCar;
    this.playerContainer = playerContainer;
    this.reCar = reCar;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvCustomerName = tvCustomerName;
    this.tvShare = tvShare;
    this.tvVehicleName = tvVehicleName;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload: the root is created detached and without layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps a single path into bind, whether
    // or not the view ends up attached.
    View root = inflater.inflate(R.layout.item_home_video_list, parent, false);
    if (attachToParent) {
      // addView on a null parent throws, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup; on a failed check, the break leaves id at the ID just
    // searched, which the error path after the block reports.
    missingId: {
      id = R.id.btn_share;
      // Each result must match its declared type. For example, a view under btn_share that is not
      // an AppCompatImageView throws ClassCastException at this assignment, not the missing-view
      // error.
      AppCompatImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.card_preview;
      CardView cardPreview = rootView.findViewById(id);
      if (cardPreview == null) {
        break missingId;
      }

      id = R.id.fragment_car;
      FrameLayout fragmentCar = rootView.findViewById(id);
      if (fragmentCar == null) {
        break missingId;
      }

      id = R.id.img_car;
      AppCompatImageView imgCar = rootView.findViewById(id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.img_collection;
      AppCompatImageView imgCollection = rootView.findViewById(id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.img_comment;
      AppCompatImageView imgComment = rootView.findViewById(id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // ivHeader uses the app's CircleImageView, so the layout element with this ID must be that
      // class or a subclass.
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.look_car;
      AppCompatTextView lookCar = rootView.findViewById(id);
      if (lookCar == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.re_car;
      // re_car is the only RelativeLayout child; its layout element must be a RelativeLayout or a
      // subclass.
      RelativeLayout reCar = rootView.findViewById(id);
      if (reCar == null) {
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

      id = R.id.tv_customer_name;
      AppCompatTextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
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

      // Reached only when all twenty-one lookups found a view; the root cast requires a
      // LinearLayout top element, or it throws ClassCastException.
      return new ItemHomeVideoListBinding((LinearLayout) rootView, btnShare, cardPreview,
          fragmentCar, imgCar, imgCollection, imgComment, imgShare, ivHeader, llCollection,
          llComment, llShare, llText, lookCar, playerContainer, reCar, tvCollection, tvComment,
          tvCustomerName, tvShare, tvVehicleName, tvVideoName);
    }
    // Example: if ll_text is missing, the lookups from lookCar onward never run, id holds
    // R.id.ll_text, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
