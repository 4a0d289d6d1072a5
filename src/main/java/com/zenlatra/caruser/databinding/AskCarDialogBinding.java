/*
 * Binds the ask_car_dialog layout: a LinearLayout root holding the btKnow button, the tvPhone text
 * and a nested view_agree section wrapped in its own ViewAgreeBinding. The inflate overloads
 * create the view and pass it to bind. bind checks bt_know, tv_phone and view_agree in order and
 * throws naming the first missing one; otherwise it builds the nested binding and then constructs
 * this one.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class AskCarDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btKnow;

  @NonNull
  public final TextView tvPhone;

  /**
   * Nested binding; the views inside view_agree are reached through this field, not directly on
   * this class.
   */
  @NonNull
  public final ViewAgreeBinding viewAgree;

  private AskCarDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btKnow,
      @NonNull TextView tvPhone, @NonNull ViewAgreeBinding viewAgree) {
    this.rootView = rootView;
    this.btKnow = btKnow;
    this.tvPhone = tvPhone;
    this.viewAgree = viewAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskCarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskCarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ask_car_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskCarDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_know;
      AppCompatButton btKnow = rootView.findViewById(id);
      if (btKnow == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_agree;
      // Found as a plain View; the nested binding decides what its own children must be.
      View viewAgree = rootView.findViewById(id);
      if (viewAgree == null) {
        break missingId;
      }
      // Any exception thrown inside ViewAgreeBinding.bind leaves this method directly and does not
      // go through the missing-id message below.
      ViewAgreeBinding binding_viewAgree = ViewAgreeBinding.bind(viewAgree);

      return new AskCarDialogBinding((LinearLayout) rootView, btKnow, tvPhone, binding_viewAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
