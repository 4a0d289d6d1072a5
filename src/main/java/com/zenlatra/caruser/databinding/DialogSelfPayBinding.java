/*
 * Wraps the self-pay dialog layout: its LinearLayout root and three required views, the two pay
 * texts and the close icon. inflate builds the view tree and calls bind, which checks the ids in
 * the order has_pay, iv_close, submit. It throws on the first one that is absent, naming it;
 * otherwise it returns a holder whose fields are all non-null.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

/**
 * Binding for dialog_self_pay: the close icon and the two pay actions.
 */
public final class DialogSelfPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hasPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView submit;

  private DialogSelfPayBinding(@NonNull LinearLayout rootView, @NonNull TextView hasPay,
      @NonNull ImageView ivClose, @NonNull TextView submit) {
    this.rootView = rootView;
    this.hasPay = hasPay;
    this.ivClose = ivClose;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelfPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that container, while
    // leaving attaching to the step below.
    View root = inflater.inflate(R.layout.dialog_self_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelfPayBinding bind(@NonNull View rootView) {
    int id;
    // If two views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.has_pay;
      TextView hasPay = rootView.findViewById(id);
      if (hasPay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The root is cast, so bind only accepts a root that is a LinearLayout.
      return new DialogSelfPayBinding((LinearLayout) rootView, hasPay, ivClose, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
