/*
 * Binds the fragment_overdue_note layout, whose root is a NestedScrollView holding four text views
 * and a RecyclerView. Both inflate overloads inflate the layout and hand the root to bind. bind
 * finds back_deposit, listview, repay_count, repay_days and repay_wait_money in that order and
 * returns a new instance only when all five are found. A missing one stops the search and raises a
 * NullPointerException carrying its resource name.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class FragmentOverdueNoteBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot returns that type without a cast; bind casts the view it
   * is given, so binding a view of any other type throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView backDeposit;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final AppCompatTextView repayCount;

  @NonNull
  public final AppCompatTextView repayDays;

  @NonNull
  public final AppCompatTextView repayWaitMoney;

  private FragmentOverdueNoteBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView backDeposit, @NonNull RecyclerView listview,
      @NonNull AppCompatTextView repayCount, @NonNull AppCompatTextView repayDays,
      @NonNull AppCompatTextView repayWaitMoney) {
    this.rootView = rootView;
    this.backDeposit = backDeposit;
    this.listview = listview;
    this.repayCount = repayCount;
    this.repayDays = repayDays;
    this.repayWaitMoney = repayWaitMoney;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverdueNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverdueNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout root, which bind
    // can cast.
    View root = inflater.inflate(R.layout.fragment_overdue_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverdueNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_deposit;
      // The lookup searches rootView and its descendants, so the id must appear somewhere in this
      // layout's tree.
      AppCompatTextView backDeposit = rootView.findViewById(id);
      if (backDeposit == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.repay_count;
      AppCompatTextView repayCount = rootView.findViewById(id);
      if (repayCount == null) {
        break missingId;
      }

      id = R.id.repay_days;
      AppCompatTextView repayDays = rootView.findViewById(id);
      if (repayDays == null) {
        break missingId;
      }

      id = R.id.repay_wait_money;
      AppCompatTextView repayWaitMoney = rootView.findViewById(id);
      if (repayWaitMoney == null) {
        break missingId;
      }

      return new FragmentOverdueNoteBinding((NestedScrollView) rootView, backDeposit, listview,
          repayCount, repayDays, repayWaitMoney);
    }
    // Reached only after a break, so id holds the last id tried, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
