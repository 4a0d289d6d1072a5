/*
 * Binds the recycler_customer_official layout: a CardView root with twelve child views (a button,
 * image views, a CircleImageView, text views and LinearLayout groups). inflate builds the tree and
 * hands it to bind. bind resolves each child by id in the same order as the fields, and the first
 * absent id aborts with a NullPointerException. The private constructor is only called from bind
 * after every lookup has returned non-null, so the public fields are never null on a returned
 * binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.circleview.CircleImageView;

public final class RecyclerCustomerOfficialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final AppCompatImageView imageTv;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final AppCompatImageView likeCountIv;

  @NonNull
  public final AppCompatTextView likeCountTv;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final LinearLayout notOfficialLy;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatImageView typeImageIv;

  @NonNull
  public final LinearLayout userLy;

  @NonNull
  public final AppCompatTextView userNameTv;

  /**
   * This constructor is private, so instances come only from bind, where each argument has already
   * passed a null check.
   */
  private RecyclerCustomerOfficialBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnShare, @NonNull AppCompatImageView imageTv,
      @NonNull CircleImageView ivHeader, @NonNull AppCompatImageView likeCountIv,
      @NonNull AppCompatTextView likeCountTv, @NonNull LinearLayout llLike,
      @NonNull AppCompatTextView nameTv, @NonNull LinearLayout notOfficialLy,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatImageView typeImageIv,
      @NonNull LinearLayout userLy, @NonNull AppCompatTextView userNameTv) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.imageTv = imageTv;
    this.ivHeader = ivHeader;
    this.likeCountIv = likeCountIv;
    this.likeCountTv = likeCountTv;
    this.llLike = llLike;
    this.nameTv = nameTv;
    this.notOfficialLy = notOfficialLy;
    this.tvTime = tvTime;
    this.typeImageIv = typeImageIv;
    this.userLy = userLy;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCustomerOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCustomerOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params only; it is attached separately below. A true
    // attachToParent with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.recycler_customer_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCustomerOfficialBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // The twelve lookups run from btn_share to user_name_tv. For example, if iv_header is missing,
    // the block exits with id = R.id.iv_header, and the later ids are never looked up.
    missingId: {
      id = R.id.btn_share;
      AppCompatButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.image_tv;
      AppCompatImageView imageTv = rootView.findViewById(id);
      if (imageTv == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // findViewById infers its return type from the variable, so the cast happens here. If the
      // view with this id is not a CircleImageView, a ClassCastException is thrown instead of the
      // missing-view exception.
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.like_count_iv;
      AppCompatImageView likeCountIv = rootView.findViewById(id);
      if (likeCountIv == null) {
        break missingId;
      }

      id = R.id.like_count_tv;
      AppCompatTextView likeCountTv = rootView.findViewById(id);
      if (likeCountTv == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.not_official_ly;
      LinearLayout notOfficialLy = rootView.findViewById(id);
      if (notOfficialLy == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.type_image_iv;
      AppCompatImageView typeImageIv = rootView.findViewById(id);
      if (typeImageIv == null) {
        break missingId;
      }

      id = R.id.user_ly;
      LinearLayout userLy = rootView.findViewById(id);
      if (userLy == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      AppCompatTextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root is cast to CardView; a layout whose root is another type throws
      // ClassCastException here.
      return new RecyclerCustomerOfficialBinding((CardView) rootView, btnShare, imageTv, ivHeader,
          likeCountIv, likeCountTv, llLike, nameTv, notOfficialLy, tvTime, typeImageIv, userLy,
          userNameTv);
    }
    // Only a break reaches this line. The resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
