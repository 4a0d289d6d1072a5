/*
 * Binds a list-row layout whose LinearLayout root holds an image, three label views, a FrameLayout
 * and three text views, and exposes each of them as a public final field. inflate builds the view
 * tree and passes its root to bind. bind checks every required child in a fixed order and creates
 * the binding only when all of them are found. llItemMain is not looked up by id; it is the root
 * itself, so it and getRoot return the same object.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemTuijianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView labelContent;

  @NonNull
  public final ImageView labelImgUrl;

  @NonNull
  public final TextView labelMoney;

  /**
   * Holds the same view as the private root; bind fills it by casting the root rather than by
   * searching for an id.
   */
  @NonNull
  public final LinearLayout llItemMain;

  @NonNull
  public final FrameLayout llReduce;

  @NonNull
  public final AppCompatTextView tvBaozhengjin;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYuegong;

  private RecyclerItemTuijianBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull TextView labelContent,
      @NonNull ImageView labelImgUrl, @NonNull TextView labelMoney,
      @NonNull LinearLayout llItemMain, @NonNull FrameLayout llReduce,
      @NonNull AppCompatTextView tvBaozhengjin, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvYuegong) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.labelContent = labelContent;
    this.labelImgUrl = labelImgUrl;
    this.labelMoney = labelMoney;
    this.llItemMain = llItemMain;
    this.llReduce = llReduce;
    this.tvBaozhengjin = tvBaozhengjin;
    this.tvTitle = tvTitle;
    this.tvYuegong = tvYuegong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTuijianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the view the parent's layout
    // params and still returns the row itself rather than the parent; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_item_tuijian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTuijianBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in a fixed order and the first failure ends the search. If label_money and
    // tv_title are both absent, the break happens at label_money, so only that id is reported and
    // the ids after it are never checked.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.label_content;
      TextView labelContent = rootView.findViewById(id);
      if (labelContent == null) {
        break missingId;
      }

      id = R.id.label_img_url;
      ImageView labelImgUrl = rootView.findViewById(id);
      if (labelImgUrl == null) {
        break missingId;
      }

      id = R.id.label_money;
      TextView labelMoney = rootView.findViewById(id);
      if (labelMoney == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the layout's root is some other view type. A null
      // rootView would already have thrown at the first findViewById call.
      LinearLayout llItemMain = (LinearLayout) rootView;

      id = R.id.ll_reduce;
      FrameLayout llReduce = rootView.findViewById(id);
      if (llReduce == null) {
        break missingId;
      }

      id = R.id.tv_baozhengjin;
      AppCompatTextView tvBaozhengjin = rootView.findViewById(id);
      if (tvBaozhengjin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yuegong;
      AppCompatTextView tvYuegong = rootView.findViewById(id);
      if (tvYuegong == null) {
        break missingId;
      }

      // Both LinearLayout arguments come from the same cast root, so the private root and
      // llItemMain stay one object.
      return new RecyclerItemTuijianBinding((LinearLayout) rootView, ivImage, labelContent,
          labelImgUrl, labelMoney, llItemMain, llReduce, tvBaozhengjin, tvTitle, tvYuegong);
    }
    // Only an id that reached a break gets here, so getResourceName is always handed a real
    // resource id from this layout's lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
