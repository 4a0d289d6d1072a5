/*
 * Binds the pop_gain_price layout. Its LinearLayout root holds a button, three TextViews, an
 * AppCompatEditText, a RoundImageView and an included section that is exposed as a nested
 * ViewAgreeBinding. Either inflate overload inflates the layout and calls bind. bind finds each
 * child by id, wraps the included view with ViewAgreeBinding.bind, and only then constructs the
 * binding. A missing child stops the process with a NullPointerException that names its id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.roundView.RoundImageView;

public final class PopGainPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final TextView cxName;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final TextView nsColor;

  /**
   * Holds a binding for the view found under view_agree rather than that view itself;
   * ViewAgreeBinding.bind builds it inside this class's bind.
   */
  @NonNull
  public final ViewAgreeBinding viewAgree;

  @NonNull
  public final TextView wgColor;

  private PopGainPriceBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCommit,
      @NonNull TextView cxName, @NonNull AppCompatEditText editPhone,
      @NonNull RoundImageView ivImage, @NonNull TextView nsColor,
      @NonNull ViewAgreeBinding viewAgree, @NonNull TextView wgColor) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cxName = cxName;
    this.editPhone = editPhone;
    this.ivImage = ivImage;
    this.nsColor = nsColor;
    this.viewAgree = viewAgree;
    this.wgColor = wgColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGainPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGainPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_gain_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGainPriceBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_commit;
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cx_name;
      TextView cxName = rootView.findViewById(id);
      if (cxName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      AppCompatEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ns_color;
      TextView nsColor = rootView.findViewById(id);
      if (nsColor == null) {
        break missingId;
      }

      // The included view is checked for null here, so ViewAgreeBinding.bind is only ever handed a
      // real view.
      id = R.id.view_agree;
      View viewAgree = rootView.findViewById(id);
      if (viewAgree == null) {
        break missingId;
      }
      // This nested bind runs before wg_color is looked up. It therefore runs even when wg_color
      // is found missing later and this binding is never built. Any exception it throws propagates
      // out of this bind unchanged.
      ViewAgreeBinding binding_viewAgree = ViewAgreeBinding.bind(viewAgree);

      id = R.id.wg_color;
      TextView wgColor = rootView.findViewById(id);
      if (wgColor == null) {
        break missingId;
      }

      // Only the nested binding is stored, not the raw view_agree view.
      return new PopGainPriceBinding((LinearLayout) rootView, btnCommit, cxName, editPhone, ivImage,
          nsColor, binding_viewAgree, wgColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
