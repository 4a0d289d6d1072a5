/*
 * Binds a special-car row: a LinearLayout root holding a TagFlowLayout for labels, a content
 * LinearLayout and a more-image view. bind resolves the three children by id in that order and
 * returns a binding only when all of them exist. Otherwise it throws, naming the first missing id.
 * Both inflate overloads finish through bind.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class RecyclerItemSpecialCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the flow-layout library's TagFlowLayout, so the layout must declare that class or a
   * subclass under label_layout; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TagFlowLayout labelLayout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final AppCompatImageView onclickMore;

  private RecyclerItemSpecialCarBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout labelLayout, @NonNull LinearLayout layoutContent,
      @NonNull AppCompatImageView onclickMore) {
    this.rootView = rootView;
    this.labelLayout = labelLayout;
    this.layoutContent = layoutContent;
    this.onclickMore = onclickMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSpecialCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSpecialCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated row as the return value while parent supplies layout
    // parameters; addView below does the attach when requested.
    View root = inflater.inflate(R.layout.recycler_item_special_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSpecialCarBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first miss, report its id.
    int id;
    // Lookup stops at the first null, so a layout missing layout_content never checks
    // onclick_more, and the message names only layout_content.
    missingId: {
      id = R.id.label_layout;
      TagFlowLayout labelLayout = rootView.findViewById(id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.onclick_more;
      AppCompatImageView onclickMore = rootView.findViewById(id);
      if (onclickMore == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all three lookups succeeded.
      return new RecyclerItemSpecialCarBinding((LinearLayout) rootView, labelLayout, layoutContent,
          onclickMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
