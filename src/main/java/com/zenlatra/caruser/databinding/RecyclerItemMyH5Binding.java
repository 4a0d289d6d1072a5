/*
 * Binds one recycler_item_my_h5 row: a LinearLayout root, exposed also as llItemMain, and a single
 * text view. inflate creates the row and forwards to bind, which takes llItemMain from the root
 * and then requires tv_left, throwing with its resource name if it is absent.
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

public final class RecyclerItemMyH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemMain;

  @NonNull
  public final AppCompatTextView tvLeft;

  private RecyclerItemMyH5Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemMain, @NonNull AppCompatTextView tvLeft) {
    this.rootView = rootView;
    this.llItemMain = llItemMain;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMyH5Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMyH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below runs on parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_my_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMyH5Binding bind(@NonNull View rootView) {
    // The root layout itself is the main item container
    LinearLayout llItemMain = (LinearLayout) rootView;

    int id;
    missingId: {
      // tv_left is the only lookup, so it is the only id the exception can ever report.
      id = R.id.tv_left;
      AppCompatTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      // rootView and llItemMain are the same object, so getRoot() and llItemMain are
      // interchangeable.
      return new RecyclerItemMyH5Binding((LinearLayout) rootView, llItemMain, tvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
