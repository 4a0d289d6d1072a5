/*
 * Binds the fragment_buy_bank_car_type layout, rooted at a FrameLayout, into fourteen typed
 * fields: check boxes, text views, relative layouts, recycler views and a SmartRefreshLayout.
 * inflate builds the tree from the resource and passes it to bind. bind resolves each child by ID
 * in declaration order and either returns a complete binding or throws for the first missing one.
 * The binding holds only references, so callers configure adapters, listeners and text on these
 * views themselves.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBuyBankCarTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by ID anywhere under the root; findViewById searches descendants, so the check box need
   * not be a direct child of the FrameLayout.
   */
  @NonNull
  public final AppCompatCheckBox checkboxMoney;

  @NonNull
  public final AppCompatCheckBox checkboxQishu;

  @NonNull
  public final AppCompatCheckBox checkboxRate;

  @NonNull
  public final AppCompatCheckBox checkboxScale;

  @NonNull
  public final AppCompatTextView cxTitle;

  @NonNull
  public final AppCompatTextView guidePrice;

  @NonNull
  public final AppCompatTextView ptPrice;

  @NonNull
  public final RelativeLayout reQishu;

  @NonNull
  public final RelativeLayout reRate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerMoney;

  @NonNull
  public final RecyclerView recyclerNum;

  @NonNull
  public final RecyclerView recyclerRate;

  /**
   * Declared with the SmartRefreshLayout library type, so the layout must place that class under
   * the camelCase ID smartRefreshLayout; another class under that ID throws ClassCastException in
   * bind.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentBuyBankCarTypeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox checkboxMoney, @NonNull AppCompatCheckBox checkboxQishu,
      @NonNull AppCompatCheckBox checkboxRate, @NonNull AppCompatCheckBox checkboxScale,
      @NonNull AppCompatTextView cxTitle, @NonNull AppCompatTextView guidePrice,
      @NonNull AppCompatTextView ptPrice, @NonNull RelativeLayout reQishu,
      @NonNull RelativeLayout reRate, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerMoney, @NonNull RecyclerView recyclerNum,
      @NonNull RecyclerView recyclerRate, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.checkboxMoney = checkboxMoney;
    this.checkboxQishu = checkboxQishu;
    this.checkboxRate = checkboxRate;
    this.checkboxScale = checkboxScale;
    this.cxTitle = cxTitle;
    this.guidePrice = guidePrice;
    this.ptPrice = ptPrice;
    this.reQishu = reQishu;
    this.reRate = reRate;
    this.recycler = recycler;
    this.recyclerMoney = recyclerMoney;
    this.recyclerNum = recyclerNum;
    this.recyclerRate = recyclerRate;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyBankCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyBankCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the root; parent supplies only layout
    // params, and addView below attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_buy_bank_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyBankCarTypeBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup so the shared throw after the labeled block can name
    // the missing view. For example, if recycler_money is absent, id equals R.id.recycler_money
    // when the break fires. The last three lookups are then skipped and the exception names
    // recycler_money.
    int id;
    missingId: {
      id = R.id.checkbox_money;
      // Lookups run in the order the fields are declared, so when several views are missing only
      // the earliest one in this sequence is reported.
      AppCompatCheckBox checkboxMoney = rootView.findViewById(R.id.checkbox_money);
      if (checkboxMoney == null) {
        break missingId;
      }
      
      id = R.id.checkbox_qishu;
      AppCompatCheckBox checkboxQishu = rootView.findViewById(R.id.checkbox_qishu);
      if (checkboxQishu == null) {
        break missingId;
      }
      
      id = R.id.checkbox_rate;
      AppCompatCheckBox checkboxRate = rootView.findViewById(R.id.checkbox_rate);
      if (checkboxRate == null) {
        break missingId;
      }
      
      id = R.id.checkbox_scale;
      AppCompatCheckBox checkboxScale = rootView.findViewById(R.id.checkbox_scale);
      if (checkboxScale == null) {
        break missingId;
      }
      
      id = R.id.cx_title;
      AppCompatTextView cxTitle = rootView.findViewById(R.id.cx_title);
      if (cxTitle == null) {
        break missingId;
      }
      
      id = R.id.guide_price;
      AppCompatTextView guidePrice = rootView.findViewById(R.id.guide_price);
      if (guidePrice == null) {
        break missingId;
      }
      
      id = R.id.pt_price;
      AppCompatTextView ptPrice = rootView.findViewById(R.id.pt_price);
      if (ptPrice == null) {
        break missingId;
      }
      
      id = R.id.re_qishu;
      RelativeLayout reQishu = rootView.findViewById(R.id.re_qishu);
      if (reQishu == null) {
        break missingId;
      }
      
      id = R.id.re_rate;
      RelativeLayout reRate = rootView.findViewById(R.id.re_rate);
      if (reRate == null) {
        break missingId;
      }
      
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }
      
      id = R.id.recycler_money;
      RecyclerView recyclerMoney = rootView.findViewById(R.id.recycler_money);
      if (recyclerMoney == null) {
        break missingId;
      }
      
      id = R.id.recycler_num;
      RecyclerView recyclerNum = rootView.findViewById(R.id.recycler_num);
      if (recyclerNum == null) {
        break missingId;
      }
      
      id = R.id.recycler_rate;
      RecyclerView recyclerRate = rootView.findViewById(R.id.recycler_rate);
      if (recyclerRate == null) {
        break missingId;
      }
      
      id = R.id.smartRefreshLayout;
      // If two views share an ID, only the one findViewById reaches first is bound, and no
      // duplicate is detected here.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }
      
      // The root is cast only after all fourteen lookups succeed, so a non-FrameLayout root
      // surfaces as ClassCastException only when every child is present.
      return new FragmentBuyBankCarTypeBinding((FrameLayout) rootView, checkboxMoney, checkboxQishu,
          checkboxRate, checkboxScale, cxTitle, guidePrice, ptPrice, reQishu, reRate, recycler,
          recyclerMoney, recyclerNum, recyclerRate, smartRefreshLayout);
    }
    // Reached only through a break; getResourceName turns the stored integer ID into a readable
    // resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
