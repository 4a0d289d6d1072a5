/*
 * Binds the recycler_buy_car_text_data layout: one image view and four text views under a
 * RelativeLayout root are resolved once and kept as public fields, so callers do not repeat
 * findViewById. Both inflate overloads end in bind. bind checks the five ids in a fixed order and
 * throws on the first one it cannot find.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerBuyCarTextDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgHelp;

  @NonNull
  public final AppCompatTextView textCenter;

  @NonNull
  public final AppCompatTextView textLeft;

  @NonNull
  public final AppCompatTextView textLeft1;

  @NonNull
  public final AppCompatTextView textRight;

  private RecyclerBuyCarTextDataBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgHelp, @NonNull AppCompatTextView textCenter,
      @NonNull AppCompatTextView textLeft, @NonNull AppCompatTextView textLeft1,
      @NonNull AppCompatTextView textRight) {
    this.rootView = rootView;
    this.imgHelp = imgHelp;
    this.textCenter = textCenter;
    this.textLeft = textLeft;
    this.textLeft1 = textLeft1;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBuyCarTextDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBuyCarTextDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. That is why attachToParent true needs a non-null parent:
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.recycler_buy_car_text_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBuyCarTextDataBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the last id tried, so after a break it names the absent view. For example,
    // if img_help is found but text_center is not, the block exits with id = R.id.text_center, and
    // the message shows that resource's name.
    missingId: {
      id = R.id.img_help;
      AppCompatImageView imgHelp = rootView.findViewById(id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.text_center;
      AppCompatTextView textCenter = rootView.findViewById(id);
      if (textCenter == null) {
        break missingId;
      }

      id = R.id.text_left;
      AppCompatTextView textLeft = rootView.findViewById(id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_left1;
      AppCompatTextView textLeft1 = rootView.findViewById(id);
      if (textLeft1 == null) {
        break missingId;
      }

      id = R.id.text_right;
      AppCompatTextView textRight = rootView.findViewById(id);
      if (textRight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new RecyclerBuyCarTextDataBinding((RelativeLayout) rootView, imgHelp, textCenter,
          textLeft, textLeft1, textRight);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
