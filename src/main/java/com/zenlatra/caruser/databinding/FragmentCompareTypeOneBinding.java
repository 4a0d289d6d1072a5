/*
 * Binds the fragment_compare_type_one layout, rooted at a LinearLayout, into eleven typed fields.
 * These are a button, paired text and image views, two TagFlowLayouts, a RecyclerView and a
 * LinearLayout. inflate turns the resource into a view tree and passes it to bind. bind looks up
 * each child by ID in declaration order and returns the binding only if all are found. A missing
 * child aborts the lookups and throws a NullPointerException naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentCompareTypeOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the plain ID button; findViewById searches the whole subtree, so the button may
   * sit inside ll_button or anywhere else under the root.
   */
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatTextView guidePriceOne;

  @NonNull
  public final AppCompatTextView guidePriceTwo;

  @NonNull
  public final AppCompatImageView iconImgOne;

  @NonNull
  public final AppCompatImageView iconImgTwo;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared with the TagFlowLayout class from its flow-layout library, so a view of another class
   * under tag_compare_one makes bind throw ClassCastException.
   */
  @NonNull
  public final TagFlowLayout tagCompareOne;

  @NonNull
  public final TagFlowLayout tagCompareTwo;

  @NonNull
  public final AppCompatTextView vehicleTitleOne;

  @NonNull
  public final AppCompatTextView vehicleTitleTwo;

  private FragmentCompareTypeOneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton button, @NonNull AppCompatTextView guidePriceOne,
      @NonNull AppCompatTextView guidePriceTwo, @NonNull AppCompatImageView iconImgOne,
      @NonNull AppCompatImageView iconImgTwo, @NonNull LinearLayout llButton,
      @NonNull RecyclerView recyclerView, @NonNull TagFlowLayout tagCompareOne,
      @NonNull TagFlowLayout tagCompareTwo, @NonNull AppCompatTextView vehicleTitleOne,
      @NonNull AppCompatTextView vehicleTitleTwo) {
    this.rootView = rootView;
    this.button = button;
    this.guidePriceOne = guidePriceOne;
    this.guidePriceTwo = guidePriceTwo;
    this.iconImgOne = iconImgOne;
    this.iconImgTwo = iconImgTwo;
    this.llButton = llButton;
    this.recyclerView = recyclerView;
    this.tagCompareOne = tagCompareOne;
    this.tagCompareTwo = tagCompareTwo;
    this.vehicleTitleOne = vehicleTitleOne;
    this.vehicleTitleTwo = vehicleTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompareTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompareTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; parent gives only layout params, and
    // the explicit addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_compare_type_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompareTypeOneBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which the code after the labeled block reports. For
    // example, if icon_img_two is missing, id was set to R.id.icon_img_two before its lookup. The
    // break skips the remaining six views, and the message names icon_img_two.
    int id;
    missingId: {
      id = R.id.button;
      // Every lookup follows the same steps: set id, call findViewById, and break on null. Keeping
      // id assigned before each call is what makes the error name the correct view.
      AppCompatButton button = rootView.findViewById(R.id.button);
      if (button == null) {
        break missingId;
      }
      
      id = R.id.guide_price_one;
      AppCompatTextView guidePriceOne = rootView.findViewById(R.id.guide_price_one);
      if (guidePriceOne == null) {
        break missingId;
      }
      
      id = R.id.guide_price_two;
      AppCompatTextView guidePriceTwo = rootView.findViewById(R.id.guide_price_two);
      if (guidePriceTwo == null) {
        break missingId;
      }
      
      id = R.id.icon_img_one;
      AppCompatImageView iconImgOne = rootView.findViewById(R.id.icon_img_one);
      if (iconImgOne == null) {
        break missingId;
      }
      
      id = R.id.icon_img_two;
      AppCompatImageView iconImgTwo = rootView.findViewById(R.id.icon_img_two);
      if (iconImgTwo == null) {
        break missingId;
      }
      
      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(R.id.ll_button);
      if (llButton == null) {
        break missingId;
      }
      
      id = R.id.recyclerView;
      // Uses the camelCase ID recyclerView, while the other IDs in this layout use underscores;
      // bind depends on the exact resource name.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }
      
      id = R.id.tag_compare_one;
      TagFlowLayout tagCompareOne = rootView.findViewById(R.id.tag_compare_one);
      if (tagCompareOne == null) {
        break missingId;
      }
      
      id = R.id.tag_compare_two;
      TagFlowLayout tagCompareTwo = rootView.findViewById(R.id.tag_compare_two);
      if (tagCompareTwo == null) {
        break missingId;
      }
      
      id = R.id.vehicle_title_one;
      AppCompatTextView vehicleTitleOne = rootView.findViewById(R.id.vehicle_title_one);
      if (vehicleTitleOne == null) {
        break missingId;
      }
      
      id = R.id.vehicle_title_two;
      AppCompatTextView vehicleTitleTwo = rootView.findViewById(R.id.vehicle_title_two);
      if (vehicleTitleTwo == null) {
        break missingId;
      }
      
      // Reached only when all eleven lookups succeeded; the root is cast only here, so a root that
      // is not a LinearLayout throws ClassCastException after every child is found.
      return new FragmentCompareTypeOneBinding((LinearLayout) rootView, button, guidePriceOne,
          guidePriceTwo, iconImgOne, iconImgTwo, llButton, recyclerView, tagCompareOne,
          tagCompareTwo, vehicleTitleOne, vehicleTitleTwo);
    }
    // Runs only after a break, when id holds the first missing view in lookup order;
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
