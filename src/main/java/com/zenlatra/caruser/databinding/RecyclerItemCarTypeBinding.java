/*
 * Gives typed access to the recycler_item_car_type layout: four AppCompatTextViews under a
 * LinearLayout root that is also exposed as llItemMain. Both inflate overloads build the tree and
 * pass its root to bind. bind casts the root, looks up the four text views in the order tv_1,
 * tv_price, tv_sub_title, tv_title and builds the holder. Every field is final and set once in the
 * private constructor.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemCarTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemMain;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private RecyclerItemCarTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemMain, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.llItemMain = llItemMain;
    this.tv1 = tv1;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters and bind receives the item
    // root rather than the parent.
    View root = inflater.inflate(R.layout.recycler_item_car_type, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. Only the three-argument overload can reach this line with true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCarTypeBinding bind(@NonNull View rootView) {
    // The root layout itself is the main item container.
    LinearLayout llItemMain = (LinearLayout) rootView;

    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // The cast above has already run, so a root that is not a LinearLayout throws
    // ClassCastException before any ID is checked.
    missingId: {
      id = R.id.tv_1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecyclerItemCarTypeBinding((LinearLayout) rootView, llItemMain, tv1, tvPrice,
          tvSubTitle, tvTitle);
    }
    // With tv_1 and tv_price found but tv_sub_title missing, id holds R.id.tv_sub_title. The
    // message names it even if tv_title is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
