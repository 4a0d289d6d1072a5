/*
 * Exposes the eighteen child views of the share_poster layout as final public fields, so callers
 * can fill them without repeated lookups. The layout's root is a RelativeLayout. inflate builds
 * the tree from the resource and forwards the root to bind. bind finds every child by id, in
 * alphabetical order of the ids, and either builds the binding in one constructor call or throws
 * for the first id that yields no view. Each binding refers only to the tree it was built from.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.circleview.CircleImageView;

public final class SharePosterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ctime;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView imageTv;

  @NonNull
  public final AppCompatImageView isVideo;

  /**
   * Declared as the project's CircleImageView, so the view under iv_header must be that class or a
   * subclass. Otherwise the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCarView;

  /**
   * Typed as NestedScrollView, unlike the two LinearLayout fields next to it. bind's lookup casts
   * to this exact type.
   */
  @NonNull
  public final NestedScrollView llImg;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final AppCompatImageView noCar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatImageView sourPic;

  /**
   * tvContent and tvName use AppCompatTextView, while the other text fields use plain TextView.
   * AppCompatTextView extends TextView, so callers can set text on all of them the same way.
   */
  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvSelfPay;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Private, so bind is the only way to create an instance. Because bind checks each child, all
   * nineteen references are non-null.
   */
  private SharePosterBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView ctime, @NonNull AppCompatImageView image1,
      @NonNull AppCompatImageView imageTv, @NonNull AppCompatImageView isVideo,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llCarView, @NonNull NestedScrollView llImg,
      @NonNull LinearLayout llUser, @NonNull AppCompatImageView noCar,
      @NonNull RecyclerView recycler, @NonNull AppCompatImageView sourPic,
      @NonNull AppCompatTextView tvContent, @NonNull TextView tvItem,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvSelfPay,
      @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ctime = ctime;
    this.image1 = image1;
    this.imageTv = imageTv;
    this.isVideo = isVideo;
    this.ivHeader = ivHeader;
    this.ivIcon = ivIcon;
    this.llCarView = llCarView;
    this.llImg = llImg;
    this.llUser = llUser;
    this.noCar = noCar;
    this.recycler = recycler;
    this.sourPic = sourPic;
    this.tvContent = tvContent;
    this.tvItem = tvItem;
    this.tvName = tvName;
    this.tvSelfPay = tvSelfPay;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved, since attach is false. The
    // explicit addView afterwards does the attaching, so a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePosterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ctime;
      TextView ctime = rootView.findViewById(R.id.ctime);
      if (ctime == null) {
        break missingId;
      }

      // The id is image_1 but the field is image1. Throughout this file, field names follow the
      // ids with underscores removed and the next letter capitalised, for example image_tv becomes
      // imageTv.
      id = R.id.image_1;
      AppCompatImageView image1 = rootView.findViewById(R.id.image_1);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_tv;
      AppCompatImageView imageTv = rootView.findViewById(R.id.image_tv);
      if (imageTv == null) {
        break missingId;
      }

      id = R.id.is_video;
      AppCompatImageView isVideo = rootView.findViewById(R.id.is_video);
      if (isVideo == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_car_view;
      LinearLayout llCarView = rootView.findViewById(R.id.ll_car_view);
      if (llCarView == null) {
        break missingId;
      }

      id = R.id.ll_img;
      NestedScrollView llImg = rootView.findViewById(R.id.ll_img);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(R.id.ll_user);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.no_car;
      AppCompatImageView noCar = rootView.findViewById(R.id.no_car);
      if (noCar == null) {
        break missingId;
      }

      // ShareCustomerItemBinding also uses the id recycler. Each lookup searches only this root,
      // so sharing the name across layouts does not mix them up.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sour_pic;
      AppCompatImageView sourPic = rootView.findViewById(R.id.sour_pic);
      if (sourPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(R.id.tv_item);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_self_pay;
      TextView tvSelfPay = rootView.findViewById(R.id.tv_self_pay);
      if (tvSelfPay == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = rootView.findViewById(R.id.tv_video_name);
      if (tvVideoName == null) {
        break missingId;
      }

      // The root cast happens only after all eighteen lookups succeed. A missing child is
      // therefore reported before a wrong root type could raise ClassCastException.
      return new SharePosterBinding((RelativeLayout) rootView, cancel, ctime, image1, imageTv,
          isVideo, ivHeader, ivIcon, llCarView, llImg, llUser, noCar, recycler, sourPic, tvContent,
          tvItem, tvName, tvSelfPay, tvVideoName);
    }
    // id names the last lookup attempted. For example, if tv_item is missing, everything from
    // cancel through tv_content was found and the message names tv_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
