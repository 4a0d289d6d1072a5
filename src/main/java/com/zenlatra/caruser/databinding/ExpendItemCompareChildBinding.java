/*
 * Binds the expend_item_compare_child layout, a LinearLayout row with a left title and two
 * comparison text views, to typed fields. inflate builds the view tree and calls bind. bind
 * resolves the three children by id in a fixed order. The private constructor stores them, so a
 * constructed binding always has all three views.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ExpendItemCompareChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCompareOne;

  @NonNull
  public final AppCompatTextView tvCompareTwo;

  @NonNull
  public final AppCompatTextView tvLeftTitle;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ExpendItemCompareChildBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCompareOne, @NonNull AppCompatTextView tvCompareTwo,
      @NonNull AppCompatTextView tvLeftTitle) {
    this.rootView = rootView;
    this.tvCompareOne = tvCompareOne;
    this.tvCompareTwo = tvCompareTwo;
    this.tvLeftTitle = tvLeftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpendItemCompareChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpendItemCompareChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies layout parameters. addView
    // attaches it afterward when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.expend_item_compare_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpendItemCompareChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is tv_compare_one, tv_compare_two, tv_left_title. If, for example, only the last
    // two are absent, the exception names tv_compare_two, because id still holds it when the block
    // is left.
    missingId: {
      id = R.id.tv_compare_one;
      AppCompatTextView tvCompareOne = rootView.findViewById(id);
      if (tvCompareOne == null) {
        break missingId;
      }

      id = R.id.tv_compare_two;
      AppCompatTextView tvCompareTwo = rootView.findViewById(id);
      if (tvCompareTwo == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      AppCompatTextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another type.
      return new ExpendItemCompareChildBinding((LinearLayout) rootView, tvCompareOne, tvCompareTwo,
          tvLeftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
