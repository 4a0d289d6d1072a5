/*
 * Binds the item_home_car_yongpin layout, whose root is itself a RecyclerView. The binding exposes
 * that one view both through getRoot() and through the recycler field. inflate creates the view
 * detached unless asked to attach it, then hands it to bind, which does no ID lookup.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ItemHomeCarYongpinBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  private ItemHomeCarYongpinBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCarYongpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCarYongpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_home_car_yongpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCarYongpinBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail on, a null root is caught here and reported as "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The same object fills both fields; a root that is not a RecyclerView throws
    // ClassCastException.
    RecyclerView recycler = (RecyclerView) rootView;

    return new ItemHomeCarYongpinBinding((RecyclerView) rootView, recycler);
  }
}
