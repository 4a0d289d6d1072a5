/*
 * Holds typed references to the views of the pop_shaixuan layout, whose root is a ScrollView:
 * three MyGridView instances and three TextViews. Callers use inflate to build the layout or bind
 * for an existing tree. Either way, bind resolves all six views by ID before constructing the
 * object, so no field is left null.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.gridview.MyGridView;

public final class PopShaixuanBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyGridView gvShaixuan;

  @NonNull
  public final MyGridView gvType;

  @NonNull
  public final MyGridView gvYuegong;

  @NonNull
  public final TextView tvCacel;

  @NonNull
  public final TextView tvCheyuan;

  @NonNull
  public final TextView tvSure;

  private PopShaixuanBinding(@NonNull ScrollView rootView, @NonNull MyGridView gvShaixuan,
      @NonNull MyGridView gvType, @NonNull MyGridView gvYuegong, @NonNull TextView tvCacel,
      @NonNull TextView tvCheyuan, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.gvShaixuan = gvShaixuan;
    this.gvType = gvType;
    this.gvYuegong = gvYuegong;
    this.tvCacel = tvCacel;
    this.tvCheyuan = tvCheyuan;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShaixuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShaixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_shaixuan, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShaixuanBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // findViewById searches rootView and its descendants. The first null result breaks to the
    // throw below with id left at that view's ID, and every later lookup is skipped.
    missingId: {
      id = R.id.gv_shaixuan;
      MyGridView gvShaixuan = rootView.findViewById(id);
      if (gvShaixuan == null) {
        break missingId;
      }

      id = R.id.gv_type;
      MyGridView gvType = rootView.findViewById(id);
      if (gvType == null) {
        break missingId;
      }

      id = R.id.gv_yuegong;
      MyGridView gvYuegong = rootView.findViewById(id);
      if (gvYuegong == null) {
        break missingId;
      }

      id = R.id.tv_cacel;
      TextView tvCacel = rootView.findViewById(id);
      if (tvCacel == null) {
        break missingId;
      }

      id = R.id.tv_cheyuan;
      TextView tvCheyuan = rootView.findViewById(id);
      if (tvCheyuan == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The object is constructed only once all six lookups succeed. The cast to ScrollView throws
      // ClassCastException if the bound root is some other type.
      return new PopShaixuanBinding((ScrollView) rootView, gvShaixuan, gvType, gvYuegong, tvCacel,
          tvCheyuan, tvSure);
    }
    // getResourceName converts the saved ID into its full resource name, in package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
