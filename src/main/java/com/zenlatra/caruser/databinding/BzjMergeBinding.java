/*
 * Binds bzj_merge, a LinearLayout containing two RecyclerViews and a title text view. The outer
 * layout is exposed twice: as getRoot() and as allLayout. Both inflate overloads produce a
 * detached or attached tree and pass it to bind, which resolves the lists and the title once.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class BzjMergeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; no separate lookup is made for it.
   */
  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final RecyclerView imgRecycle;

  @NonNull
  public final RecyclerView textRecycle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BzjMergeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allLayout,
      @NonNull RecyclerView imgRecycle, @NonNull RecyclerView textRecycle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.imgRecycle = imgRecycle;
    this.textRecycle = textRecycle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzjMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzjMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated as an ordinary layout with its own LinearLayout root, not added child by child into
    // the parent, so the one-argument overload works without a container.
    View root = inflater.inflate(R.layout.bzj_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzjMergeBinding bind(@NonNull View rootView) {
    // The root view doubles as the outer layout
    LinearLayout allLayout = (LinearLayout) rootView;

    RecyclerView imgRecycle = (RecyclerView) rootView.findViewById(R.id.img_recycle);
    if (imgRecycle == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.img_recycle)));
    }

    RecyclerView textRecycle = (RecyclerView) rootView.findViewById(R.id.text_recycle);
    if (textRecycle == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_recycle)));
    }

    // R.id.tv_title is also bound by BaseTitleBinding, where it is a TextView. Here it must be an
    // AppCompatTextView, and only this tree is searched.
    AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(R.id.tv_title);
    if (tvTitle == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_title)));
    }

    return new BzjMergeBinding((LinearLayout) rootView, allLayout, imgRecycle, textRecycle, tvTitle);
  }
}
