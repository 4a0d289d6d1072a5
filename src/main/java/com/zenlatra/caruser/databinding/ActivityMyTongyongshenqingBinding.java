/*
 * Binds the activity_my_tongyongshenqing layout, a LinearLayout root with three AppCompatTextView
 * children and two LinearLayout children. The inflate overloads produce the view tree and delegate
 * to bind. bind resolves apply_notice, common_apply, match_key_apply, match_key_status and
 * other_apply in that order, returns a holder only when all five exist, and otherwise throws
 * before any holder is built.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ActivityMyTongyongshenqingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView applyNotice;

  @NonNull
  public final LinearLayout commonApply;

  @NonNull
  public final LinearLayout matchKeyApply;

  @NonNull
  public final AppCompatTextView matchKeyStatus;

  @NonNull
  public final AppCompatTextView otherApply;

  /**
   * Reachable only from bind, after all five lookups returned non-null views.
   */
  private ActivityMyTongyongshenqingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView applyNotice, @NonNull LinearLayout commonApply,
      @NonNull LinearLayout matchKeyApply, @NonNull AppCompatTextView matchKeyStatus,
      @NonNull AppCompatTextView otherApply) {
    this.rootView = rootView;
    this.applyNotice = applyNotice;
    this.commonApply = commonApply;
    this.matchKeyApply = matchKeyApply;
    this.matchKeyStatus = matchKeyStatus;
    this.otherApply = otherApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTongyongshenqingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params on the layout's root are dropped and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTongyongshenqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the following addView does it instead, and throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_my_tongyongshenqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTongyongshenqingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.apply_notice;
      AppCompatTextView applyNotice = rootView.findViewById(id);
      if (applyNotice == null) {
        break missingId;
      }

      id = R.id.common_apply;
      LinearLayout commonApply = rootView.findViewById(id);
      if (commonApply == null) {
        break missingId;
      }

      // Two LinearLayout lookups come in a row; if match_key_apply is absent, match_key_status and
      // other_apply are not searched at all.
      id = R.id.match_key_apply;
      LinearLayout matchKeyApply = rootView.findViewById(id);
      if (matchKeyApply == null) {
        break missingId;
      }

      id = R.id.match_key_status;
      AppCompatTextView matchKeyStatus = rootView.findViewById(id);
      if (matchKeyStatus == null) {
        break missingId;
      }

      id = R.id.other_apply;
      AppCompatTextView otherApply = rootView.findViewById(id);
      if (otherApply == null) {
        break missingId;
      }

      // Every local is non-null here; the cast still requires rootView itself to be a
      // LinearLayout, else ClassCastException.
      return new ActivityMyTongyongshenqingBinding((LinearLayout) rootView, applyNotice, commonApply,
          matchKeyApply, matchKeyStatus, otherApply);
    }
    // getResourceName gives the package:type/entry form, e.g. "Missing required view with ID:
    // com.zenlatra.caruser:id/other_apply".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so bind never yields a
    // partial holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
