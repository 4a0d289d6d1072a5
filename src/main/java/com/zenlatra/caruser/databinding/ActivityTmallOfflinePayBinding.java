/*
 * Binds a LinearLayout-rooted layout holding an AppCompatButton and the app's MultiSelectView
 * payCertificate. Each inflate overload funnels into bind. bind resolves both IDs under the root
 * and either returns a binding with both views set or throws a NullPointerException naming the
 * absent ID.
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

public final class ActivityTmallOfflinePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final MultiSelectView payCertificate;

  private ActivityTmallOfflinePayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton button, @NonNull MultiSelectView payCertificate) {
    this.rootView = rootView;
    this.button = button;
    this.payCertificate = payCertificate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmallOfflinePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmallOfflinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request, so a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_tmall_offline_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmallOfflinePayBinding bind(@NonNull View rootView) {
    int id;
    // button is checked before pay_certificate, so when both are missing only id/button is
    // reported.
    missingId: {
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.pay_certificate;
      // The cast ties pay_certificate to MultiSelectView or a subclass; any other view type with
      // that ID throws ClassCastException.
      MultiSelectView payCertificate = (MultiSelectView) rootView.findViewById(id);
      if (payCertificate == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root itself must be a LinearLayout or the cast
      // throws.
      return new ActivityTmallOfflinePayBinding((LinearLayout) rootView, button, payCertificate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
