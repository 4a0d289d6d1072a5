/*
 * Gives typed access to the three views of the activity_bind_mobile layout, whose root must be a
 * LinearLayout. inflate builds the tree and passes it to bind. bind looks up the button, the edit
 * field and the inner container in that order, and throws naming the first id it cannot find.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityBindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCode;

  @NonNull
  public final AppCompatEditText etMobile;

  /**
   * Held as a plain LinearLayout, so the cast in bind accepts any LinearLayout carrying the
   * til_mobile id.
   */
  @NonNull
  public final LinearLayout tilMobile;

  /**
   * Private; bind is the only caller and passes references it has already checked.
   */
  private ActivityBindMobileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCode, @NonNull AppCompatEditText etMobile,
      @NonNull LinearLayout tilMobile) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.etMobile = etMobile;
    this.tilMobile = tilMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; the root is attached after inflation, not
   * by LayoutInflater.
   */
  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Leaving the block keeps id at the failing lookup. For example, a missing et_mobile makes the
    // message name et_mobile even though btn_code was found.
    missingId: {
      id = R.id.btn_code;
      AppCompatButton btnCode = (AppCompatButton) rootView.findViewById(id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      AppCompatEditText etMobile = (AppCompatEditText) rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.til_mobile;
      LinearLayout tilMobile = (LinearLayout) rootView.findViewById(id);
      if (tilMobile == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new ActivityBindMobileBinding((LinearLayout) rootView, btnCode, etMobile, tilMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
