/*
 * Binds the car web view screen. inflate builds R.layout.activity_web_view_car, and bind resolves
 * nine required views, among them a platform WebView, a NestedScrollView, a ProgressBar, an image,
 * a phone button and two text views. They are held with the LinearLayout root. Unlike
 * ActivityWebViewBinding, the webView field here is android.webkit.WebView, so the shared webView
 * ID maps to a different type in each layout. Binding is all or nothing: the first missing ID
 * throws with its resource name.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityWebViewCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final AppCompatButton btnPhone;

  @NonNull
  public final AppCompatImageView imgCar;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvSelfPay;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  /**
   * Declared as android.webkit.WebView, so bind accepts the platform class or any subclass under
   * this ID.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebViewCarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull AppCompatButton btnPhone,
      @NonNull AppCompatImageView imgCar, @NonNull LinearLayout llCar,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvSelfPay, @NonNull AppCompatTextView tvVehicleName,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.btnPhone = btnPhone;
    this.imgCar = imgCar;
    this.llCar = llCar;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvSelfPay = tvSelfPay;
    this.tvVehicleName = tvVehicleName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, the explicit addView
    // attaches the root, so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_web_view_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewCarBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order and each first stores its ID in id; a break at any of them
    // skips the rest, so for example a missing img_car is reported even if ll_car is missing too.
    missingId: {
      id = R.id.bodyLayout;
      LinearLayout bodyLayout = rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      AppCompatButton btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.img_car;
      AppCompatImageView imgCar = rootView.findViewById(id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = rootView.findViewById(id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The NestedScrollView is a descendant found by ID, not the root; the root itself must still
      // be a LinearLayout.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_self_pay;
      AppCompatTextView tvSelfPay = rootView.findViewById(id);
      if (tvSelfPay == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      AppCompatTextView tvVehicleName = rootView.findViewById(id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.webView;
      // The assignment casts to WebView; a view with this ID of an unrelated class throws
      // ClassCastException.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Every child reference is non-null at this point, matching the @NonNull fields; the root
      // cast requires a LinearLayout.
      return new ActivityWebViewCarBinding((LinearLayout) rootView, bodyLayout, btnPhone, imgCar,
          llCar, progressBar, scrollView, tvSelfPay, tvVehicleName, webView);
    }
    // Reached only through a break; getResourceName converts the stored ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
