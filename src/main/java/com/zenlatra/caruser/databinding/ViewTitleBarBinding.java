/*
 * Binds a title bar made of a bottom line, left and right image buttons, left and right texts, and
 * a title text. Unlike the other bindings here, inflate requires a parent, attaches the layout to
 * it at once and binds against that parent. getRoot therefore returns the parent, not a view from
 * the layout. bind looks up the six ids under the given root and throws on the first one it does
 * not find.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ViewTitleBarBinding implements ViewBinding {
  /**
   * This can be any View type because bind does no cast. It is whatever view was passed in, which
   * is the parent when the binding comes through inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageButton leftImage;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageButton rightImage;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  private ViewTitleBarBinding(@NonNull View rootView, @NonNull View bottomLine,
      @NonNull ImageButton leftImage, @NonNull TextView leftText, @NonNull ImageButton rightImage,
      @NonNull TextView rightText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.leftImage = leftImage;
    this.leftText = leftText;
    this.rightImage = rightImage;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this explicit check stops a null parent
    // before it reaches inflate and bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to it, so no
    // addView call follows.
    inflater.inflate(R.layout.view_title_bar, parent);
    // Lookups then search everything under parent, including views that were added to it before
    // this layout.
    return bind(parent);
  }

  @NonNull
  public static ViewTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.leftImage;
      ImageButton leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.leftText;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageButton rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewTitleBarBinding(rootView, bottomLine, leftImage, leftText, rightImage,
          rightText, titleText);
    }
    // This is reached only through a break. id then holds the first of the six ids, checked in
    // field order, that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
