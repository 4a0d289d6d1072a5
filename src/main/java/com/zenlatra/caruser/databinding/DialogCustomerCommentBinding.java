/*
 * Gives typed access to the five required views of the comment sheet layout, which has a
 * LinearLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks the views up in a fixed order and stops at the first one absent, throwing a
 * NullPointerException whose message carries that view's resource name. Callers keep the returned
 * holder and reach the views through its fields.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

/**
 * Binding for dialog_customer_comment, the comment sheet of a video: count, close, list, loading
 * sign and the tap-to-comment line.
 */
public final class DialogCustomerCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ImageView ivShapeLoading;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final TextView tvCount;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogCustomerCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView commentText, @NonNull ImageView ivShapeLoading,
      @NonNull RecyclerView recyclerComment, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commentText = commentText;
    this.ivShapeLoading = ivShapeLoading;
    this.recyclerComment = recyclerComment;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so layout params come from parent. Attaching is a separate
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_customer_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup even though findViewById is given the constant itself,
      // so that on a break it names the view that was not found.
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = rootView.findViewById(R.id.commentText);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.iv_shape_loading;
      ImageView ivShapeLoading = rootView.findViewById(R.id.iv_shape_loading);
      if (ivShapeLoading == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView recyclerComment = rootView.findViewById(R.id.recycler_comment);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      // The cast means the layout's root must be a LinearLayout, or this throws
      // ClassCastException.
      return new DialogCustomerCommentBinding((LinearLayout) rootView, cancel, commentText,
          ivShapeLoading, recyclerComment, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
