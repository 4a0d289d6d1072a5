/*
 * Binds the six required children of the activity_wallet_account layout, whose root is a
 * NestedScrollView. The inflate overloads inflate the layout without attaching it, attach it to
 * the parent when asked, and hand it to bind. bind finds btn_add, the two ClearEditText fields,
 * the RecyclerView, the TabLayout and the ViewPager in that order. It builds the binding only when
 * all six are present, and otherwise throws with the first missing id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.sortListView.ClearEditText;
import com.google.android.material.tabs.TabLayout;

public final class ActivityWalletAccountBinding implements ViewBinding {
  /**
   * Root of the layout, typed as NestedScrollView because bind casts the view it is given to that
   * class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityWalletAccountBinding(@NonNull NestedScrollView rootView, @NonNull Button btnAdd,
      @NonNull ClearEditText etAccount, @NonNull ClearEditText etName,
      @NonNull RecyclerView recycler, @NonNull TabLayout tabTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etAccount = etAccount;
    this.etName = etName;
    this.recycler = recycler;
    this.tabTitle = tabTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching is false lets the inflater give the root layout params
    // for that parent. A true attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_wallet_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      // The order of these lookups decides the error: with both et_name and view_pager absent,
      // et_name is reported because it comes first.
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_account;
      // The result is cast to ClearEditText on assignment, so a view of another class under this
      // id throws ClassCastException instead of reaching the null check.
      ClearEditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast; the cast happens only after all six
      // lookups succeed.
      return new ActivityWalletAccountBinding((NestedScrollView) rootView, btnAdd, etAccount, etName,
          recycler, tabTitle, viewPager);
    }
    // A missing tab_title, for example, gives a message ending in id/tab_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
