/*
 * Binds the activity_identity_attest layout, whose root is a FrameLayout, to twenty-five child
 * views: image views, text views, linear layouts, one button and one relative layout. inflate
 * produces the view tree and passes it to bind. bind walks a fixed list of ids beneath the root
 * and either returns a holder with every view set or throws, naming the first id not found. Every
 * field is public and final, so callers read the views directly. getRoot returns the FrameLayout
 * given to bind.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityIdentityAttestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView authorizationImg;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final ImageView driverSlicensePositive;

  @NonNull
  public final LinearLayout iconAuthorization;

  @NonNull
  public final LinearLayout iconBack;

  @NonNull
  public final LinearLayout iconDriver;

  @NonNull
  public final LinearLayout iconId;

  @NonNull
  public final LinearLayout iconSign;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final ImageView imageAuthorization;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageDriver;

  @NonNull
  public final ImageView imageSign;

  @NonNull
  public final TextView khHuji;

  @NonNull
  public final TextView khName;

  @NonNull
  public final TextView khNumber;

  @NonNull
  public final TextView khSex;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llDriver;

  @NonNull
  public final LinearLayout llIdPositive;

  @NonNull
  public final RelativeLayout rIdPositive;

  @NonNull
  public final ImageView signImg;

  @NonNull
  public final TextView tvTextChange;

  @NonNull
  public final TextView wtzfDownload;

  /**
   * Twenty-six parameters, with bind passing the root first and then the views in its lookup
   * order. Many of them share a type: ImageView, LinearLayout and TextView each appear several
   * times. Swapping two same-typed arguments in the call below still compiles, but silently wires
   * a field to the wrong view.
   */
  private ActivityIdentityAttestBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView authorizationImg, @NonNull Button btnCommit,
      @NonNull LinearLayout downloadLayout, @NonNull ImageView driverSlicensePositive,
      @NonNull LinearLayout iconAuthorization, @NonNull LinearLayout iconBack,
      @NonNull LinearLayout iconDriver, @NonNull LinearLayout iconId,
      @NonNull LinearLayout iconSign, @NonNull ImageView idBack,
      @NonNull ImageView imageAuthorization, @NonNull ImageView imageBack,
      @NonNull ImageView imageDriver, @NonNull ImageView imageSign, @NonNull TextView khHuji,
      @NonNull TextView khName, @NonNull TextView khNumber, @NonNull TextView khSex,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llDriver,
      @NonNull LinearLayout llIdPositive, @NonNull RelativeLayout rIdPositive,
      @NonNull ImageView signImg, @NonNull TextView tvTextChange,
      @NonNull TextView wtzfDownload) {
    // Each assignment stores the reference as given. The holder and the view tree share the same
    // view objects.
    this.rootView = rootView;
    this.authorizationImg = authorizationImg;
    this.btnCommit = btnCommit;
    this.downloadLayout = downloadLayout;
    this.driverSlicensePositive = driverSlicensePositive;
    this.iconAuthorization = iconAuthorization;
    this.iconBack = iconBack;
    this.iconDriver = iconDriver;
    this.iconId = iconId;
    this.iconSign = iconSign;
    this.idBack = idBack;
    this.imageAuthorization = imageAuthorization;
    this.imageBack = imageBack;
    this.imageDriver = imageDriver;
    this.imageSign = imageSign;
    this.khHuji = khHuji;
    this.khName = khName;
    this.khNumber = khNumber;
    this.khSex = khSex;
    this.llBack = llBack;
    this.llDriver = llDriver;
    this.llIdPositive = llIdPositive;
    this.rIdPositive = rIdPositive;
    this.signImg = signImg;
    this.tvTextChange = tvTextChange;
    this.wtzfDownload = wtzfDownload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityAttestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityAttestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it. The addView below does the attaching, and only when attachToParent is true. In
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_identity_attest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityAttestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow id name order from authorization_img to wtzf_download. The first null breaks
    // to the throw with id unchanged. For example, if btn_commit and kh_name are both missing, the
    // break at btn_commit leaves id there, and kh_name is never looked up.
    missingId: {
      id = R.id.authorization_img;
      // findViewById is generic, so the result is cast to ImageView on assignment. A view with
      // this id but of an unrelated type throws ClassCastException here instead of taking the
      // missing-view path.
      ImageView authorizationImg = rootView.findViewById(id);
      if (authorizationImg == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      // The only Button lookup. Its type must match, just as for the other typed lookups.
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.download_layout;
      LinearLayout downloadLayout = rootView.findViewById(id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.driver_slicense_positive;
      ImageView driverSlicensePositive = rootView.findViewById(id);
      if (driverSlicensePositive == null) {
        break missingId;
      }

      id = R.id.icon_authorization;
      LinearLayout iconAuthorization = rootView.findViewById(id);
      if (iconAuthorization == null) {
        break missingId;
      }

      id = R.id.icon_back;
      LinearLayout iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_driver;
      LinearLayout iconDriver = rootView.findViewById(id);
      if (iconDriver == null) {
        break missingId;
      }

      id = R.id.icon_id;
      LinearLayout iconId = rootView.findViewById(id);
      if (iconId == null) {
        break missingId;
      }

      id = R.id.icon_sign;
      LinearLayout iconSign = rootView.findViewById(id);
      if (iconSign == null) {
        break missingId;
      }

      id = R.id.id_back;
      ImageView idBack = rootView.findViewById(id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.image_authorization;
      ImageView imageAuthorization = rootView.findViewById(id);
      if (imageAuthorization == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_driver;
      ImageView imageDriver = rootView.findViewById(id);
      if (imageDriver == null) {
        break missingId;
      }

      id = R.id.image_sign;
      ImageView imageSign = rootView.findViewById(id);
      if (imageSign == null) {
        break missingId;
      }

      // The next four lookups all expect TextView, so the four ids must belong to text-capable
      // views in the layout.
      id = R.id.kh_huji;
      TextView khHuji = rootView.findViewById(id);
      if (khHuji == null) {
        break missingId;
      }

      id = R.id.kh_name;
      TextView khName = rootView.findViewById(id);
      if (khName == null) {
        break missingId;
      }

      id = R.id.kh_number;
      TextView khNumber = rootView.findViewById(id);
      if (khNumber == null) {
        break missingId;
      }

      id = R.id.kh_sex;
      TextView khSex = rootView.findViewById(id);
      if (khSex == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_driver;
      LinearLayout llDriver = rootView.findViewById(id);
      if (llDriver == null) {
        break missingId;
      }

      id = R.id.ll_id_positive;
      LinearLayout llIdPositive = rootView.findViewById(id);
      if (llIdPositive == null) {
        break missingId;
      }

      id = R.id.r_id_positive;
      // The only RelativeLayout in the binding. A differently typed view under r_id_positive fails
      // at this assignment.
      RelativeLayout rIdPositive = rootView.findViewById(id);
      if (rIdPositive == null) {
        break missingId;
      }

      id = R.id.sign_img;
      ImageView signImg = rootView.findViewById(id);
      if (signImg == null) {
        break missingId;
      }

      id = R.id.tv_text_change;
      TextView tvTextChange = rootView.findViewById(id);
      if (tvTextChange == null) {
        break missingId;
      }

      id = R.id.wtzf_download;
      TextView wtzfDownload = rootView.findViewById(id);
      if (wtzfDownload == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout. Any other root type makes this cast throw, even
      // after all twenty-five lookups succeeded.
      return new ActivityIdentityAttestBinding((FrameLayout) rootView, authorizationImg, btnCommit,
          downloadLayout, driverSlicensePositive, iconAuthorization, iconBack, iconDriver, iconId,
          iconSign, idBack, imageAuthorization, imageBack, imageDriver, imageSign, khHuji, khName,
          khNumber, khSex, llBack, llDriver, llIdPositive, rIdPositive, signImg, tvTextChange,
          wtzfDownload);
    }
    // getResourceName resolves the id of the failed lookup to its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
