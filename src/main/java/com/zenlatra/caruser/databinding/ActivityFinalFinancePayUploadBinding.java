/*
 * Gives typed access to the activity_final_finance_pay_upload layout: an AppCompatButton, the
 * LinearLayout llButton and the MultiSelectView payCertificate, all under a LinearLayout root.
 * inflate builds the view tree and delegates to bind. bind finds the three views in a fixed order
 * and constructs the binding only when every one is present. Otherwise it throws a
 * NullPointerException carrying the resource name of the view that is missing.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.widget.MultiSelectView;

public final class ActivityFinalFinancePayUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final MultiSelectView payCertificate;

  private ActivityFinalFinancePayUploadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton button, @NonNull LinearLayout llButton,
      @NonNull MultiSelectView payCertificate) {
    this.rootView = rootView;
    this.button = button;
    this.llButton = llButton;
    this.payCertificate = payCertificate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalFinancePayUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalFinancePayUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the returned view the layout's own root for bind.
    // Attaching, when asked, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_final_finance_pay_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalFinancePayUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The lookup order sets which id is reported: if both button and pay_certificate are absent,
      // only button is named, because the block exits at the first failure.
      id = R.id.button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.pay_certificate;
      MultiSelectView payCertificate = rootView.findViewById(id);
      if (payCertificate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a root of
      // another type raises ClassCastException here.
      return new ActivityFinalFinancePayUploadBinding((LinearLayout) rootView, button, llButton,
          payCertificate);
    }
    // getResourceName turns the integer id left by the failed lookup into a readable name, for
    // example package:id/ll_button when llButton is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
