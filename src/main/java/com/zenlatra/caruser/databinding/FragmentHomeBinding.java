/*
 * Gives typed, non-null access to the views of the fragment_home layout, among them a banner,
 * several RecyclerViews and a pull-to-refresh container. inflate creates the view tree and passes
 * it to bind, and bind may also be used on a tree inflated elsewhere. bind checks sixteen IDs one
 * after another and builds the instance only when all are present, so a caller never receives a
 * partly filled binding. A missing ID ends the lookup with a NullPointerException that names it. A
 * root that is not a LinearLayout ends it with a ClassCastException.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlatra.caruser.R;

public final class FragmentHomeBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final com.zhouwei.mzbanner.MZBannerView banner1;

  /**
   * brandOne, brandTwo and brandThree share the RoundImageView type. Which image each field holds
   * depends only on the ID used for it in bind and on the constructor's argument order.
   */
  @androidx.annotation.NonNull
  public final com.zenlatra.caruser.view.roundView.RoundImageView brandOne;

  @androidx.annotation.NonNull
  public final com.zenlatra.caruser.view.roundView.RoundImageView brandThree;

  @androidx.annotation.NonNull
  public final com.zenlatra.caruser.view.roundView.RoundImageView brandTwo;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llBrand;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llHot;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llLike;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llTitleTop;

  @androidx.annotation.NonNull
  public final com.zenlatra.caruser.view.roundView.RoundImageView lookCarEnter;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView moreCar;

  /**
   * The five RecyclerView fields share one type too, so each is tied to its list only by the ID
   * named in bind.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerBrand;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerCar;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerLike;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerMenu;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerPrice;

  /**
   * Found by ID like the other children, not taken from the root, so it must carry the swipe_ly ID
   * in the layout.
   */
  @androidx.annotation.NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeLy;

  /**
   * Private, so only bind can create an instance, and only after all sixteen lookups succeed. Many
   * parameters share a type, for example the three RoundImageView brands followed by lookCarEnter,
   * so a swapped argument would compile and silently bind the wrong view.
   */
  private FragmentHomeBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull com.zhouwei.mzbanner.MZBannerView banner1,
      @androidx.annotation.NonNull com.zenlatra.caruser.view.roundView.RoundImageView brandOne,
      @androidx.annotation.NonNull com.zenlatra.caruser.view.roundView.RoundImageView brandThree,
      @androidx.annotation.NonNull com.zenlatra.caruser.view.roundView.RoundImageView brandTwo,
      @androidx.annotation.NonNull android.widget.LinearLayout llBrand,
      @androidx.annotation.NonNull android.widget.LinearLayout llHot,
      @androidx.annotation.NonNull android.widget.LinearLayout llLike,
      @androidx.annotation.NonNull android.widget.LinearLayout llTitleTop,
      @androidx.annotation.NonNull com.zenlatra.caruser.view.roundView.RoundImageView lookCarEnter,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView moreCar,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerBrand,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerCar,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerLike,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerMenu,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerPrice,
      @androidx.annotation.NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout swipeLy) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.brandOne = brandOne;
    this.brandThree = brandThree;
    this.brandTwo = brandTwo;
    this.llBrand = llBrand;
    this.llHot = llHot;
    this.llLike = llLike;
    this.llTitleTop = llTitleTop;
    this.lookCarEnter = lookCarEnter;
    this.moreCar = moreCar;
    this.recyclerBrand = recyclerBrand;
    this.recyclerCar = recyclerCar;
    this.recyclerLike = recyclerLike;
    this.recyclerMenu = recyclerMenu;
    this.recyclerPrice = recyclerPrice;
    this.swipeLy = swipeLy;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no container layout
    // parameters and the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater give the root the right layout parameters, while the false flag
    // keeps the inflater from attaching it. When attachToParent is true, addView does the
    // attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind reaches the caller of inflate, because nothing here catches it.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentHomeBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its ID first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.banner1;
      // The generic findViewById result is cast to MZBannerView at assignment, so a different view
      // type under banner1 throws ClassCastException.
      com.zhouwei.mzbanner.MZBannerView banner1 = rootView.findViewById(id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.brand_one;
      com.zenlatra.caruser.view.roundView.RoundImageView brandOne = rootView.findViewById(id);
      if (brandOne == null) {
        break missingId;
      }

      // brand_three is checked before brand_two. If both are absent, the error names brand_three,
      // since the break happens at the first failure.
      id = R.id.brand_three;
      com.zenlatra.caruser.view.roundView.RoundImageView brandThree = rootView.findViewById(id);
      if (brandThree == null) {
        break missingId;
      }

      id = R.id.brand_two;
      com.zenlatra.caruser.view.roundView.RoundImageView brandTwo = rootView.findViewById(id);
      if (brandTwo == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      android.widget.LinearLayout llBrand = rootView.findViewById(id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      android.widget.LinearLayout llHot = rootView.findViewById(id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.ll_like;
      android.widget.LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_title_top;
      android.widget.LinearLayout llTitleTop = rootView.findViewById(id);
      if (llTitleTop == null) {
        break missingId;
      }

      id = R.id.look_car_enter;
      com.zenlatra.caruser.view.roundView.RoundImageView lookCarEnter = rootView.findViewById(id);
      if (lookCarEnter == null) {
        break missingId;
      }

      id = R.id.more_car;
      androidx.appcompat.widget.AppCompatTextView moreCar = rootView.findViewById(id);
      if (moreCar == null) {
        break missingId;
      }

      id = R.id.recycler_brand;
      androidx.recyclerview.widget.RecyclerView recyclerBrand = rootView.findViewById(id);
      if (recyclerBrand == null) {
        break missingId;
      }

      id = R.id.recycler_car;
      androidx.recyclerview.widget.RecyclerView recyclerCar = rootView.findViewById(id);
      if (recyclerCar == null) {
        break missingId;
      }

      id = R.id.recycler_like;
      androidx.recyclerview.widget.RecyclerView recyclerLike = rootView.findViewById(id);
      if (recyclerLike == null) {
        break missingId;
      }

      id = R.id.recycler_menu;
      androidx.recyclerview.widget.RecyclerView recyclerMenu = rootView.findViewById(id);
      if (recyclerMenu == null) {
        break missingId;
      }

      id = R.id.recycler_price;
      androidx.recyclerview.widget.RecyclerView recyclerPrice = rootView.findViewById(id);
      if (recyclerPrice == null) {
        break missingId;
      }

      // The last lookup. If only swipe_ly is missing, all fifteen earlier views have been found
      // and are discarded when the exception is thrown.
      id = R.id.swipe_ly;
      com.scwang.smartrefresh.layout.SmartRefreshLayout swipeLy = rootView.findViewById(id);
      if (swipeLy == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. The root cast
      // fails with ClassCastException when the layout's top view is not a LinearLayout.
      return new FragmentHomeBinding((android.widget.LinearLayout) rootView, banner1, brandOne,
          brandThree, brandTwo, llBrand, llHot, llLike, llTitleTop, lookCarEnter, moreCar,
          recyclerBrand, recyclerCar, recyclerLike, recyclerMenu, recyclerPrice, swipeLy);
    }
    // Only a failed lookup reaches this point, and id then holds that lookup's ID, which
    // getResourceName turns into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
