/*
 * Binds activity_purchase_boutique_list: a LinearLayout root holding an ImageButton, a
 * ClearEditText, three LinearLayouts with their TextViews, a FrameLayout with an
 * AppCompatTextView, and an included sub-layout wrapped in its own FragmentRecyclerviewBinding.
 * bind resolves all eleven children in a fixed order and throws a NullPointerException naming the
 * first absent id. The nested binding is built from the found view during the same pass. The
 * finished object is immutable, and every public field is non-null.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.sortListView.ClearEditText;

public final class ActivityPurchaseBoutiqueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backImage;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout llChejia;

  /**
   * Holds a binding rather than a View; the included layout's root and children are reached
   * through that object.
   */
  @NonNull
  public final FragmentRecyclerviewBinding llRecycler;

  @NonNull
  public final FrameLayout llShopCart;

  @NonNull
  public final LinearLayout llXiaoliang;

  @NonNull
  public final LinearLayout llZonghe;

  @NonNull
  public final TextView tvChejia;

  @NonNull
  public final AppCompatTextView tvShopNum;

  @NonNull
  public final TextView tvXiaoliang;

  @NonNull
  public final TextView tvZonghe;

  private ActivityPurchaseBoutiqueListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backImage, @NonNull ClearEditText etSearch,
      @NonNull LinearLayout llChejia, @NonNull FragmentRecyclerviewBinding llRecycler,
      @NonNull FrameLayout llShopCart, @NonNull LinearLayout llXiaoliang,
      @NonNull LinearLayout llZonghe, @NonNull TextView tvChejia,
      @NonNull AppCompatTextView tvShopNum, @NonNull TextView tvXiaoliang,
      @NonNull TextView tvZonghe) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.etSearch = etSearch;
    this.llChejia = llChejia;
    this.llRecycler = llRecycler;
    this.llShopCart = llShopCart;
    this.llXiaoliang = llXiaoliang;
    this.llZonghe = llZonghe;
    this.tvChejia = tvChejia;
    this.tvShopNum = tvShopNum;
    this.tvXiaoliang = tvXiaoliang;
    this.tvZonghe = tvZonghe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBoutiqueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBoutiqueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that bind receives the inflated root itself;
    // attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase_boutique_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBoutiqueListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first miss, so at most one missing id is
    // ever reported per call.
    missingId: {
      id = R.id.back_image;
      ImageButton backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_chejia;
      LinearLayout llChejia = rootView.findViewById(id);
      if (llChejia == null) {
        break missingId;
      }

      // ll_recycler is fetched as a plain View because it is the root of an included layout, not
      // one of the widgets typed here.
      id = R.id.ll_recycler;
      View llRecycler = rootView.findViewById(id);
      if (llRecycler == null) {
        break missingId;
      }
      // The nested bind runs before ll_shop_cart and the later views are checked, so anything it
      // throws propagates out of this method before those ids are examined.
      FragmentRecyclerviewBinding binding_llRecycler = FragmentRecyclerviewBinding.bind(llRecycler);

      id = R.id.ll_shop_cart;
      FrameLayout llShopCart = rootView.findViewById(id);
      if (llShopCart == null) {
        break missingId;
      }

      id = R.id.ll_xiaoliang;
      LinearLayout llXiaoliang = rootView.findViewById(id);
      if (llXiaoliang == null) {
        break missingId;
      }

      id = R.id.ll_zonghe;
      LinearLayout llZonghe = rootView.findViewById(id);
      if (llZonghe == null) {
        break missingId;
      }

      id = R.id.tv_chejia;
      TextView tvChejia = rootView.findViewById(id);
      if (tvChejia == null) {
        break missingId;
      }

      id = R.id.tv_shop_num;
      AppCompatTextView tvShopNum = rootView.findViewById(id);
      if (tvShopNum == null) {
        break missingId;
      }

      id = R.id.tv_xiaoliang;
      TextView tvXiaoliang = rootView.findViewById(id);
      if (tvXiaoliang == null) {
        break missingId;
      }

      id = R.id.tv_zonghe;
      TextView tvZonghe = rootView.findViewById(id);
      if (tvZonghe == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; the nested binding is stored in
      // place of the raw ll_recycler view.
      return new ActivityPurchaseBoutiqueListBinding((LinearLayout) rootView, backImage, etSearch,
          llChejia, binding_llRecycler, llShopCart, llXiaoliang, llZonghe, tvChejia, tvShopNum,
          tvXiaoliang, tvZonghe);
    }
    // Reached only through a break, so id always names the view whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
