/*
 * Binds the activity_signature layout, rooted at a LinearLayout, to typed fields for its button
 * row, three buttons, the SignatureView pad and the title text. Callers get an instance from
 * inflate, which inflates and then hands off to bind, or from bind on an existing view. The
 * private constructor is reached only after all six lookups succeed, so every public field is
 * non-null.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.signature.SignatureView;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AppCompatButton clearButton;

  @NonNull
  public final AppCompatButton quxiaoButton;

  @NonNull
  public final AppCompatButton saveButton;

  /**
   * Typed as the app's SignatureView, so the view under signature_pad must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SignatureView signaturePad;

  @NonNull
  public final AppCompatTextView titleName;

  private ActivitySignatureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull AppCompatButton clearButton,
      @NonNull AppCompatButton quxiaoButton, @NonNull AppCompatButton saveButton,
      @NonNull SignatureView signaturePad, @NonNull AppCompatTextView titleName) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.clearButton = clearButton;
    this.quxiaoButton = quxiaoButton;
    this.saveButton = saveButton;
    this.signaturePad = signaturePad;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView rather than by the inflater, so the root itself, not the
    // parent, is what reaches bind. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view. If clear_button is missing,
    // buttons_container is found, id becomes R.id.clear_button, and the break fires. The message
    // below then ends with id/clear_button, and the four later IDs are never checked.
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = (LinearLayout) rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.clear_button;
      AppCompatButton clearButton = (AppCompatButton) rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.quxiao_button;
      AppCompatButton quxiaoButton = (AppCompatButton) rootView.findViewById(id);
      if (quxiaoButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatButton saveButton = (AppCompatButton) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      SignatureView signaturePad = (SignatureView) rootView.findViewById(id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView titleName = (AppCompatTextView) rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      return new ActivitySignatureBinding((LinearLayout) rootView, buttonsContainer, clearButton,
          quxiaoButton, saveButton, signaturePad, titleName);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
