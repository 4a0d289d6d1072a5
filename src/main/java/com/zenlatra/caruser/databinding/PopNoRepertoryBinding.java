/*
 * Binds the pop_no_repertory view tree to three typed child views. inflate creates the tree
 * detached, attaches it to the parent only on request, then calls bind. bind resolves the three
 * ids in order and throws, naming the first one it cannot find.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class PopNoRepertoryBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout, and is returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopNoRepertoryBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView cancel,
      @NonNull LinearLayout llWechat, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.llWechat = llWechat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNoRepertoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNoRepertoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns this layout's root for bind instead of
    // the parent.
    View root = inflater.inflate(R.layout.pop_no_repertory, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNoRepertoryBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // id is set before each search, so a break always leaves it holding the id that failed.
    missingId: {
      id = R.id.cancel;
      AppCompatImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException.
      return new PopNoRepertoryBinding((LinearLayout) rootView, cancel, llWechat, tvTitle);
    }
    // If cancel is found but ll_wechat is not, id holds R.id.ll_wechat, which getResourceName
    // turns into the text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
