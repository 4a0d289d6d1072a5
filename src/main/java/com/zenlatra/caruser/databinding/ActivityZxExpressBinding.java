/*
 * Binds the activity_zx_express layout, a LinearLayout root holding the etExpress EditText and an
 * element with id ll_button. bind resolves etExpress first, then hands the ll_button view to
 * ViewButtonOneBinding.bind and stores the resulting binding, so views under that element are
 * reached through llButton rather than through fields of this class.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityZxExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etExpress;

  /**
   * A nested binding rather than a view, built from whatever view bind finds under id ll_button.
   */
  @NonNull
  public final ViewButtonOneBinding llButton;

  private ActivityZxExpressBinding(@NonNull LinearLayout rootView, @NonNull EditText etExpress,
      @NonNull ViewButtonOneBinding llButton) {
    this.rootView = rootView;
    this.etExpress = etExpress;
    this.llButton = llButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZxExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZxExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zx_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZxExpressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_express;
      EditText etExpress = rootView.findViewById(id);
      if (etExpress == null) {
        break missingId;
      }

      id = R.id.ll_button;
      View llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }
      // Runs only after ll_button is found; any exception thrown by the nested bind propagates out
      // of this method unchanged instead of going through the missing-id path below.
      ViewButtonOneBinding binding_llButton = ViewButtonOneBinding.bind(llButton);

      return new ActivityZxExpressBinding((LinearLayout) rootView, etExpress, binding_llButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
