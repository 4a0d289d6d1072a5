/*
 * Binds the recycler_video_fall layout, a CardView root holding an ImageView, an inner
 * LinearLayout, a text view and a second image view, exposing each as a typed field. Inflation and
 * trees built elsewhere both end in bind, which looks up the four children in order, stops at the
 * first one missing and reports its resource name.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerVideoFallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final ImageView img;

  /**
   * The child with id root_view, not the layout root; callers wanting the CardView must use
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Typed as AppCompatImageView, so the layout's tv_menu view must be that class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvMenu;

  private RecyclerVideoFallBinding(@NonNull CardView rootView_, @NonNull ImageView img,
      @NonNull LinearLayout rootView, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatImageView tvMenu) {
    this.rootView_ = rootView_;
    this.img = img;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static RecyclerVideoFallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVideoFallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_video_fall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVideoFallBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The local is called rootView_ because the parameter already uses rootView; it lands in the
      // constructor's rootView slot, so the local and field names are swapped relative to each
      // other.
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      AppCompatImageView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      return new RecyclerVideoFallBinding((CardView) rootView, img, rootView_, tvContent, tvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
