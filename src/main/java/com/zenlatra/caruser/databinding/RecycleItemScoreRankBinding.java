/*
 * Binds the recycle_item_score_rank layout, rooted at a RelativeLayout, to typed fields for an
 * image, seven AppCompatTextViews and two plain Views. The static inflate overloads build the tree
 * from the layout resource and pass it to bind, which may also be called on a view inflated
 * elsewhere. Every field is final and set once in the private constructor, so a new view tree
 * needs a new binding.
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

public final class RecycleItemScoreRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageIv;

  @NonNull
  public final AppCompatTextView leftName;

  @NonNull
  public final AppCompatTextView rankNum;

  @NonNull
  public final AppCompatTextView rightName;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLeft;

  private RecycleItemScoreRankBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageIv, @NonNull AppCompatTextView leftName,
      @NonNull AppCompatTextView rankNum, @NonNull AppCompatTextView rightName,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvValue, @NonNull View view,
      @NonNull View viewLeft) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.leftName = leftName;
    this.rankNum = rankNum;
    this.rightName = rightName;
    this.tv1 = tv1;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvValue = tvValue;
    this.view = view;
    this.viewLeft = viewLeft;
  }

  /**
   * Returns the RelativeLayout root, narrowing the View type declared by ViewBinding so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemScoreRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemScoreRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters and never attaches. With attachToParent
    // true, addView adds the root, and a null parent throws there.
    View root = inflater.inflate(R.layout.recycle_item_score_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemScoreRankBinding bind(@NonNull View rootView) {
    // id tracks the lookup under way. A null result breaks out of the block with id naming that
    // view, so the constructor runs only when all ten children were found.
    int id;
    missingId: {
      id = R.id.image_iv;
      AppCompatImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.left_name;
      AppCompatTextView leftName = rootView.findViewById(id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.rank_num;
      AppCompatTextView rankNum = rootView.findViewById(id);
      if (rankNum == null) {
        break missingId;
      }

      id = R.id.right_name;
      AppCompatTextView rightName = rootView.findViewById(id);
      if (rightName == null) {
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

      id = R.id.tv_value;
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // view and viewLeft are kept as plain View, so a view of any type with these ids passes the
      // lookup. The text fields, by contrast, are cast on assignment and throw ClassCastException
      // if the found view is not an AppCompatTextView.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups succeed, so a mismatched
      // root type surfaces as ClassCastException rather than the missing-id error.
      return new RecycleItemScoreRankBinding((RelativeLayout) rootView, imageIv, leftName, rankNum,
          rightName, tv1, tvName, tvPrice, tvValue, view, viewLeft);
    }
    // Builds the message from the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
