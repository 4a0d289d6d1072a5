/*
 * Holds typed references to the views of the activity_bank_buy_car_type layout. Both inflate
 * overloads inflate that layout and pass the root to bind. bind looks up each required id in turn
 * and builds the object only if all are found; otherwise it throws a NullPointerException naming
 * the first missing id. Callers use the public final fields and get the NestedScrollView root from
 * getRoot.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityBankBuyCarTypeBinding implements ViewBinding {
  /**
   * The inflated root, cast to NestedScrollView in bind; exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox checkboxMoney;

  @NonNull
  public final AppCompatCheckBox checkboxQishu;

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
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerMoney;

  @NonNull
  public final RecyclerView recyclerNum;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup returned a view.
   */
  private ActivityBankBuyCarTypeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox checkboxMoney, @NonNull AppCompatCheckBox checkboxQishu,
      @NonNull AppCompatCheckBox checkboxScale, @NonNull AppCompatTextView cxTitle,
      @NonNull AppCompatTextView guidePrice, @NonNull AppCompatTextView ptPrice,
      @NonNull RelativeLayout reQishu, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerMoney, @NonNull RecyclerView recyclerNum) {
    this.rootView = rootView;
    this.checkboxMoney = checkboxMoney;
    this.checkboxQishu = checkboxQishu;
    this.checkboxScale = checkboxScale;
    this.cxTitle = cxTitle;
    this.guidePrice = guidePrice;
    this.ptPrice = ptPrice;
    this.reQishu = reQishu;
    this.recycler = recycler;
    this.recyclerMoney = recyclerMoney;
    this.recyclerNum = recyclerNum;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller adds getRoot() to its own hierarchy or
   * passes it to setContentView.
   */
  @NonNull
  public static ActivityBankBuyCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankBuyCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only to build matching layout params, and attaching is done
    // with addView. If attachToParent is true, parent must not be null, or the addView call
    // throws.
    View root = inflater.inflate(R.layout.activity_bank_buy_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout. A view of any other type than
   * NestedScrollView fails the cast with ClassCastException, and a missing child makes it throw
   * NullPointerException.
   */
  @NonNull
  public static ActivityBankBuyCarTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup breaks out of this labeled block and reaches the throw below; only a full
    // set of views reaches the return.
    missingId: {
      // id is overwritten before each lookup, so when the block is left it holds the id that
      // failed.
      id = R.id.checkbox_money;
      AppCompatCheckBox checkboxMoney = rootView.findViewById(id);
      if (checkboxMoney == null) {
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

      id = R.id.cx_title;
      AppCompatTextView cxTitle = rootView.findViewById(id);
      if (cxTitle == null) {
        break missingId;
      }

      id = R.id.guide_price;
      AppCompatTextView guidePrice = rootView.findViewById(id);
      if (guidePrice == null) {
        break missingId;
      }

      id = R.id.pt_price;
      AppCompatTextView ptPrice = rootView.findViewById(id);
      if (ptPrice == null) {
        break missingId;
      }

      id = R.id.re_qishu;
      RelativeLayout reQishu = rootView.findViewById(id);
      if (reQishu == null) {
        break missingId;
      }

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

      // Every field is non-null at this point, which matches the @NonNull annotations on the
      // fields.
      return new ActivityBankBuyCarTypeBinding((NestedScrollView) rootView, checkboxMoney,
          checkboxQishu, checkboxScale, cxTitle, guidePrice, ptPrice, reQishu, recycler,
          recyclerMoney, recyclerNum);
    }
    // getResourceName returns the package:type/entry form, so a missing recycler_num produces
    // "Missing required view with ID: <package>:id/recycler_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
