/*
 * Binds the success dialog of a price request, whose layout has a single required view, cancel,
 * under a LinearLayout root. inflate passes the inflated root to bind, which either wraps it or
 * throws, naming the missing id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class DialogAskPriceSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  private DialogAskPriceSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel) {
    this.rootView = rootView;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskPriceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskPriceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ask_price_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskPriceSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A missing cancel view breaks out of the labelled block to the throw, which puts the id's
    // resource name in the message.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      return new DialogAskPriceSuccessBinding((LinearLayout) rootView, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
