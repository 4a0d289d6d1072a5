/*
 * Binds the fragment_more_type layout to typed fields, among them two RecyclerViews, a
 * SmartRefreshLayout found inside the tree, and a balance text with its companion view. inflate
 * creates the tree and calls bind, and bind can also be applied to a tree built elsewhere. bind
 * checks eight IDs in order and passes the views to the private constructor only when all are
 * found. Otherwise it throws a NullPointerException that names the first absent ID. The root must
 * be a LinearLayout.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlatra.caruser.R;

public final class FragmentMoreTypeBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatButton button;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llButton;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerScales;

  /**
   * recyclerScales and recyclerView share the RecyclerView type, so each is tied to its list only
   * by the ID used in bind.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Found by ID as a child, unlike FragmentMainVideoListBinding, where the refresh layout is the
   * root itself.
   */
  @androidx.annotation.NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBalance;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvProductType;

  /**
   * Typed as plain View, so any view class under view_balance passes the assignment.
   */
  @androidx.annotation.NonNull
  public final android.view.View viewBalance;

  /**
   * Private, so an instance exists only after bind finds all eight views. The two RecyclerView and
   * the two AppCompatTextView parameters could be swapped without a compile error, so the argument
   * order in bind must match this list.
   */
  private FragmentMoreTypeBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton button,
      @androidx.annotation.NonNull android.widget.LinearLayout llButton,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerScales,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @androidx.annotation.NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvBalance,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvProductType,
      @androidx.annotation.NonNull android.view.View viewBalance) {
    this.rootView = rootView;
    this.button = button;
    this.llButton = llButton;
    this.recyclerScales = recyclerScales;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBalance = tvBalance;
    this.tvProductType = tvProductType;
    this.viewBalance = viewBalance;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentMoreTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentMoreTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build the root's layout parameters, and the check below
    // attaches on request. That path fails with a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_more_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentMoreTypeBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its ID first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      androidx.appcompat.widget.AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ll_button;
      android.widget.LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      // recyclerScales is checked before recyclerView. If both are absent, the message names
      // recyclerScales.
      id = R.id.recyclerScales;
      androidx.recyclerview.widget.RecyclerView recyclerScales = rootView.findViewById(id);
      if (recyclerScales == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Cast to SmartRefreshLayout at assignment, so another view type under this ID throws
      // ClassCastException instead of reaching the null check.
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      androidx.appcompat.widget.AppCompatTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      androidx.appcompat.widget.AppCompatTextView tvProductType = rootView.findViewById(id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.view_balance;
      // Unlike the lookups above, this one can fail only by returning null, because a View result
      // needs no narrowing cast.
      View viewBalance = rootView.findViewById(id);
      if (viewBalance == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMoreTypeBinding((android.widget.LinearLayout) rootView, button, llButton,
          recyclerScales, recyclerView, smartRefreshLayout, tvBalance, tvProductType, viewBalance);
    }
    // Reached only by a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
