/*
 * Binds a time-comparison row with a LinearLayout root, a CheckBox, a selection container, a
 * nested RecyclerView and a time text view. bind looks up the four children by id in order. It
 * either returns a fully populated binding or throws, naming the first missing id. Both inflate
 * overloads end in bind.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemTimeCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a CheckBox, so the widget with id iv_select in this layout must be a CheckBox. The
   * same id holds an AppCompatImageView in the program-type row binding, so code shared across the
   * two must not assume one type.
   */
  @NonNull
  public final CheckBox ivSelect;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * The nested RecyclerView is only located here and gets no adapter or layout manager, so callers
   * must attach both before it shows items.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvTime;

  private RecyclerItemTimeCompareBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ivSelect,
      @NonNull LinearLayout llSelect, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.recycler = recycler;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTimeCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTimeCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false with a non-null parent still yields layout parameters for parent and
    // returns the row itself. addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_time_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTimeCompareBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first miss, report its id.
    int id;
    missingId: {
      id = R.id.iv_select;
      CheckBox ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new RecyclerItemTimeCompareBinding((LinearLayout) rootView, ivSelect, llSelect,
          recycler, tvTime);
    }
    // Reached only by a break, with id set to the lookup that returned null. For a layout lacking
    // recycler, the message names recycler, and tv_time is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
