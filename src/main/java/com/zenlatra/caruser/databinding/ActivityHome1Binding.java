/*
 * Holds typed references to the views of the activity_home_1 layout, whose root is a LinearLayout.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each required
 * child by id and throws if any is absent, so a returned instance always has every field set.
 * Fields are final and assigned once, so the object holds no state that changes after
 * construction.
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
import androidx.viewpager.widget.ViewPager;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.sortListView.ClearEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHome1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the narrower LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView ivDot;

  @NonNull
  public final AppCompatTextView ivScore;

  @NonNull
  public final AppCompatTextView ivTest;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final ClearEditText tvSearch;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityHome1Binding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView ivDot,
      @NonNull AppCompatTextView ivScore, @NonNull AppCompatTextView ivTest,
      @NonNull MagicIndicator tab, @NonNull ClearEditText tvSearch,
      @NonNull AppCompatTextView tvSelect, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivScore = ivScore;
    this.ivTest = ivTest;
    this.tab = tab;
    this.tvSearch = tvSearch;
    this.tvSelect = tvSelect;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so that the root's layout params are built for
    // it; attaching happens separately below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_home_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHome1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id before searching, so after a break id holds the first absent view in
    // this order; if iv_score and tab are both missing, only iv_score is reported.
    missingId: {
      id = R.id.iv_dot;
      AppCompatTextView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_score;
      AppCompatTextView ivScore = rootView.findViewById(id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.iv_test;
      AppCompatTextView ivTest = rootView.findViewById(id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ClearEditText tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select;
      AppCompatTextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityHome1Binding((LinearLayout) rootView, ivDot, ivScore, ivTest, tab,
          tvSearch, tvSelect, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
