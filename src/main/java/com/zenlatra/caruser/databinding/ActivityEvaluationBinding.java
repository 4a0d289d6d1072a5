/*
 * Holds typed references to the views of the activity_evaluation layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind searches that tree for thirteen required views and constructs the instance only when
 * all of them are found. A missing view ends binding with a NullPointerException naming its
 * resource. After construction every field is final, and getRoot returns the RelativeLayout the
 * layout is rooted at.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.circleview.CircleImageView;

public final class ActivityEvaluationBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to RelativeLayout, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText cwzyEdit;

  @NonNull
  public final TextView cwzyNickname;

  @NonNull
  public final RatingBar cwzyRate;

  @NonNull
  public final TextView cwzyScore;

  @NonNull
  public final LinearLayout fcLayout;

  @NonNull
  public final CircleImageView imgCwzy;

  @NonNull
  public final CircleImageView imgJcdw;

  @NonNull
  public final EditText jcdwEdit;

  @NonNull
  public final TextView jcdwNickname;

  @NonNull
  public final RatingBar jcdwRate;

  @NonNull
  public final TextView jcdwScore;

  @NonNull
  public final LinearLayout xsLayout;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityEvaluationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText cwzyEdit, @NonNull TextView cwzyNickname, @NonNull RatingBar cwzyRate,
      @NonNull TextView cwzyScore, @NonNull LinearLayout fcLayout,
      @NonNull CircleImageView imgCwzy, @NonNull CircleImageView imgJcdw,
      @NonNull EditText jcdwEdit, @NonNull TextView jcdwNickname, @NonNull RatingBar jcdwRate,
      @NonNull TextView jcdwScore, @NonNull LinearLayout xsLayout) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cwzyEdit = cwzyEdit;
    this.cwzyNickname = cwzyNickname;
    this.cwzyRate = cwzyRate;
    this.cwzyScore = cwzyScore;
    this.fcLayout = fcLayout;
    this.imgCwzy = imgCwzy;
    this.imgJcdw = imgJcdw;
    this.jcdwEdit = jcdwEdit;
    this.jcdwNickname = jcdwNickname;
    this.jcdwRate = jcdwRate;
    this.jcdwScore = jcdwScore;
    this.xsLayout = xsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true, inflate would return the
    // parent instead of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_evaluation, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block and skips the return, so control reaches the throw
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.btn_commit;
      // findViewById searches rootView and all of its descendants, and returns null when no view
      // has the id.
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cwzy_edit;
      EditText cwzyEdit = rootView.findViewById(id);
      if (cwzyEdit == null) {
        break missingId;
      }

      id = R.id.cwzy_nickname;
      TextView cwzyNickname = rootView.findViewById(id);
      if (cwzyNickname == null) {
        break missingId;
      }

      id = R.id.cwzy_rate;
      RatingBar cwzyRate = rootView.findViewById(id);
      if (cwzyRate == null) {
        break missingId;
      }

      id = R.id.cwzy_score;
      TextView cwzyScore = rootView.findViewById(id);
      if (cwzyScore == null) {
        break missingId;
      }

      id = R.id.fc_layout;
      LinearLayout fcLayout = rootView.findViewById(id);
      if (fcLayout == null) {
        break missingId;
      }

      id = R.id.img_cwzy;
      CircleImageView imgCwzy = rootView.findViewById(id);
      if (imgCwzy == null) {
        break missingId;
      }

      id = R.id.img_jcdw;
      CircleImageView imgJcdw = rootView.findViewById(id);
      if (imgJcdw == null) {
        break missingId;
      }

      id = R.id.jcdw_edit;
      EditText jcdwEdit = rootView.findViewById(id);
      if (jcdwEdit == null) {
        break missingId;
      }

      id = R.id.jcdw_nickname;
      TextView jcdwNickname = rootView.findViewById(id);
      if (jcdwNickname == null) {
        break missingId;
      }

      id = R.id.jcdw_rate;
      RatingBar jcdwRate = rootView.findViewById(id);
      if (jcdwRate == null) {
        break missingId;
      }

      id = R.id.jcdw_score;
      TextView jcdwScore = rootView.findViewById(id);
      if (jcdwScore == null) {
        break missingId;
      }

      id = R.id.xs_layout;
      LinearLayout xsLayout = rootView.findViewById(id);
      if (xsLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a RelativeLayout
      // fails here with ClassCastException rather than a missing-view error.
      return new ActivityEvaluationBinding((RelativeLayout) rootView, btnCommit, cwzyEdit,
          cwzyNickname, cwzyRate, cwzyScore, fcLayout, imgCwzy, imgJcdw, jcdwEdit, jcdwNickname,
          jcdwRate, jcdwScore, xsLayout);
    }
    // For example, if img_jcdw is absent, the lookups through img_cwzy succeed and id stops at
    // R.id.img_jcdw. getResourceName then yields the full name in the form package:id/img_jcdw,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
