/*
 * Wraps a problem-list row whose root is a LinearLayout and exposes its content, nickname and
 * title text views and a circular icon as final fields. Callers get an instance from either
 * inflate overload or from bind on an existing view. Both inflate overloads end in bind, so every
 * lookup and the missing-view check happen in one place.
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
import com.zenlatra.caruser.view.circleview.CircleImageView;

public final class RecyclerItemProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final AppCompatTextView title;

  private RecyclerItemProblemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView content, @NonNull CircleImageView ivIcon,
      @NonNull AppCompatTextView nickname, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.ivIcon = ivIcon;
    this.nickname = nickname;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. attachToRoot
    // stays false so the call returns the inflated row rather than the parent, and the attach is
    // done separately below.
    View root = inflater.inflate(R.layout.recycler_item_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemProblemBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first miss, report its id.
    int id;
    // The four lookups run in this order and break out at the first null, so a row missing both
    // nickname and title reports only nickname.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.nickname;
      AppCompatTextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all four lookups succeeded.
      return new RecyclerItemProblemBinding((LinearLayout) rootView, content, ivIcon, nickname,
          title);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null, and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
