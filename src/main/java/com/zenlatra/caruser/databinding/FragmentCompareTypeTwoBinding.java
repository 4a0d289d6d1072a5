/*
 * Holds typed references to the views of the fragment_compare_type_two layout, so callers do not
 * have to look each view up again. inflate builds the view tree and hands its root to bind, and
 * bind can also be called alone on a tree that already exists. bind finds each required child by
 * ID, stops at the first one that is absent and throws, and otherwise passes every view to the
 * private constructor. Every public field of a returned instance is therefore non-null, and the
 * root must be a LinearLayout.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlatra.caruser.R;

public final class FragmentCompareTypeTwoBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Private and reachable only through getRoot, which meets the ViewBinding contract while
   * returning the narrower LinearLayout type.
   */
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final com.zenlatra.caruser.view.PinnedHeaderExpandableListView expandableCanshu;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView guidePriceOne;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView guidePriceTwo;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout stickyContent;

  @androidx.annotation.NonNull
  public final com.suke.widget.SwitchButton switchBtn;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView vehicleTitleOne;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView vehicleTitleTwo;

  /**
   * Private, so an instance exists only after bind has found every view. The arguments are
   * positional, and four of them are AppCompatTextView, so reordering them would still compile but
   * would give the fields the wrong views.
   */
  private FragmentCompareTypeTwoBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull com.zenlatra.caruser.view.PinnedHeaderExpandableListView expandableCanshu,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView guidePriceOne,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView guidePriceTwo,
      @androidx.annotation.NonNull android.widget.LinearLayout stickyContent,
      @androidx.annotation.NonNull com.suke.widget.SwitchButton switchBtn,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView vehicleTitleOne,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView vehicleTitleTwo) {
    this.rootView = rootView;
    this.expandableCanshu = expandableCanshu;
    this.guidePriceOne = guidePriceOne;
    this.guidePriceTwo = guidePriceTwo;
    this.stickyContent = stickyContent;
    this.switchBtn = switchBtn;
    this.vehicleTitleOne = vehicleTitleOne;
    this.vehicleTitleTwo = vehicleTitleTwo;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentCompareTypeTwoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentCompareTypeTwoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching happens separately below. A true attachToParent needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_compare_type_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentCompareTypeTwoBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its ID first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.expandable_canshu;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type when assigned. A view of another class under this ID therefore throws
      // ClassCastException instead of being reported as missing.
      com.zenlatra.caruser.view.PinnedHeaderExpandableListView expandableCanshu = rootView.findViewById(id);
      if (expandableCanshu == null) {
        break missingId;
      }

      id = R.id.guide_price_one;
      androidx.appcompat.widget.AppCompatTextView guidePriceOne = rootView.findViewById(id);
      if (guidePriceOne == null) {
        break missingId;
      }

      id = R.id.guide_price_two;
      androidx.appcompat.widget.AppCompatTextView guidePriceTwo = rootView.findViewById(id);
      if (guidePriceTwo == null) {
        break missingId;
      }

      id = R.id.sticky_content;
      android.widget.LinearLayout stickyContent = rootView.findViewById(id);
      if (stickyContent == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      com.suke.widget.SwitchButton switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.vehicle_title_one;
      androidx.appcompat.widget.AppCompatTextView vehicleTitleOne = rootView.findViewById(id);
      if (vehicleTitleOne == null) {
        break missingId;
      }

      id = R.id.vehicle_title_two;
      androidx.appcompat.widget.AppCompatTextView vehicleTitleTwo = rootView.findViewById(id);
      if (vehicleTitleTwo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentCompareTypeTwoBinding((android.widget.LinearLayout) rootView,
          expandableCanshu, guidePriceOne, guidePriceTwo, stickyContent, switchBtn,
          vehicleTitleOne, vehicleTitleTwo);
    }
    // Reached only through a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
