/*
 * Gives typed access to the nine views in activity_replace_car: one commit button, four
 * RelativeLayouts and four TextViews. inflate creates the tree and calls bind, which looks up each
 * view by id. The instance is built only when all nine are found, so every public field is
 * non-null once an instance exists.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityReplaceCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final RelativeLayout rlCarColor;

  @NonNull
  public final RelativeLayout rlCarColorIn;

  @NonNull
  public final RelativeLayout rlCarPinpai;

  @NonNull
  public final RelativeLayout rlChexing;

  @NonNull
  public final TextView tvCheshenyanse;

  @NonNull
  public final TextView tvChexing;

  @NonNull
  public final TextView tvNeishiyanse;

  @NonNull
  public final TextView tvPinpai;

  /**
   * Several parameters share a type (four RelativeLayouts, four TextViews), so swapped arguments
   * would still compile; the order must match the call in bind.
   */
  private ActivityReplaceCarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull RelativeLayout rlCarColor,
      @NonNull RelativeLayout rlCarColorIn, @NonNull RelativeLayout rlCarPinpai,
      @NonNull RelativeLayout rlChexing, @NonNull TextView tvCheshenyanse,
      @NonNull TextView tvChexing, @NonNull TextView tvNeishiyanse, @NonNull TextView tvPinpai) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.rlCarColor = rlCarColor;
    this.rlCarColorIn = rlCarColorIn;
    this.rlCarPinpai = rlCarPinpai;
    this.rlChexing = rlChexing;
    this.tvCheshenyanse = tvCheshenyanse;
    this.tvChexing = tvChexing;
    this.tvNeishiyanse = tvNeishiyanse;
    this.tvPinpai = tvPinpai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceCarBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; without a parent, the root's layout_ attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since with attaching it would return parent rather than this
    // layout's root, which bind must receive.
    View root = inflater.inflate(R.layout.activity_replace_car, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the view is added before bind checks
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceCarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the lookup in progress, so after a break it names the missing view. The
    // alphabetical order of lookups decides which id is reported if several are absent.
    missingId: {
      id = R.id.btn_commit;
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.rl_car_color;
      RelativeLayout rlCarColor = rootView.findViewById(id);
      if (rlCarColor == null) {
        break missingId;
      }

      id = R.id.rl_car_color_in;
      RelativeLayout rlCarColorIn = rootView.findViewById(id);
      if (rlCarColorIn == null) {
        break missingId;
      }

      id = R.id.rl_car_pinpai;
      RelativeLayout rlCarPinpai = rootView.findViewById(id);
      if (rlCarPinpai == null) {
        break missingId;
      }

      id = R.id.rl_chexing;
      RelativeLayout rlChexing = rootView.findViewById(id);
      if (rlChexing == null) {
        break missingId;
      }

      id = R.id.tv_cheshenyanse;
      TextView tvCheshenyanse = rootView.findViewById(id);
      if (tvCheshenyanse == null) {
        break missingId;
      }

      id = R.id.tv_chexing;
      TextView tvChexing = rootView.findViewById(id);
      if (tvChexing == null) {
        break missingId;
      }

      id = R.id.tv_neishiyanse;
      TextView tvNeishiyanse = rootView.findViewById(id);
      if (tvNeishiyanse == null) {
        break missingId;
      }

      id = R.id.tv_pinpai;
      TextView tvPinpai = rootView.findViewById(id);
      if (tvPinpai == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast expects a LinearLayout root and
      // throws ClassCastException otherwise.
      return new ActivityReplaceCarBinding((LinearLayout) rootView, btnCommit, rlCarColor,
          rlCarColorIn, rlCarPinpai, rlChexing, tvCheshenyanse, tvChexing, tvNeishiyanse,
          tvPinpai);
    }
    // Example: with rl_chexing absent, id equals R.id.rl_chexing here and the message ends with
    // package:id/rl_chexing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
