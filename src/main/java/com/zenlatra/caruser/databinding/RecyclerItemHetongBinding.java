/*
 * Holds typed references to layout recycler_item_hetong: a LinearLayout root with a RelativeLayout
 * and three text views. Callers get an instance from inflate, which inflates and then binds, or
 * from bind on an existing tree. bind checks the four children in a fixed order and builds the
 * object only if all exist; otherwise it throws, naming the first gap.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemHetongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView hetongName;

  @NonNull
  public final RelativeLayout reHetong;

  @NonNull
  public final AppCompatTextView tvIsHetong;

  @NonNull
  public final AppCompatTextView tvTimeHetong;

  private RecyclerItemHetongBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView hetongName, @NonNull RelativeLayout reHetong,
      @NonNull AppCompatTextView tvIsHetong, @NonNull AppCompatTextView tvTimeHetong) {
    this.rootView = rootView;
    this.hetongName = hetongName;
    this.reHetong = reHetong;
    this.tvIsHetong = tvIsHetong;
    this.tvTimeHetong = tvTimeHetong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHetongBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHetongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fixed, so every call yields a fresh tree of the same layout. attachToRoot
    // false keeps attachment under the control of the flag below.
    View root = inflater.inflate(R.layout.recycler_item_hetong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHetongBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.hetong_name;
      AppCompatTextView hetongName = rootView.findViewById(id);
      if (hetongName == null) {
        break missingId;
      }

      id = R.id.re_hetong;
      // The RelativeLayout child is required just like the text views. If re_hetong is absent, the
      // error names it even when the later ids exist.
      RelativeLayout reHetong = rootView.findViewById(id);
      if (reHetong == null) {
        break missingId;
      }

      id = R.id.tv_is_hetong;
      AppCompatTextView tvIsHetong = rootView.findViewById(id);
      if (tvIsHetong == null) {
        break missingId;
      }

      id = R.id.tv_time_hetong;
      AppCompatTextView tvTimeHetong = rootView.findViewById(id);
      if (tvTimeHetong == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups succeed.
      return new RecyclerItemHetongBinding((LinearLayout) rootView, hetongName, reHetong,
          tvIsHetong, tvTimeHetong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
