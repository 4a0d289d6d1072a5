/*
 * Binds the activity_pdf_help layout, a LinearLayout root with one required PdfView under
 * pdf_view. inflate creates the tree and delegates to bind, which returns an instance only when
 * that PdfView is found and throws otherwise.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zjy.pdfview.PdfView;

public final class ActivityPdfHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PdfView pdfView;

  private ActivityPdfHelpBinding(@NonNull LinearLayout rootView, @NonNull PdfView pdfView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards means the method always binds the new
    // root, never the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_pdf_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break here can only leave id as pdf_view, so that is the only name
    // the exception can report.
    missingId: {
      id = R.id.pdf_view;
      PdfView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      return new ActivityPdfHelpBinding((LinearLayout) rootView, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
