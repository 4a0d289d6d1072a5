/*
 * Wraps a view tree built from the recycler_item_my_type layout, with a LinearLayout root,
 * exposing an image view, a text view and the root itself as fields. Both inflate overloads create
 * the tree and pass it to bind, which resolves the children and fails with a NullPointerException
 * naming the first missing id.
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

public final class RecyclerItemMyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayout llItemMain;

  @NonNull
  public final AppCompatTextView scales;

  private RecyclerItemMyTypeBinding(@NonNull LinearLayout rootView,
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
  public static RecyclerItemMyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Adding to the parent happens
    // on the next lines, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_item_my_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMyTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: iv_select, then scales. The label lets a failed lookup skip
    // straight to building the error message, with id still set to the id that was not found.
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // llItemMain is the root itself, not a child, so it needs no lookup or null check. It always
      // refers to the same object that getRoot returns.
      LinearLayout llItemMain = (LinearLayout) rootView;

      id = R.id.scales;
      AppCompatTextView scales = rootView.findViewById(id);
      if (scales == null) {
        break missingId;
      }

      return new RecyclerItemMyTypeBinding((LinearLayout) rootView, ivSelect, llItemMain, scales);
    }
    // The resource name turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
