/*
 * Binds the pop_auto_insurance layout to typed fields: an AppCompatImageView named cancel, two
 * RecyclerViews named recyclerOne and recyclerTwo, and three AppCompatTextViews for titles. Both
 * inflate overloads funnel into bind, which is also the only route to the private constructor.
 * bind looks the six views up in a fixed order and stops at the first one that is absent. A layout
 * missing several of them therefore reports only the earliest one in that order.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class PopAutoInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final AppCompatTextView tvAutoTitle;

  @NonNull
  public final AppCompatTextView tvFeeTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopAutoInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cancel, @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerTwo, @NonNull AppCompatTextView tvAutoTitle,
      @NonNull AppCompatTextView tvFeeTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.tvAutoTitle = tvAutoTitle;
    this.tvFeeTitle = tvFeeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAutoInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAutoInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the root's layout params here. Attachment happens
    // separately below, so bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.pop_auto_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAutoInsuranceBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // The label lets any failed lookup jump straight to the error path while id still holds the id
    // just searched for. Example: if cancel, recycler_one and recycler_two are found but
    // tv_auto_title is not, id equals R.id.tv_auto_title at the break, and the message names that
    // entry.
    missingId: {
      id = R.id.cancel;
      AppCompatImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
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

      id = R.id.tv_auto_title;
      AppCompatTextView tvAutoTitle = rootView.findViewById(id);
      if (tvAutoTitle == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      AppCompatTextView tvFeeTitle = rootView.findViewById(id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after all six children were found.
      return new PopAutoInsuranceBinding((LinearLayout) rootView, cancel, recyclerOne, recyclerTwo,
          tvAutoTitle, tvFeeTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
