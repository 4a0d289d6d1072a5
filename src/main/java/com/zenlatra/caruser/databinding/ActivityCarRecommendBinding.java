/*
 * Holds typed references to the views of the activity_car_recommend layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or hands an already inflated root straight to bind. bind
 * looks up thirteen required child views by id in a fixed order. It stops at the first one that is
 * absent and throws with that id's resource name; otherwise it builds the instance through the
 * private constructor. The root must be a LinearLayout, and every field is assigned once and never
 * changes.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityCarRecommendBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatButton buttonReselect;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llDemand;

  @NonNull
  public final RecyclerView recyclerLike;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final NestedScrollView slMain;

  @NonNull
  public final ImageView stepFirst;

  @NonNull
  public final ImageView stepSecond;

  @NonNull
  public final ImageView stepThird;

  @NonNull
  public final TagFlowLayout tagDemand;

  @NonNull
  public final AppCompatTextView tvCarCount;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null.
   */
  private ActivityCarRecommendBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatButton buttonReselect, @NonNull LinearLayout llCar,
      @NonNull LinearLayout llDemand, @NonNull RecyclerView recyclerLike,
      @NonNull RecyclerView recyclerOne, @NonNull RecyclerView recyclerTwo,
      @NonNull NestedScrollView slMain, @NonNull ImageView stepFirst,
      @NonNull ImageView stepSecond, @NonNull ImageView stepThird,
      @NonNull TagFlowLayout tagDemand, @NonNull AppCompatTextView tvCarCount) {
    this.rootView = rootView;
    this.button = button;
    this.buttonReselect = buttonReselect;
    this.llCar = llCar;
    this.llDemand = llDemand;
    this.recyclerLike = recyclerLike;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.slMain = slMain;
    this.stepFirst = stepFirst;
    this.stepSecond = stepSecond;
    this.stepThird = stepThird;
    this.tagDemand = tagDemand;
    this.tvCarCount = tvCarCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost view of the layout, the one to pass to setContentView or to add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityCarRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and attaching is
    // done below by hand, because an inflate that attaches returns the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_car_recommend, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, since addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and reaches the error path with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.button;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type, so a view of another class under this id throws ClassCastException.
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_reselect;
      AppCompatButton buttonReselect = rootView.findViewById(id);
      if (buttonReselect == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = rootView.findViewById(id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_demand;
      LinearLayout llDemand = rootView.findViewById(id);
      if (llDemand == null) {
        break missingId;
      }

      id = R.id.recycler_like;
      RecyclerView recyclerLike = rootView.findViewById(id);
      if (recyclerLike == null) {
        break missingId;
      }

      id = R.id.recycler_one;
      RecyclerView recyclerOne = rootView.findViewById(id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = R.id.recycler_two;
      RecyclerView recyclerTwo = rootView.findViewById(id);
      if (recyclerTwo == null) {
        break missingId;
      }

      id = R.id.sl_main;
      NestedScrollView slMain = rootView.findViewById(id);
      if (slMain == null) {
        break missingId;
      }

      id = R.id.step_first;
      ImageView stepFirst = rootView.findViewById(id);
      if (stepFirst == null) {
        break missingId;
      }

      id = R.id.step_second;
      ImageView stepSecond = rootView.findViewById(id);
      if (stepSecond == null) {
        break missingId;
      }

      id = R.id.step_third;
      ImageView stepThird = rootView.findViewById(id);
      if (stepThird == null) {
        break missingId;
      }

      id = R.id.tag_demand;
      TagFlowLayout tagDemand = rootView.findViewById(id);
      if (tagDemand == null) {
        break missingId;
      }

      id = R.id.tv_car_count;
      AppCompatTextView tvCarCount = rootView.findViewById(id);
      if (tvCarCount == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here.
      return new ActivityCarRecommendBinding((LinearLayout) rootView, button, buttonReselect,
          llCar, llDemand, recyclerLike, recyclerOne, recyclerTwo, slMain, stepFirst, stepSecond,
          stepThird, tagDemand, tvCarCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported: if both ll_car and tv_car_count are
    // absent, the message names ll_car.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
