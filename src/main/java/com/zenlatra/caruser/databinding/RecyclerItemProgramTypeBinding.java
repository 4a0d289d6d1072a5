/*
 * Binds a program-type row whose root LinearLayout also serves as the llItemMain field, alongside
 * a selection image and a scales text view. bind looks up the two children by id and reuses the
 * root directly for llItemMain. If a child is missing, it throws with the resource name of the
 * first one it cannot find.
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

public final class RecyclerItemProgramTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayout llItemMain;

  @NonNull
  public final AppCompatTextView scales;

  private RecyclerItemProgramTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull LinearLayout llItemMain,
      @NonNull AppCompatTextView scales) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llItemMain = llItemMain;
    this.scales = scales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemProgramTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemProgramTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the row, not parent, is returned; when requested, the attach
    // happens through addView below.
    View root = inflater.inflate(R.layout.recycler_item_program_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemProgramTypeBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first miss, report its id.
    int id;
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // No lookup is needed because llItemMain is the root itself, so it and getRoot() return the
      // same object. Any listener or state set on one is visible through the other.
      LinearLayout llItemMain = (LinearLayout) rootView;

      id = R.id.scales;
      AppCompatTextView scales = rootView.findViewById(id);
      if (scales == null) {
        break missingId;
      }

      return new RecyclerItemProgramTypeBinding((LinearLayout) rootView, ivSelect, llItemMain,
          scales);
    }
    // If iv_select is missing, id still holds its value, so scales is never checked and only
    // iv_select appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
