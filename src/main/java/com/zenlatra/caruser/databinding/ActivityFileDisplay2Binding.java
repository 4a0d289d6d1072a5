/*
 * Holds typed references to the views of the activity_file_display2 layout, whose top view is a
 * LinearLayout. The layout's outer container is the root itself, and its title area is wrapped in
 * a nested ItemBaseTitleBinding. bind requires three ids and throws a NullPointerException naming
 * the first one absent.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zjy.pdfview.PdfView;

public final class ActivityFileDisplay2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout activityFileDisplay;

  @NonNull
  public final ItemBaseTitleBinding llTitle;

  @NonNull
  public final PdfView pdfView;

  @NonNull
  public final Button sureButton;

  /**
   * rootView and activityFileDisplay receive the same instance from bind.
   */
  private ActivityFileDisplay2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityFileDisplay, @NonNull ItemBaseTitleBinding llTitle,
      @NonNull PdfView pdfView, @NonNull Button sureButton) {
    this.rootView = rootView;
    this.activityFileDisplay = activityFileDisplay;
    this.llTitle = llTitle;
    this.pdfView = pdfView;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileDisplay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileDisplay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. When attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_file_display2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileDisplay2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting the root first means a root that is not a LinearLayout throws a ClassCastException
      // before any id lookup.
      LinearLayout activityFileDisplay = (LinearLayout) rootView;

      // id is recorded before each lookup so that a break reports the first failing view.
      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested bind runs before pdf_view and sureButton are checked, so any failure it raises
      // is seen first.
      ItemBaseTitleBinding binding_llTitle = ItemBaseTitleBinding.bind(llTitle);

      id = R.id.pdf_view;
      PdfView pdfView = (PdfView) rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.sureButton;
      Button sureButton = (Button) rootView.findViewById(id);
      if (sureButton == null) {
        break missingId;
      }

      return new ActivityFileDisplay2Binding((LinearLayout) rootView, activityFileDisplay,
          binding_llTitle, pdfView, sureButton);
    }
    // Converts the missing id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
