/*
 * Holds typed references to the four text views of layout recycler_item_final_name under a
 * LinearLayout root. The inflate overloads create the tree and hand it to bind. bind finds each
 * child by id and constructs the binding only when none is missing. The only state is the final
 * view references set once in the constructor.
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

public final class RecyclerItemFinalNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView processName;

  @NonNull
  public final AppCompatTextView processPrice;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView typeName;

  private RecyclerItemFinalNameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView processName, @NonNull AppCompatTextView processPrice,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView typeName) {
    this.rootView = rootView;
    this.processName = processName;
    this.processPrice = processPrice;
    this.tvStatus = tvStatus;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFinalNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFinalNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added explicitly,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_item_final_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFinalNameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // findViewById searches the root and its descendants. The first of the four ids to come back
    // null ends the block and is reported; for example, a missing tv_status leaves id set to
    // R.id.tv_status.
    missingId: {
      id = R.id.process_name;
      AppCompatTextView processName = rootView.findViewById(id);
      if (processName == null) {
        break missingId;
      }

      id = R.id.process_price;
      AppCompatTextView processPrice = rootView.findViewById(id);
      if (processPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.type_name;
      AppCompatTextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      return new RecyclerItemFinalNameBinding((LinearLayout) rootView, processName, processPrice,
          tvStatus, typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
