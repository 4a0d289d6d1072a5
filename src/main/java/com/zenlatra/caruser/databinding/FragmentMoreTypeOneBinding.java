/*
 * Gives typed, non-null access to the views of the fragment_more_type_one layout, so callers avoid
 * repeated id lookups. Both inflate overloads inflate that layout and pass its root to bind. bind
 * finds each required child in a fixed order and builds the object only when all six are present;
 * otherwise it throws and names the first id it could not find. The root must be a LinearLayout,
 * since bind casts it to one.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class FragmentMoreTypeOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of ViewButtonOneBinding.bind on the view with id ll_button, not that view
   * itself.
   */
  @NonNull
  public final ViewButtonOneBinding llButton;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup topRg;

  @NonNull
  public final AppCompatTextView tvNextMoney;

  /**
   * Private, so instances come only from bind, after each reference has been checked for null.
   */
  private FragmentMoreTypeOneBinding(@NonNull LinearLayout rootView,
      @NonNull ViewButtonOneBinding llButton, @NonNull RadioButton rbOne,
      @NonNull RadioButton rbTwo, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup topRg, @NonNull AppCompatTextView tvNextMoney) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.recyclerView = recyclerView;
    this.topRg = topRg;
    this.tvNextMoney = tvNextMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the call
    // returns the layout's own root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_more_type_one, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreTypeOneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was missing: if rb_one is
    // absent, id stays R.id.rb_one and the message ends in ':id/rb_one'.
    missingId: {
      id = R.id.ll_button;
      View llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }
      ViewButtonOneBinding binding_llButton = ViewButtonOneBinding.bind(llButton);

      id = R.id.rb_one;
      RadioButton rbOne = rootView.findViewById(id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_two;
      RadioButton rbTwo = rootView.findViewById(id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_rg;
      RadioGroup topRg = rootView.findViewById(id);
      if (topRg == null) {
        break missingId;
      }

      id = R.id.tv_next_money;
      AppCompatTextView tvNextMoney = rootView.findViewById(id);
      if (tvNextMoney == null) {
        break missingId;
      }

      return new FragmentMoreTypeOneBinding((LinearLayout) rootView, binding_llButton, rbOne, rbTwo,
          recyclerView, topRg, tvNextMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
