/*
 * Gives typed access to the four child views of the recycler_item_car_detail_tuijian layout, whose
 * root is a CardView. Either inflate overload builds the view tree and passes its root to bind,
 * which finds each child by ID and stores it in a final field through the private constructor.
 * bind can also wrap a view that was inflated elsewhere.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemCarDetailTuijianBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvBaozhengjin;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYuegong;

  private RecyclerItemCarDetailTuijianBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvBaozhengjin,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvYuegong) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvBaozhengjin = tvBaozhengjin;
    this.tvTitle = tvTitle;
    this.tvYuegong = tvYuegong;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCarDetailTuijianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCarDetailTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only lends layout parameters and the
    // returned view is the item root rather than the parent. Attaching happens below, and only
    // when asked for.
    View root = inflater.inflate(R.layout.recycler_item_car_detail_tuijian, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The one-argument overload passes null with
      // false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCarDetailTuijianBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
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

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new RecyclerItemCarDetailTuijianBinding((CardView) rootView, ivImage, tvBaozhengjin,
          tvTitle, tvYuegong);
    }
    // id still holds the ID of the lookup that failed. For example, with iv_image found but
    // tv_baozhengjin absent, the message ends in package:id/tv_baozhengjin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
