/*
 * Binds the pickerview_custom_select layout: three WheelView columns, their LinearLayout
 * container, a title text view, and cancel and finish text views, under a LinearLayout root. Both
 * inflate overloads end in bind, which is also the entry point for a tree that already exists.
 * bind looks up the seven children one by one; the first absent id stops it with a named
 * exception, and otherwise all of them go to the private constructor in the same order as the
 * fields.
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

import com.bigkoo.pickerview.lib.WheelView;
import com.zenlatra.caruser.R;

public final class PickerviewCustomSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  /**
   * timepickTitle, tvCancel and tvFinish are plain TextViews; bind gives them no click handling or
   * text.
   */
  @NonNull
  public final TextView timepickTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  private PickerviewCustomSelectBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView timepickTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.timepickTitle = timepickTitle;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a tree that is neither attached to nor sized by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater, so the view is added exactly once, by the addView
    // below, when attachToParent is true.
    View root = inflater.inflate(R.layout.pickerview_custom_select, parent, false);
    // This branch needs a non-null parent; with a null parent and attachToParent true, addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup that fails breaks out of this block with id already set to what it sought, so
    // the message after the block can name it.
    missingId: {
      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      // Lookups go in a fixed order; if timepick_title and tv_cancel are both missing, only
      // timepick_title is reported, because bind stops at the first failure.
      id = R.id.timepick_title;
      TextView timepickTitle = rootView.findViewById(id);
      if (timepickTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // The constructor takes the root as a LinearLayout, so a root of another type throws
      // ClassCastException here.
      return new PickerviewCustomSelectBinding((LinearLayout) rootView, options1, options2,
          options3, optionspicker, timepickTitle, tvCancel, tvFinish);
    }
    // Maps the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
