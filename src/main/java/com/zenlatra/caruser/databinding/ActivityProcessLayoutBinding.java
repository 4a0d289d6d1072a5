/*
 * Binds the activity_process_layout tree: seven BaozhengJinView panels, a status list, a message
 * text view and a title section that gets its own ItemBaseTitleBinding. Inflating through either
 * overload ends in bind, which checks each id in a fixed order and builds the binding only when
 * every view is found. The title section is bound through ItemBaseTitleBinding.bind, so a fault
 * inside that section surfaces from that call rather than from the checks here.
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
import com.zenlatra.caruser.view.BaseShowView.BaozhengJinView;

public final class ActivityProcessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaozhengJinView bzjLayout;

  @NonNull
  public final BaozhengJinView djLayout;

  /**
   * Binding for an included section rather than a plain view: the section's root is found under
   * f_title, and ItemBaseTitleBinding resolves its children.
   */
  @NonNull
  public final ItemBaseTitleBinding fTitle;

  @NonNull
  public final BaozhengJinView hetongLayout;

  @NonNull
  public final AppCompatTextView noOrderMsg;

  @NonNull
  public final BaozhengJinView rzLayout;

  @NonNull
  public final BaozhengJinView spLayout;

  @NonNull
  public final RecyclerView topStatusView;

  @NonNull
  public final BaozhengJinView zjLayout;

  @NonNull
  public final BaozhengJinView zxLayout;

  private ActivityProcessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BaozhengJinView bzjLayout, @NonNull BaozhengJinView djLayout,
      @NonNull ItemBaseTitleBinding fTitle, @NonNull BaozhengJinView hetongLayout,
      @NonNull AppCompatTextView noOrderMsg, @NonNull BaozhengJinView rzLayout,
      @NonNull BaozhengJinView spLayout, @NonNull RecyclerView topStatusView,
      @NonNull BaozhengJinView zjLayout, @NonNull BaozhengJinView zxLayout) {
    this.rootView = rootView;
    this.bzjLayout = bzjLayout;
    this.djLayout = djLayout;
    this.fTitle = fTitle;
    this.hetongLayout = hetongLayout;
    this.noOrderMsg = noOrderMsg;
    this.rzLayout = rzLayout;
    this.spLayout = spLayout;
    this.topStatusView = topStatusView;
    this.zjLayout = zjLayout;
    this.zxLayout = zxLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the caller gets a detached tree and must add its root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view while still using the
    // parent for layout params.
    View root = inflater.inflate(R.layout.activity_process_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessLayoutBinding bind(@NonNull View rootView) {
    // Resolves each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The order of these blocks decides which id is reported when more than one is missing.
      id = R.id.bzj_layout;
      BaozhengJinView bzjLayout = rootView.findViewById(id);
      if (bzjLayout == null) {
        break missingId;
      }

      id = R.id.dj_layout;
      BaozhengJinView djLayout = rootView.findViewById(id);
      if (djLayout == null) {
        break missingId;
      }

      id = R.id.f_title;
      // Looked up as a plain View because only the nested binding needs the section's concrete
      // types.
      View fTitle = rootView.findViewById(id);
      if (fTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If one of those then fails, this nested
      // binding is dropped and the exception names the later id.
      ItemBaseTitleBinding binding_fTitle = ItemBaseTitleBinding.bind(fTitle);

      id = R.id.hetong_layout;
      BaozhengJinView hetongLayout = rootView.findViewById(id);
      if (hetongLayout == null) {
        break missingId;
      }

      id = R.id.no_order_msg;
      AppCompatTextView noOrderMsg = rootView.findViewById(id);
      if (noOrderMsg == null) {
        break missingId;
      }

      id = R.id.rz_layout;
      BaozhengJinView rzLayout = rootView.findViewById(id);
      if (rzLayout == null) {
        break missingId;
      }

      id = R.id.sp_layout;
      BaozhengJinView spLayout = rootView.findViewById(id);
      if (spLayout == null) {
        break missingId;
      }

      id = R.id.topStatusView;
      RecyclerView topStatusView = rootView.findViewById(id);
      if (topStatusView == null) {
        break missingId;
      }

      id = R.id.zj_layout;
      BaozhengJinView zjLayout = rootView.findViewById(id);
      if (zjLayout == null) {
        break missingId;
      }

      id = R.id.zx_layout;
      BaozhengJinView zxLayout = rootView.findViewById(id);
      if (zxLayout == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityProcessLayoutBinding((LinearLayout) rootView, bzjLayout, djLayout,
          binding_fTitle, hetongLayout, noOrderMsg, rzLayout, spLayout, topStatusView, zjLayout,
          zxLayout);
    }
    // The id left from the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
