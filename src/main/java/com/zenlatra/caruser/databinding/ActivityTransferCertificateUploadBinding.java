/*
 * Binds the activity_transfer_certificate_upload layout, a LinearLayout root with ten required
 * views. These are an AppCompatButton and the LinearLayout llButton, two FrameLayouts, and six
 * ImageViews named in first and second pairs. Either inflate overload builds the tree and passes
 * it to bind. bind searches the ten IDs in a fixed order and builds the binding only if all are
 * present, otherwise it throws a NullPointerException naming the first missing one.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityTransferCertificateUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  /**
   * The camera, delete and next-user images are typed as plain ImageView, so any ImageView
   * subclass in the layout passes the casts in bind.
   */
  @NonNull
  public final ImageView firstCamera;

  @NonNull
  public final ImageView firstDelete;

  @NonNull
  public final FrameLayout fragmentFirstLayout;

  @NonNull
  public final FrameLayout fragmentSecondLayout;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final ImageView nextUserFirstImg;

  @NonNull
  public final ImageView nextUserSecondImg;

  @NonNull
  public final ImageView secondCamera;

  @NonNull
  public final ImageView secondDelete;

  /**
   * Six parameters share the ImageView type, so swapping two of them in the call from bind would
   * still compile; keep the argument order matched to this list.
   */
  private ActivityTransferCertificateUploadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton button, @NonNull ImageView firstCamera,
      @NonNull ImageView firstDelete, @NonNull FrameLayout fragmentFirstLayout,
      @NonNull FrameLayout fragmentSecondLayout, @NonNull LinearLayout llButton,
      @NonNull ImageView nextUserFirstImg, @NonNull ImageView nextUserSecondImg,
      @NonNull ImageView secondCamera, @NonNull ImageView secondDelete) {
    this.rootView = rootView;
    this.button = button;
    this.firstCamera = firstCamera;
    this.firstDelete = firstDelete;
    this.fragmentFirstLayout = fragmentFirstLayout;
    this.fragmentSecondLayout = fragmentSecondLayout;
    this.llButton = llButton;
    this.nextUserFirstImg = nextUserFirstImg;
    this.nextUserSecondImg = nextUserSecondImg;
    this.secondCamera = secondCamera;
    this.secondDelete = secondDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferCertificateUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferCertificateUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not the parent, is what bind receives; addView attaches it
    // on request, and a null parent with a true flag throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_transfer_certificate_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferCertificateUploadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent ID. If second_camera is missing, the eight IDs before it
    // are found and id becomes R.id.second_camera. The break then fires, the message ends with
    // id/second_camera, and second_delete is never searched.
    missingId: {
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.first_camera;
      ImageView firstCamera = (ImageView) rootView.findViewById(id);
      if (firstCamera == null) {
        break missingId;
      }

      id = R.id.first_delete;
      ImageView firstDelete = (ImageView) rootView.findViewById(id);
      if (firstDelete == null) {
        break missingId;
      }

      id = R.id.fragment_first_layout;
      FrameLayout fragmentFirstLayout = (FrameLayout) rootView.findViewById(id);
      if (fragmentFirstLayout == null) {
        break missingId;
      }

      id = R.id.fragment_second_layout;
      FrameLayout fragmentSecondLayout = (FrameLayout) rootView.findViewById(id);
      if (fragmentSecondLayout == null) {
        break missingId;
      }

      // ll_button is searched after both FrameLayouts, so a missing fragment layout is reported
      // before a missing button row.
      id = R.id.ll_button;
      LinearLayout llButton = (LinearLayout) rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.next_user_first_img;
      ImageView nextUserFirstImg = (ImageView) rootView.findViewById(id);
      if (nextUserFirstImg == null) {
        break missingId;
      }

      id = R.id.next_user_second_img;
      ImageView nextUserSecondImg = (ImageView) rootView.findViewById(id);
      if (nextUserSecondImg == null) {
        break missingId;
      }

      id = R.id.second_camera;
      ImageView secondCamera = (ImageView) rootView.findViewById(id);
      if (secondCamera == null) {
        break missingId;
      }

      id = R.id.second_delete;
      ImageView secondDelete = (ImageView) rootView.findViewById(id);
      if (secondDelete == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityTransferCertificateUploadBinding((LinearLayout) rootView, button,
          firstCamera, firstDelete, fragmentFirstLayout, fragmentSecondLayout, llButton,
          nextUserFirstImg, nextUserSecondImg, secondCamera, secondDelete);
    }
    // getResourceName converts the ID held at the break into its readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
