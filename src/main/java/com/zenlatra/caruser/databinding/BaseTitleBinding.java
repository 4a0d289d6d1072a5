/*
 * Binds the base_title layout: a LinearLayout title bar. It holds back, title, content, right-side
 * and network-state FrameLayouts, a right ImageButton, right and title TextViews, and a divider
 * view. Callers get an instance through either inflate overload or through bind on an already
 * inflated tree. All paths converge on bind, which resolves every child once. The final fields let
 * screens set the title or right action and toggle areas without further lookups.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class BaseTitleBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(), which is typed as LinearLayout so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout netState;

  @NonNull
  public final ImageButton rightImage;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View because bind looks it up without a cast, so any view type with this ID is
   * accepted.
   */
  @NonNull
  public final View viewTitleLine;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private BaseTitleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flRight, @NonNull FrameLayout flTitle,
      @NonNull FrameLayout netState, @NonNull ImageButton rightImage, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull View viewTitleLine) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flContent = flContent;
    this.flRight = flRight;
    this.flTitle = flTitle;
    this.netState = netState;
    this.rightImage = rightImage;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewTitleLine = viewTitleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so inflate returns the layout root itself;
    // attaching is done below only on request.
    View root = inflater.inflate(R.layout.base_title, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleBinding bind(@NonNull View rootView) {
    // Lookups run in field order and each throws on a miss, so the error names only the first
    // absent ID. For example, a layout lacking both fl_back and tv_title reports fl_back.
    FrameLayout flBack = (FrameLayout) rootView.findViewById(R.id.fl_back);
    if (flBack == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fl_back)));
    }

    FrameLayout flContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
    if (flContent == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fl_content)));
    }

    FrameLayout flRight = (FrameLayout) rootView.findViewById(R.id.fl_right);
    if (flRight == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fl_right)));
    }

    FrameLayout flTitle = (FrameLayout) rootView.findViewById(R.id.fl_title);
    if (flTitle == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fl_title)));
    }

    FrameLayout netState = (FrameLayout) rootView.findViewById(R.id.net_state);
    if (netState == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.net_state)));
    }

    // These casts throw ClassCastException if a view with the ID exists but has another type, e.g.
    // a TextView under rightImage.
    ImageButton rightImage = (ImageButton) rootView.findViewById(R.id.rightImage);
    if (rightImage == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rightImage)));
    }

    TextView tvRight = (TextView) rootView.findViewById(R.id.tv_right);
    if (tvRight == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_right)));
    }

    TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
    if (tvTitle == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_title)));
    }

    View viewTitleLine = rootView.findViewById(R.id.view_title_line);
    if (viewTitleLine == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_title_line)));
    }

    // The root cast requires base_title's top element to be a LinearLayout.
    return new BaseTitleBinding((LinearLayout) rootView, flBack, flContent, flRight, flTitle,
        netState, rightImage, tvRight, tvTitle, viewTitleLine);
  }
}
