/*
 * Binds the adapter_inputtips layout: a LinearLayout root with two TextViews, address and name.
 * Both inflate overloads inflate the layout and hand its root to bind. bind looks up address, then
 * name, and throws naming the first id it cannot find; otherwise it builds the binding with both
 * views.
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

public final class AdapterInputtipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView name;

  private AdapterInputtipsBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInputtipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInputtipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching happens in the next
    // step and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_inputtips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInputtipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in order, so if address is missing, name is never searched and the message names
    // address.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; a root of another type
      // throws ClassCastException here.
      return new AdapterInputtipsBinding((LinearLayout) rootView, address, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
