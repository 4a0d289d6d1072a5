/*
 * Binds the fragment_home_1 layout, whose root is a SmartRefreshLayout, and exposes a banner, five
 * RecyclerViews, a TextSwitcher, a NestedScrollWebView and several containers as final fields.
 * inflate builds the tree and passes it to bind. bind finds every child by ID in a fixed order and
 * stops with a NullPointerException naming the first one not found. The root appears twice: as the
 * private rootView returned by getRoot and as the public smartRefreshLayout field, and both hold
 * one object.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.whee.NestedScrollWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public final class FragmentHome1Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final AppCompatImageView btnExchange;

  @NonNull
  public final FrameLayout cb1;

  @NonNull
  public final FrameLayout cb2;

  @NonNull
  public final LinearLayout llGonggao;

  @NonNull
  public final LinearLayout llNewCar;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llTitleTop;

  @NonNull
  public final RecyclerView recyclerBoard;

  @NonNull
  public final RecyclerView recyclerBrand;

  @NonNull
  public final RecyclerView recyclerJingbao;

  @NonNull
  public final RecyclerView recyclerNewCar;

  @NonNull
  public final RecyclerView recyclerPrice;

  @NonNull
  public final RelativeLayout rlJingbao;

  /**
   * Typed as plain View because bind reads it without a cast, so any view class in the layout
   * fits; select2 works the same way.
   */
  @NonNull
  public final View select1;

  @NonNull
  public final View select2;

  /**
   * Never looked up by ID: bind assigns the root itself, so this field can never be the missing
   * view and is set whenever bind returns.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextSwitcher tvTask;

  @NonNull
  public final NestedScrollWebView webView;

  /**
   * Private, taking twenty-one views that bind has already checked, so instances come only through
   * bind or inflate.
   */
  private FragmentHome1Binding(@NonNull SmartRefreshLayout rootView, @NonNull XBanner banner,
      @NonNull AppCompatImageView btnExchange, @NonNull FrameLayout cb1, @NonNull FrameLayout cb2,
      @NonNull LinearLayout llGonggao, @NonNull LinearLayout llNewCar, @NonNull LinearLayout llScore,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llTitleTop,
      @NonNull RecyclerView recyclerBoard, @NonNull RecyclerView recyclerBrand,
      @NonNull RecyclerView recyclerJingbao, @NonNull RecyclerView recyclerNewCar,
      @NonNull RecyclerView recyclerPrice, @NonNull RelativeLayout rlJingbao, @NonNull View select1,
      @NonNull View select2, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextSwitcher tvTask, @NonNull NestedScrollWebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnExchange = btnExchange;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.llGonggao = llGonggao;
    this.llNewCar = llNewCar;
    this.llScore = llScore;
    this.llSelect = llSelect;
    this.llTitleTop = llTitleTop;
    this.recyclerBoard = recyclerBoard;
    this.recyclerBrand = recyclerBrand;
    this.recyclerJingbao = recyclerJingbao;
    this.recyclerNewCar = recyclerNewCar;
    this.recyclerPrice = recyclerPrice;
    this.rlJingbao = rlJingbao;
    this.select1 = select1;
    this.select2 = select2;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTask = tvTask;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching, leaving placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout root itself. With true it
    // would return the parent, and bind would search and cast the wrong root.
    View root = inflater.inflate(R.layout.fragment_home_1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it with
      // no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before calling findViewById, so a break leaves id naming the
    // missing view. Nineteen lookups run from banner to webView, and the first absent one in that
    // order is the one reported.
    missingId: {
      id = R.id.banner;
      XBanner banner = (XBanner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      AppCompatImageView btnExchange = (AppCompatImageView) rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.cb_1;
      FrameLayout cb1 = (FrameLayout) rootView.findViewById(id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb_2;
      FrameLayout cb2 = (FrameLayout) rootView.findViewById(id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.ll_gonggao;
      LinearLayout llGonggao = (LinearLayout) rootView.findViewById(id);
      if (llGonggao == null) {
        break missingId;
      }

      id = R.id.ll_new_car;
      LinearLayout llNewCar = (LinearLayout) rootView.findViewById(id);
      if (llNewCar == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = (LinearLayout) rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = (LinearLayout) rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_title_top;
      LinearLayout llTitleTop = (LinearLayout) rootView.findViewById(id);
      if (llTitleTop == null) {
        break missingId;
      }

      id = R.id.recycler_board;
      RecyclerView recyclerBoard = (RecyclerView) rootView.findViewById(id);
      if (recyclerBoard == null) {
        break missingId;
      }

      id = R.id.recycler_brand;
      RecyclerView recyclerBrand = (RecyclerView) rootView.findViewById(id);
      if (recyclerBrand == null) {
        break missingId;
      }

      id = R.id.recycler_jingbao;
      RecyclerView recyclerJingbao = (RecyclerView) rootView.findViewById(id);
      if (recyclerJingbao == null) {
        break missingId;
      }

      id = R.id.recycler_new_car;
      RecyclerView recyclerNewCar = (RecyclerView) rootView.findViewById(id);
      if (recyclerNewCar == null) {
        break missingId;
      }

      id = R.id.recycler_price;
      RecyclerView recyclerPrice = (RecyclerView) rootView.findViewById(id);
      if (recyclerPrice == null) {
        break missingId;
      }

      id = R.id.rl_jingbao;
      RelativeLayout rlJingbao = (RelativeLayout) rootView.findViewById(id);
      if (rlJingbao == null) {
        break missingId;
      }

      // No cast is applied to select_1 or select_2, so their layout entries may be any View
      // subclass.
      id = R.id.select_1;
      View select1 = rootView.findViewById(id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select_2;
      View select2 = rootView.findViewById(id);
      if (select2 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and id is not updated here. This step can fail
      // only with a ClassCastException if the root is not a SmartRefreshLayout.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_task;
      TextSwitcher tvTask = (TextSwitcher) rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.webView;
      NestedScrollWebView webView = (NestedScrollWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same reference already assigned to
      // smartRefreshLayout above.
      return new FragmentHome1Binding((SmartRefreshLayout) rootView, banner, btnExchange, cb1, cb2,
          llGonggao, llNewCar, llScore, llSelect, llTitleTop, recyclerBoard, recyclerBrand,
          recyclerJingbao, recyclerNewCar, recyclerPrice, rlJingbao, select1, select2,
          smartRefreshLayout, tvTask, webView);
    }
    // Example: if every view is present except tv_task, the block breaks with id equal to
    // R.id.tv_task, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
