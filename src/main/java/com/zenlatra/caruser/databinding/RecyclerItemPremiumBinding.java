/*
 * Wraps a view tree built from the recycler_item_premium layout, with a LinearLayout root, holding
 * four text views. The inflate overloads build the tree and pass it to bind, which looks each
 * child up under the root. bind returns a holder only when all four are present, and otherwise
 * throws naming the first missing id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView relievedMax;

  @NonNull
  public final AppCompatTextView relievedMoney;

  @NonNull
  public final AppCompatTextView relievedNextRenewTime;

  @NonNull
  public final AppCompatTextView type;

  private RecyclerItemPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView relievedMax, @NonNull AppCompatTextView relievedMoney,
      @NonNull AppCompatTextView relievedNextRenewTime, @NonNull AppCompatTextView type) {
    this.rootView = rootView;
    this.relievedMax = relievedMax;
    this.relievedMoney = relievedMoney;
    this.relievedNextRenewTime = relievedNextRenewTime;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params, because attachToRoot is false. Attachment,
    // if requested, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are tried in the order relieved_max, relieved_money, relieved_next_renew_time, type.
    // If, say, only relieved_money is missing, id is left at R.id.relieved_money and the message
    // names it.
    missingId: {
      id = R.id.relieved_max;
      AppCompatTextView relievedMax = rootView.findViewById(id);
      if (relievedMax == null) {
        break missingId;
      }

      id = R.id.relieved_money;
      AppCompatTextView relievedMoney = rootView.findViewById(id);
      if (relievedMoney == null) {
        break missingId;
      }

      id = R.id.relieved_next_renew_time;
      AppCompatTextView relievedNextRenewTime = rootView.findViewById(id);
      if (relievedNextRenewTime == null) {
        break missingId;
      }

      id = R.id.type;
      AppCompatTextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException, even
      // though every child was found.
      return new RecyclerItemPremiumBinding((LinearLayout) rootView, relievedMax, relievedMoney,
          relievedNextRenewTime, type);
    }
    // id holds the failing lookup's id, and its resource name is what appears in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
