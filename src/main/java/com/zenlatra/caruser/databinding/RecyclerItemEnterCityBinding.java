/*
 * Binds a layout whose root is itself the single AppCompatTextView, so tvCity and getRoot return
 * the same view. bind needs no id lookups; it only checks for a null root and casts it.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemEnterCityBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvCity;

  private RecyclerItemEnterCityBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvCity) {
    this.rootView = rootView;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemEnterCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemEnterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_enter_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemEnterCityBinding bind(@NonNull View rootView) {
    // An explicit null check, because no findViewById call would otherwise fail first; the message
    // names the parameter and not a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type, for example a layout whose top
    // element is a container.
    AppCompatTextView tvCity = (AppCompatTextView) rootView;

    return new RecyclerItemEnterCityBinding((AppCompatTextView) rootView, tvCity);
  }
}
