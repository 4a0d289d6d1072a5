/*
 * Holds typed references to the four required views of the mailing screen, found once when bind
 * runs. Both inflate overloads inflate the layout and hand its root to bind. bind looks up each
 * view by id and either builds the holder or throws, naming the first id it could not find.
 * Afterwards the fields and getRoot give direct access without further lookups.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

/**
 * Typed view holder for R.layout.activity_zx_mail: the mailing address, recipient and phone, and
 * the button that goes on to the courier number.
 */
public final class ActivityZxMailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvPerson;

  @NonNull
  public final AppCompatTextView tvPersonMobile;

  /**
   * Private, so every instance comes from bind, which has already checked that no view is null.
   */
  private ActivityZxMailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvPerson,
      @NonNull AppCompatTextView tvPersonMobile) {
    this.rootView = rootView;
    this.button = button;
    this.tvAddress = tvAddress;
    this.tvPerson = tvPerson;
    this.tvPersonMobile = tvPersonMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZxMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZxMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are made for it. Attaching is a
    // separate addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_zx_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZxMailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view for the
    // message below. The cast to LinearLayout requires the layout's root to be one.
    missingId: {
      id = R.id.button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_person;
      AppCompatTextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_person_mobile;
      AppCompatTextView tvPersonMobile = rootView.findViewById(id);
      if (tvPersonMobile == null) {
        break missingId;
      }

      return new ActivityZxMailBinding((LinearLayout) rootView, button, tvAddress, tvPerson,
          tvPersonMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
