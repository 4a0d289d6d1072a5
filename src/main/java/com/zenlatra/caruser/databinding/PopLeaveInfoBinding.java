/*
 * Binds the pop_leave_info view tree to seven typed references, one of which is itself a nested
 * binding for the view_agree subtree. inflate creates the tree without attaching it, attaches it
 * by hand when asked, then calls bind. bind looks up each id in order and fails on the first view
 * that is absent. The included subtree is resolved as a plain View and handed to
 * ViewAgreeBinding.bind before the outer binding is built.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.sortListView.ClearEditText;

public final class PopLeaveInfoBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to LinearLayout. It is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final ClearEditText etContractorPhone;

  @NonNull
  public final TextView selectCity;

  @NonNull
  public final TextView selectCx;

  @NonNull
  public final AppCompatTextView tvShopName;

  /**
   * Unlike the other fields, this is a binding object rather than a view, built from the view
   * found under view_agree.
   */
  @NonNull
  public final ViewAgreeBinding viewAgree;

  private PopLeaveInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit,
      @NonNull AppCompatImageView cancel, @NonNull ClearEditText etContractorPhone,
      @NonNull TextView selectCity, @NonNull TextView selectCx,
      @NonNull AppCompatTextView tvShopName, @NonNull ViewAgreeBinding viewAgree) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cancel = cancel;
    this.etContractorPhone = etContractorPhone;
    this.selectCity = selectCity;
    this.selectCx = selectCx;
    this.tvShopName = tvShopName;
    this.viewAgree = viewAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLeaveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLeaveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return this layout's root, which is
    // what bind must search.
    View root = inflater.inflate(R.layout.pop_leave_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLeaveInfoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The lookup order below decides which id is reported when several views are absent.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.et_contractor_phone;
      ClearEditText etContractorPhone = rootView.findViewById(id);
      if (etContractorPhone == null) {
        break missingId;
      }

      id = R.id.select_city;
      TextView selectCity = rootView.findViewById(id);
      if (selectCity == null) {
        break missingId;
      }

      id = R.id.select_cx;
      TextView selectCx = rootView.findViewById(id);
      if (selectCx == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      AppCompatTextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.view_agree;
      // Fetched as a plain View and null-checked here, so a missing include is reported with this
      // class's own message.
      View viewAgree = rootView.findViewById(id);
      if (viewAgree == null) {
        break missingId;
      }
      // Binding of the included subtree is delegated, using the found view as that binding's root.
      // It runs only after the six earlier lookups have succeeded.
      ViewAgreeBinding binding_viewAgree = ViewAgreeBinding.bind(viewAgree);

      // The cast needs a LinearLayout root; any other type fails with ClassCastException.
      return new PopLeaveInfoBinding((LinearLayout) rootView, btnCommit, cancel, etContractorPhone,
          selectCity, selectCx, tvShopName, binding_viewAgree);
    }
    // If btn_commit is found but cancel is not, id holds R.id.cancel at this point, and
    // getResourceName turns it into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
