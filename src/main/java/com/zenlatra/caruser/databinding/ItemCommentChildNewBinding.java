/*
 * Wraps the item_comment_child_new layout, whose root is itself the only TextView, so rootView and
 * commentTv hold the same object. The inflate methods build the view tree and pass it to bind,
 * which does no ID lookup and only casts the root; bind can also be called directly on a view that
 * already exists.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class ItemCommentChildNewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView commentTv;

  private ItemCommentChildNewBinding(@NonNull TextView rootView, @NonNull TextView commentTv) {
    this.rootView = rootView;
    this.commentTv = commentTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.item_comment_child_new, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentChildNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or this cast throws ClassCastException.
    TextView commentTv = (TextView) rootView;

    return new ItemCommentChildNewBinding((TextView) rootView, commentTv);
  }
}
