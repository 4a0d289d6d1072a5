/*
 * Binds the additional layout, which is inflated straight into a caller-supplied parent rather
 * than into a root of its own. inflate adds the layout's views to parent and then binds parent
 * itself. As a result, getRoot returns that parent, and the seven views are searched for anywhere
 * beneath it. bind looks up image, imgRight, llTitle, llVideo, preview, title and videoImageSpouse
 * in that order and throws naming the first missing id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class AdditionalBinding implements ViewBinding {
  /**
   * Typed as plain View, because the root is whatever container the layout was inflated into, not
   * a view from the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final FrameLayout preview;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView videoImageSpouse;

  private AdditionalBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull ImageView imgRight, @NonNull LinearLayout llTitle, @NonNull LinearLayout llVideo,
      @NonNull FrameLayout preview, @NonNull TextView title, @NonNull ImageView videoImageSpouse) {
    this.rootView = rootView;
    this.image = image;
    this.imgRight = imgRight;
    this.llTitle = llTitle;
    this.llVideo = llVideo;
    this.preview = preview;
    this.title = title;
    this.videoImageSpouse = videoImageSpouse;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, and it requires a parent because the inflated views are
   * attached into it; since the annotation is not enforced at runtime, null is checked explicitly.
   */
  @NonNull
  public static AdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views join parent before binding.
    // Calling this twice with the same parent adds a second copy, and lookups then return
    // whichever match findViewById reaches first.
    inflater.inflate(R.layout.additional, parent);
    // Binds parent, not the inflated view, so the binding's root is the caller's container.
    return bind(parent);
  }

  /**
   * Accepts any View as root and never casts it, so it works with a parent of any type that holds
   * these ids.
   */
  @NonNull
  public static AdditionalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.preview;
      FrameLayout preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_image_spouse;
      ImageView videoImageSpouse = rootView.findViewById(id);
      if (videoImageSpouse == null) {
        break missingId;
      }

      // rootView is stored uncast, matching the View-typed root field.
      return new AdditionalBinding(rootView, image, imgRight, llTitle, llVideo, preview, title,
          videoImageSpouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
