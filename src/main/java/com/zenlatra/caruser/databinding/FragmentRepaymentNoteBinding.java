/*
 * Binds the fragment_repayment_note layout: a NestedScrollView root with four text views, a
 * RecyclerView and a CircularProgressView from the app's ui.my.view package. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the six required ids in declaration
 * order and builds the object only when all are found. Otherwise it throws a NullPointerException
 * whose message carries the resource name of the first missing id.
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
import com.zenlatra.caruser.ui.my.view.CircularProgressView;

public final class FragmentRepaymentNoteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView alreadyPayMoney;

  @NonNull
  public final AppCompatTextView alreadyPayRepaids;

  @NonNull
  public final RecyclerView listview;

  /**
   * An app-defined view type; the view under progress_bar must be a CircularProgressView, since a
   * different view class under that id fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final AppCompatTextView waitPayMoney;

  @NonNull
  public final AppCompatTextView waitPayRepaids;

  /**
   * Parameters follow the same alphabetical-by-id order as the lookups in bind.
   */
  private FragmentRepaymentNoteBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView alreadyPayMoney, @NonNull AppCompatTextView alreadyPayRepaids,
      @NonNull RecyclerView listview, @NonNull CircularProgressView progressBar,
      @NonNull AppCompatTextView waitPayMoney, @NonNull AppCompatTextView waitPayRepaids) {
    this.rootView = rootView;
    this.alreadyPayMoney = alreadyPayMoney;
    this.alreadyPayRepaids = alreadyPayRepaids;
    this.listview = listview;
    this.progressBar = progressBar;
    this.waitPayMoney = waitPayMoney;
    this.waitPayRepaids = waitPayRepaids;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepaymentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepaymentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the NestedScrollView root even when a parent
    // is given.
    View root = inflater.inflate(R.layout.fragment_repayment_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepaymentNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first check: if already_pay_money is missing, nothing else is looked up and the
      // message ends in ':id/already_pay_money'.
      id = R.id.already_pay_money;
      AppCompatTextView alreadyPayMoney = rootView.findViewById(id);
      if (alreadyPayMoney == null) {
        break missingId;
      }

      id = R.id.already_pay_repaids;
      AppCompatTextView alreadyPayRepaids = rootView.findViewById(id);
      if (alreadyPayRepaids == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wait_pay_money;
      AppCompatTextView waitPayMoney = rootView.findViewById(id);
      if (waitPayMoney == null) {
        break missingId;
      }

      id = R.id.wait_pay_repaids;
      AppCompatTextView waitPayRepaids = rootView.findViewById(id);
      if (waitPayRepaids == null) {
        break missingId;
      }

      return new FragmentRepaymentNoteBinding((NestedScrollView) rootView, alreadyPayMoney,
          alreadyPayRepaids, listview, progressBar, waitPayMoney, waitPayRepaids);
    }
    // Runs only when some lookup broke out of the block; success returns from inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
