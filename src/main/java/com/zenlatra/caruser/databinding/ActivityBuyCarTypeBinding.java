/*
 * Holds typed references to the root LinearLayout of the activity_buy_car_type layout and eight
 * views inside it, so callers need no lookups of their own. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required view by ID, throws with the name of
 * the first ID it cannot find, and otherwise creates the binding through the private constructor.
 * All fields are final and set once, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenlatra.caruser.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBuyCarTypeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final RelativeLayout llKf;

  @NonNull
  public final RelativeLayout rlAddWeixin;

  @NonNull
  public final MagicIndicator tabTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final AppCompatTextView tvZixun;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind can create an instance, and every reference it receives has already
   * passed a null check.
   */
  private ActivityBuyCarTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull AppCompatImageView ivHead, @NonNull RelativeLayout llKf,
      @NonNull RelativeLayout rlAddWeixin, @NonNull MagicIndicator tabTitle, @NonNull TextView tv1,
      @NonNull AppCompatTextView tvZixun, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivHead = ivHead;
    this.llKf = llKf;
    this.rlAddWeixin = rlAddWeixin;
    this.tabTitle = tabTitle;
    this.tv1 = tv1;
    this.tvZixun = tvZixun;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root whose layout parameters come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the root's layout attributes resolve against
    // it. Attaching is done separately below, so when attachToParent is true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_buy_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyCarTypeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the view
    // that was not found.
    int id;
    // Lookups run in order and the first null breaks out. For example, if bottom is found but
    // iv_head is not, id equals R.id.iv_head when control leaves the block, and tab_title and the
    // later IDs are never checked.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_kf;
      RelativeLayout llKf = rootView.findViewById(id);
      if (llKf == null) {
        break missingId;
      }

      id = R.id.rl_add_weixin;
      RelativeLayout rlAddWeixin = rootView.findViewById(id);
      if (rlAddWeixin == null) {
        break missingId;
      }

      id = R.id.tab_title;
      MagicIndicator tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_zixun;
      AppCompatTextView tvZixun = rootView.findViewById(id);
      if (tvZixun == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityBuyCarTypeBinding((LinearLayout) rootView, bottom, ivHead, llKf,
          rlAddWeixin, tabTitle, tv1, tvZixun, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
