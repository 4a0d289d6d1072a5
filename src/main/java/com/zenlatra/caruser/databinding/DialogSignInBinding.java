/*
 * Binds the dialog_sign_in layout, a LinearLayout root holding two image views, cancel and submit.
 * bind finds both by ID and builds the holder, and inflate builds the tree before passing it to
 * bind.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatImageView submit;

  private DialogSignInBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView cancel,
      @NonNull AppCompatImageView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    int id;
    // cancel is checked before submit, so if both are missing the exception names cancel.
    missingId: {
      id = R.id.cancel;
      AppCompatImageView cancel = (AppCompatImageView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatImageView submit = (AppCompatImageView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      return new DialogSignInBinding((LinearLayout) rootView, cancel, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name that getResourceName returns for whichever ID the
    // block broke on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
