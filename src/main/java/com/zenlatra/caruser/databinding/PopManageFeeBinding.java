/*
 * Binds the pop_manage_fee view tree to four typed child views. inflate creates the tree
 * unattached, adds it to the parent only on request, then calls bind. bind resolves each id in a
 * fixed order, builds the binding on success, and throws naming the first id it could not find.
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

public final class PopManageFeeBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout, and is returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvRedContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopManageFeeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView cancel,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvRedContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tvContent = tvContent;
    this.tvRedContent = tvRedContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopManageFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopManageFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root rather than the parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.pop_manage_fee, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopManageFeeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // id is reassigned before each search, so it always holds the id being tried when a break
    // leaves the block.
    missingId: {
      id = R.id.cancel;
      AppCompatImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_red_content;
      AppCompatTextView tvRedContent = rootView.findViewById(id);
      if (tvRedContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Three arguments share the type AppCompatTextView, so the compiler would not catch two of
      // them swapped. Their order must match the constructor's parameters.
      return new PopManageFeeBinding((LinearLayout) rootView, cancel, tvContent, tvRedContent,
          tvTitle);
    }
    // If cancel and tv_content are found but tv_red_content is not, id holds R.id.tv_red_content
    // here, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
