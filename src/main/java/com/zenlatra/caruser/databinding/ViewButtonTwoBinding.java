/*
 * Wraps the view_button_two layout: inflate builds the view tree and hands it to bind, which looks
 * up both buttons by id and stores them with the root in final fields. bind also accepts a tree
 * inflated elsewhere, and a missing button ends it with a NullPointerException naming that
 * button's id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ViewButtonTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonOne;

  @NonNull
  public final AppCompatButton buttonTwo;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llButtonTwo;

  private ViewButtonTwoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton buttonOne,
      @NonNull AppCompatButton buttonTwo, @NonNull LinearLayout llButtonTwo) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.llButtonTwo = llButtonTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view stays detached and gets no layout params from a
    // parent until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view, and the attach is done by hand next, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_button_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      id = R.id.button_one;
      AppCompatButton buttonOne = rootView.findViewById(id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_two;
      AppCompatButton buttonTwo = rootView.findViewById(id);
      if (buttonTwo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view exception.
      LinearLayout llButtonTwo = (LinearLayout) rootView;

      return new ViewButtonTwoBinding((LinearLayout) rootView, buttonOne, buttonTwo, llButtonTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
