/*
 * Binds the fragment_home_special_new_car layout, a RelativeLayout root holding a banner, a
 * btn_exchange image, a title row, a RecyclerView and a SmartRefreshLayout. inflate builds the
 * tree and bind finds each child by ID. Each field is final and set once by the private
 * constructor, which bind calls only after all five lookups succeed.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public final class FragmentHomeSpecialNewCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final AppCompatImageView btnExchange;

  @NonNull
  public final LinearLayout llTitleTop;

  @NonNull
  public final RecyclerView recyclerSpecialNewCar;

  /**
   * A descendant of the root found by ID, not the root itself, so it can be missing and is checked
   * like the others.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentHomeSpecialNewCarBinding(@NonNull RelativeLayout rootView,
      @NonNull XBanner banner, @NonNull AppCompatImageView btnExchange,
      @NonNull LinearLayout llTitleTop, @NonNull RecyclerView recyclerSpecialNewCar,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnExchange = btnExchange;
    this.llTitleTop = llTitleTop;
    this.recyclerSpecialNewCar = recyclerSpecialNewCar;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSpecialNewCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets layout params only once the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSpecialNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root that bind expects; the parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home_special_new_car, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSpecialNewCarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the view that failed. If banner and
    // smartRefreshLayout are both missing, banner is reported because it is checked first.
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

      id = R.id.ll_title_top;
      LinearLayout llTitleTop = (LinearLayout) rootView.findViewById(id);
      if (llTitleTop == null) {
        break missingId;
      }

      id = R.id.recycler_special_new_car;
      RecyclerView recyclerSpecialNewCar = (RecyclerView) rootView.findViewById(id);
      if (recyclerSpecialNewCar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a RelativeLayout throws ClassCastException,
      // not the missing-view error below.
      return new FragmentHomeSpecialNewCarBinding((RelativeLayout) rootView, banner, btnExchange,
          llTitleTop, recyclerSpecialNewCar, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
