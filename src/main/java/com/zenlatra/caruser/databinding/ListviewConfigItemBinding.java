/*
 * Gives typed access to the three child views of the listview_config_item layout, whose root is a
 * LinearLayout. Inflating through either inflate method ends in bind, which finds each child by id
 * in order and throws at the first absent one, so a returned object always holds non-null views.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.util.ListViewForScrollView;

public final class ListviewConfigItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewForScrollView listview;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvName;

  private ListviewConfigItemBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewForScrollView listview, @NonNull LinearLayout llName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.listview = listview;
    this.llName = llName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied against a container, and
    // the tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root; attaching happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listview_config_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewConfigItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup the break jumps past the return to the code below, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.listview;
      ListViewForScrollView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ListviewConfigItemBinding((LinearLayout) rootView, listview, llName, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
