/*
 * Binds the activity_score_exchange layout: a LinearLayout root with eight AppCompatTextViews and
 * one LinearLayout, ll_task. inflate creates the tree and hands it to bind. bind checks nine ids
 * in turn and returns a fully populated instance, or throws a NullPointerException naming the
 * first id it could not find. All fields are final, so references stay fixed for the life of the
 * object.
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

public final class ActivityScoreExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnDetail, btnRule, btnScore and btnSign are typed as AppCompatTextView, so any listeners or
   * styling go on text views, not Button instances.
   */
  @NonNull
  public final AppCompatTextView btnDetail;

  @NonNull
  public final AppCompatTextView btnRule;

  @NonNull
  public final AppCompatTextView btnScore;

  @NonNull
  public final AppCompatTextView btnSign;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private; only bind creates instances, after confirming that each argument was found.
   */
  private ActivityScoreExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnDetail, @NonNull AppCompatTextView btnRule,
      @NonNull AppCompatTextView btnScore, @NonNull AppCompatTextView btnSign,
      @NonNull LinearLayout llTask, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tvScore,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnRule = btnRule;
    this.btnScore = btnScore;
    this.btnSign = btnSign;
    this.llTask = llTask;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params here; attaching is a separate step and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_score_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search so the catch-all throw below can name the failing view;
    // with tv_score and tv_time both absent, the message names tv_score.
    missingId: {
      id = R.id.btn_detail;
      AppCompatTextView btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_rule;
      AppCompatTextView btnRule = rootView.findViewById(id);
      if (btnRule == null) {
        break missingId;
      }

      id = R.id.btn_score;
      AppCompatTextView btnScore = rootView.findViewById(id);
      if (btnScore == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      AppCompatTextView btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = rootView.findViewById(id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, otherwise a ClassCastException is
      // thrown here.
      return new ActivityScoreExchangeBinding((LinearLayout) rootView, btnDetail, btnRule, btnScore,
          btnSign, llTask, tv1, tv2, tvScore, tvTime);
    }
    // getResourceName yields the package:type/entry form of the id and throws
    // Resources.NotFoundException for an id not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
