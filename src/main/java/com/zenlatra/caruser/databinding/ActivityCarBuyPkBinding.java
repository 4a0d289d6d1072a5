/*
 * Binds the activity_car_buy_pk layout: its root LinearLayout, a RecyclerView, four RichEditor
 * views and two TextViews. inflate creates the view tree and hands it to bind. bind checks each
 * view in a fixed order and returns a binding only when all seven are present. Otherwise it raises
 * a NullPointerException naming the first missing ID.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

import jp.wasabeef.richeditor.RichEditor;

public final class ActivityCarBuyPkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RichEditor ren1;

  @NonNull
  public final RichEditor ren2;

  @NonNull
  public final RichEditor ren3;

  @NonNull
  public final RichEditor ren4;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only reachable from bind, which guarantees that none of the arguments are null.
   */
  private ActivityCarBuyPkBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull RichEditor ren1, @NonNull RichEditor ren2, @NonNull RichEditor ren3,
      @NonNull RichEditor ren4, @NonNull TextView tvCar, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.ren1 = ren1;
    this.ren2 = ren2;
    this.ren3 = ren3;
    this.ren4 = ren4;
    this.tvCar = tvCar;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarBuyPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarBuyPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching on its own. Attaching happens only through
    // the addView call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_buy_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarBuyPkBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, the break skips the constructor and lands on the message code,
    // with id set to that view. The four RichEditor IDs are checked from ren_1 to ren_4, so a
    // layout lacking ren_2 and ren_3 reports only ren_2.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.ren_1;
      RichEditor ren1 = rootView.findViewById(id);
      if (ren1 == null) {
        break missingId;
      }

      id = R.id.ren_2;
      RichEditor ren2 = rootView.findViewById(id);
      if (ren2 == null) {
        break missingId;
      }

      id = R.id.ren_3;
      RichEditor ren3 = rootView.findViewById(id);
      if (ren3 == null) {
        break missingId;
      }

      id = R.id.ren_4;
      RichEditor ren4 = rootView.findViewById(id);
      if (ren4 == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = rootView.findViewById(id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException at this cast, even when
      // every child view was found.
      return new ActivityCarBuyPkBinding((LinearLayout) rootView, recycler, ren1, ren2, ren3, ren4,
          tvCar, tvPrice);
    }
    // Converts the numeric ID into its full resource name, so the error names the view instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
