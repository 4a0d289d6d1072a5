/*
 * Wraps a view tree built from the recycler_item_nearby_city layout, whose root is a single text
 * view. The root is also the only bound view, so bind does no child lookups.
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

public final class RecyclerItemNearbyCityBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvCity;

  private RecyclerItemNearbyCityBinding(@NonNull AppCompatTextView rootView,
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
  public static RecyclerItemNearbyCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemNearbyCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_nearby_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemNearbyCityBinding bind(@NonNull View rootView) {
    // Unlike the other binders, this one checks for a null root explicitly and reports it by name,
    // instead of failing later inside a lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvCity and rootView are the same object, so text set through either field shows in the one
    // view. A root of any other type fails this cast with ClassCastException.
    AppCompatTextView tvCity = (AppCompatTextView) rootView;

    return new RecyclerItemNearbyCityBinding((AppCompatTextView) rootView, tvCity);
  }
}
