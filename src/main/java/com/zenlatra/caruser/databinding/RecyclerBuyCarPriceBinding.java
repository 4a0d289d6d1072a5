/*
 * Binds the recycler_buy_car_price layout, a LinearLayout root with thirteen required descendants.
 * These include three checkboxes, three RecyclerViews, a RangeBar, an image view and two text
 * views. Both inflate overloads end in bind, which finds every descendant in field order and
 * passes them to the private constructor only if all are found. The binding only holds references:
 * it sets no adapters, listeners or state on the RecyclerViews, the RangeBar or the checkboxes.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.bar.RangeBar;

public final class RecyclerBuyCarPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxInitFinancingMoney;

  @NonNull
  public final AppCompatCheckBox checkboxQishu;

  @NonNull
  public final AppCompatCheckBox checkboxScale;

  @NonNull
  public final AppCompatImageView imgHelp;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Typed as the app's own RangeBar, so the layout's rangeBar element must be that class or a
   * subclass. The generic result of findViewById is cast on assignment, and a mismatch raises
   * ClassCastException when bind runs.
   */
  @NonNull
  public final RangeBar rangeBar;

  @NonNull
  public final RelativeLayout reMoney;

  @NonNull
  public final RelativeLayout reQishu;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerMoney;

  @NonNull
  public final RecyclerView recyclerNum;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Takes the views in the same order as the fields, matching the argument order used in bind.
   */
  private RecyclerBuyCarPriceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkboxInitFinancingMoney,
      @NonNull AppCompatCheckBox checkboxQishu, @NonNull AppCompatCheckBox checkboxScale,
      @NonNull AppCompatImageView imgHelp, @NonNull LinearLayout llPrice,
      @NonNull RangeBar rangeBar, @NonNull RelativeLayout reMoney,
      @NonNull RelativeLayout reQishu, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerMoney, @NonNull RecyclerView recyclerNum,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.checkboxInitFinancingMoney = checkboxInitFinancingMoney;
    this.checkboxQishu = checkboxQishu;
    this.checkboxScale = checkboxScale;
    this.imgHelp = imgHelp;
    this.llPrice = llPrice;
    this.rangeBar = rangeBar;
    this.reMoney = reMoney;
    this.reQishu = reQishu;
    this.recycler = recycler;
    this.recyclerMoney = recyclerMoney;
    this.recyclerNum = recyclerNum;
    this.tv1 = tv1;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBuyCarPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBuyCarPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching, so one code path serves both cases. The
    // explicit addView then attaches when asked, and a null parent with attachToParent true throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.recycler_buy_car_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBuyCarPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With thirteen lookups in sequence, the first absent ID stops the rest. Say the three
    // checkboxes, img_help and ll_price are found but rangeBar is not: id holds R.id.rangeBar at
    // the break, and later views are never searched.
    missingId: {
      id = R.id.checkbox_init_financing_money;
      AppCompatCheckBox checkboxInitFinancingMoney = rootView.findViewById(id);
      if (checkboxInitFinancingMoney == null) {
        break missingId;
      }

      id = R.id.checkbox_qishu;
      AppCompatCheckBox checkboxQishu = rootView.findViewById(id);
      if (checkboxQishu == null) {
        break missingId;
      }

      id = R.id.checkbox_scale;
      AppCompatCheckBox checkboxScale = rootView.findViewById(id);
      if (checkboxScale == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView imgHelp = rootView.findViewById(id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rangeBar;
      RangeBar rangeBar = rootView.findViewById(id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.re_money;
      RelativeLayout reMoney = rootView.findViewById(id);
      if (reMoney == null) {
        break missingId;
      }

      id = R.id.re_qishu;
      RelativeLayout reQishu = rootView.findViewById(id);
      if (reQishu == null) {
        break missingId;
      }

      // findViewById returns the first match in the tree, so if recycler were used more than once
      // only one view would be bound.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_money;
      RecyclerView recyclerMoney = rootView.findViewById(id);
      if (recyclerMoney == null) {
        break missingId;
      }

      id = R.id.recycler_num;
      RecyclerView recyclerNum = rootView.findViewById(id);
      if (recyclerNum == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a missing child is reported before a wrong
      // root type would be.
      return new RecyclerBuyCarPriceBinding((LinearLayout) rootView, checkboxInitFinancingMoney,
          checkboxQishu, checkboxScale, imgHelp, llPrice, rangeBar, reMoney, reQishu, recycler,
          recyclerMoney, recyclerNum, tv1, tvPrice);
    }
    // Reached only by a break from the block above, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
