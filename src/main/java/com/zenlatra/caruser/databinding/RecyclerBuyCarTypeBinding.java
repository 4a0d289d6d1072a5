/*
 * Binds the recycler_buy_car_type layout: a LinearLayout root containing a RadioGroup and two
 * RadioButtons. inflate creates the tree, and bind resolves the three views by id. bind returns a
 * binding only if every id resolves, and otherwise throws with the name of the first missing one.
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
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerBuyCarTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RadioGroup topRg;

  private RecyclerBuyCarTypeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbOne,
      @NonNull RadioButton rbTwo, @NonNull RadioGroup topRg) {
    this.rootView = rootView;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.topRg = topRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBuyCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBuyCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach=false and then calling addView keeps attaching under the caller's control,
    // but attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_buy_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBuyCarTypeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // The buttons are checked before the group. If rb_two and top_rg are both missing, the
    // reported id is R.id.rb_two.
    missingId: {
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

      id = R.id.top_rg;
      RadioGroup topRg = rootView.findViewById(id);
      if (topRg == null) {
        break missingId;
      }

      // This cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new RecyclerBuyCarTypeBinding((LinearLayout) rootView, rbOne, rbTwo, topRg);
    }
    // id still holds whichever lookup broke out, and getResourceName maps it to a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
