/*
 * Holds typed references to the views of the activity_car_tackle_detail layout, whose root is a
 * LinearLayout, so callers can reach them without repeated lookups. Callers either use an inflate
 * overload, which builds the tree and hands it to bind, or pass an existing tree straight to bind.
 * bind looks up eighteen required views by id in a fixed order and builds an instance only when
 * every one is found. All references are final, so they never change after construction. The first
 * missing view stops the lookups and raises a NullPointerException that names its id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.CustomScrollView;
import com.rex.editor.view.RichEditorNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * Instances come only from bind, since the constructor is private, and each one belongs to a
 * single view tree.
 */
public final class ActivityCarTackleDetailBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final FrameLayout frameCustomer;

  @NonNull
  public final LinearLayout llSureReservation;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RelativeLayout reColor;

  @NonNull
  public final RichEditorNew richEditor;

  @NonNull
  public final CustomScrollView scroller;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvColor1;

  @NonNull
  public final AppCompatTextView tvColorNum;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Despite the tv prefix, this view is looked up and cast as an AppCompatImageView, not a text
   * view.
   */
  @NonNull
  public final AppCompatImageView tvShopping;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvSureTwo;

  /**
   * Stores each reference as given. Several neighbouring parameters share a type (name, tv1,
   * tvColor1, tvColorNum, tvDes and tvPrice are all AppCompatTextView), so a swapped argument in
   * bind would still compile but wire the wrong view to a field.
   */
  private ActivityCarTackleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull XBanner banner,
      @NonNull FrameLayout frameCustomer, @NonNull LinearLayout llSureReservation,
      @NonNull AppCompatTextView name, @NonNull RelativeLayout reColor,
      @NonNull RichEditorNew richEditor, @NonNull CustomScrollView scroller,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tvColor1, @NonNull AppCompatTextView tvColorNum,
      @NonNull TextView tvCustomer, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatImageView tvShopping,
      @NonNull TextView tvSure, @NonNull TextView tvSureTwo) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.banner = banner;
    this.frameCustomer = frameCustomer;
    this.llSureReservation = llSureReservation;
    this.name = name;
    this.reColor = reColor;
    this.richEditor = richEditor;
    this.scroller = scroller;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tv1 = tv1;
    this.tvColor1 = tvColor1;
    this.tvColorNum = tvColorNum;
    this.tvCustomer = tvCustomer;
    this.tvDes = tvDes;
    this.tvPrice = tvPrice;
    this.tvShopping = tvShopping;
    this.tvSure = tvSure;
    this.tvSureTwo = tvSureTwo;
  }

  /**
   * Returns the root that bind received, which is the view a host displays or attaches.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller attaches it.
   */
  @NonNull
  public static ActivityCarTackleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so a given parent only supplies layout params and
   * attachment happens solely through the addView below. When attachToParent is true, parent must
   * be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityCarTackleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_tackle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been attached, so a missing id throws while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts any tree with this layout's ids. The root must be a LinearLayout, but that cast
   * happens only in the final constructor call, after every lookup has succeeded.
   */
  @NonNull
  public static ActivityCarTackleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores id before its lookup, so a break leaves id naming the view that failed. For
    // example, if back_image is found but banner is absent, id equals R.id.banner. Later views are
    // never checked, so only the first missing one is reported.
    missingId: {
      id = R.id.back_image;
      // findViewById searches the root and all its descendants, so depth does not matter. A view
      // with the right id but a different class fails this cast with a ClassCastException instead
      // of reaching the null check.
      AppCompatImageView backImage = (AppCompatImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.banner;
      XBanner banner = (XBanner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.frame_customer;
      FrameLayout frameCustomer = (FrameLayout) rootView.findViewById(id);
      if (frameCustomer == null) {
        break missingId;
      }

      id = R.id.ll_sure_reservation;
      LinearLayout llSureReservation = (LinearLayout) rootView.findViewById(id);
      if (llSureReservation == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.re_color;
      RelativeLayout reColor = (RelativeLayout) rootView.findViewById(id);
      if (reColor == null) {
        break missingId;
      }

      id = R.id.rich_editor;
      RichEditorNew richEditor = (RichEditorNew) rootView.findViewById(id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.scroller;
      CustomScrollView scroller = (CustomScrollView) rootView.findViewById(id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = (AppCompatTextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_color_1;
      AppCompatTextView tvColor1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvColor1 == null) {
        break missingId;
      }

      id = R.id.tv_color_num;
      AppCompatTextView tvColorNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvColorNum == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = (TextView) rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = (AppCompatTextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shopping;
      AppCompatImageView tvShopping = (AppCompatImageView) rootView.findViewById(id);
      if (tvShopping == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_sure_two;
      TextView tvSureTwo = (TextView) rootView.findViewById(id);
      if (tvSureTwo == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null views.
      return new ActivityCarTackleDetailBinding((LinearLayout) rootView, backImage, banner,
          frameCustomer, llSureReservation, name, reColor, richEditor, scroller, smartRefreshLayout,
          tv1, tvColor1, tvColorNum, tvCustomer, tvDes, tvPrice, tvShopping, tvSure, tvSureTwo);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // shows the layout name of the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
