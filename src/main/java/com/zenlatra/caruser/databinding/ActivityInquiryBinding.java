/*
 * Wraps an inflated activity_inquiry view tree in an object whose final fields hold ten looked-up
 * child views plus a ViewAgreeBinding for the view_agree child, so callers need no repeated
 * findViewById calls. Instances come only from bind, because the constructor is private; both
 * inflate overloads build the tree and then hand its root to bind. bind resolves each ID in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that ID. The root must be a LinearLayout, since bind casts it to that type.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.roundView.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityInquiryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which returns it
   * typed as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final TextView cxName;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final TextView guidePrice;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final LinearLayout llAddCar;

  @NonNull
  public final LinearLayout llHasCar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout swipeLy;

  /**
   * Holds a binding object for the view_agree child rather than the View itself, so that child's
   * own views are reached through this nested binding.
   */
  @NonNull
  public final ViewAgreeBinding viewAgree;

  private ActivityInquiryBinding(@NonNull LinearLayout rootView, @NonNull TextView brandName,
      @NonNull AppCompatButton btnCommit, @NonNull TextView cxName,
      @NonNull AppCompatEditText editPhone, @NonNull TextView guidePrice,
      @NonNull RoundImageView ivImage, @NonNull LinearLayout llAddCar,
      @NonNull LinearLayout llHasCar, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout swipeLy, @NonNull ViewAgreeBinding viewAgree) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.btnCommit = btnCommit;
    this.cxName = cxName;
    this.editPhone = editPhone;
    this.guidePrice = guidePrice;
    this.ivImage = ivImage;
    this.llAddCar = llAddCar;
    this.llHasCar = llHasCar;
    this.recycler = recycler;
    this.swipeLy = swipeLy;
    this.viewAgree = viewAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root that match
    // it; false keeps the root detached here, and any attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_inquiry, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so a break out of this labelled block
    // leaves id set to the ID that was not found. For example, if brand_name resolves but
    // btn_commit does not, the block is left at the second lookup with id equal to
    // R.id.btn_commit.
    missingId: {
      id = R.id.brand_name;
      TextView brandName = rootView.findViewById(id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cx_name;
      TextView cxName = rootView.findViewById(id);
      if (cxName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      AppCompatEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.guide_price;
      TextView guidePrice = rootView.findViewById(id);
      if (guidePrice == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_add_car;
      LinearLayout llAddCar = rootView.findViewById(id);
      if (llAddCar == null) {
        break missingId;
      }

      id = R.id.ll_has_car;
      LinearLayout llHasCar = rootView.findViewById(id);
      if (llHasCar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe_ly;
      SmartRefreshLayout swipeLy = rootView.findViewById(id);
      if (swipeLy == null) {
        break missingId;
      }

      id = R.id.view_agree;
      View viewAgree = rootView.findViewById(id);
      if (viewAgree == null) {
        break missingId;
      }
      // The found view is passed to ViewAgreeBinding.bind, and the resulting object, not the raw
      // View, goes into the viewAgree field.
      ViewAgreeBinding binding_viewAgree = ViewAgreeBinding.bind(viewAgree);

      // Reached only when every lookup succeeded; the cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityInquiryBinding((LinearLayout) rootView, brandName, btnCommit, cxName,
          editPhone, guidePrice, ivImage, llAddCar, llHasCar, recycler, swipeLy,
          binding_viewAgree);
    }
    // getResourceName turns the numeric ID into its resource name, so the message identifies the
    // missing view by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
