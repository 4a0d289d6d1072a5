/*
 * Binds activity_score_rank: a FrameLayout root with fifteen required descendants. These include
 * image views, a RelativeLayout, a SmartRefreshLayout, a RecyclerView, a plain View, and several
 * AppCompatTextViews. bind finds each one by id in a fixed order and builds the binding only when
 * all are present; otherwise it throws a NullPointerException naming the first absent id. Unlike
 * ActivityScoreHomeBinding, the SmartRefreshLayout here is a descendant looked up by id, not the
 * root. Fields are final and set once.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityScoreRankBinding implements ViewBinding {
  /**
   * The root is a FrameLayout; getRoot returns it with that type, and it is a different object
   * from smartRefreshLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView banner;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnScore;

  @NonNull
  public final AppCompatTextView leftName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView rightName;

  /**
   * Found by id under the root, so it is never the same object as getRoot().
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRanking;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final AppCompatTextView valueDes;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind once all fifteen views have been found.
   */
  private ActivityScoreRankBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView banner, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatTextView btnScore, @NonNull AppCompatTextView leftName,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView rightName,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvRanking,
      @NonNull AppCompatTextView tvValue, @NonNull AppCompatTextView valueDes,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnBack = btnBack;
    this.btnScore = btnScore;
    this.leftName = leftName;
    this.recyclerView = recyclerView;
    this.rightName = rightName;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRanking = tvRanking;
    this.tvValue = tvValue;
    this.valueDes = valueDes;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout_ attributes have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the inflated root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_score_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run in declaration order and stop at the first null. If banner is absent, no
    // later id is searched and banner is the only name reported.
    missingId: {
      id = R.id.banner;
      AppCompatImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_score;
      AppCompatTextView btnScore = rootView.findViewById(id);
      if (btnScore == null) {
        break missingId;
      }

      id = R.id.left_name;
      AppCompatTextView leftName = rootView.findViewById(id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_name;
      AppCompatTextView rightName = rootView.findViewById(id);
      if (rightName == null) {
        break missingId;
      }

      // This is searched like any other child, so a layout whose root is the refresh layout would
      // still need a descendant with this id to pass.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      AppCompatTextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.value_des;
      AppCompatTextView valueDes = rootView.findViewById(id);
      if (valueDes == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new ActivityScoreRankBinding((FrameLayout) rootView, banner, btnBack, btnScore,
          leftName, recyclerView, rightName, smartRefreshLayout, toolbar, tv1, tvName, tvPrice,
          tvRanking, tvValue, valueDes, viewLine);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
