/*
 * Gives typed access to the icon and name views of the recycler_item_car_loan layout, whose root
 * is a LinearLayout. The inflate overloads create the tree and hand its root to bind. bind looks
 * up both children, casts the root and stores all three references in final fields; it can also
 * wrap a view that was already inflated.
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

public final class RecyclerItemCarLoanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRecyclerIcon;

  @NonNull
  public final AppCompatTextView tvRecyclerName;

  private RecyclerItemCarLoanBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivRecyclerIcon, @NonNull AppCompatTextView tvRecyclerName) {
    this.rootView = rootView;
    this.ivRecyclerIcon = ivRecyclerIcon;
    this.tvRecyclerName = tvRecyclerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCarLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCarLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters. bind must receive the
    // item root, and an attached inflate would return the parent instead.
    View root = inflater.inflate(R.layout.recycler_item_car_loan, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCarLoanBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.iv_recycler_icon;
      AppCompatImageView ivRecyclerIcon = rootView.findViewById(id);
      if (ivRecyclerIcon == null) {
        break missingId;
      }

      id = R.id.tv_recycler_name;
      AppCompatTextView tvRecyclerName = rootView.findViewById(id);
      if (tvRecyclerName == null) {
        break missingId;
      }

      return new RecyclerItemCarLoanBinding((LinearLayout) rootView, ivRecyclerIcon,
          tvRecyclerName);
    }
    // If iv_recycler_icon is found but tv_recycler_name is not, id holds R.id.tv_recycler_name
    // here and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
