/*
 * Gives typed access to the views of the activity_brand_car layout, whose root is a
 * SmartRefreshLayout. inflate builds the tree from the layout resource and passes its root to
 * bind. bind resolves fifteen child views by id, reuses the root as the smartRefreshLayout field,
 * and wraps the view_agree subtree in a nested ViewAgreeBinding. It builds the binding only when
 * every lookup succeeds; otherwise it throws, naming the first missing id.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.sortListView.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBrandCarBinding implements ViewBinding {
  /**
   * Same object as smartRefreshLayout; bind assigns both from the view it receives.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatTextView btnLookMore;

  @NonNull
  public final ClearEditText etMobile;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectCity;

  @NonNull
  public final TextView selectCx;

  /**
   * Not looked up by id: bind stores the root itself here, so no separate view is involved.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RadioGroup topRg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * A nested binding rather than a view; its own fields give access to the children of the
   * view_agree subtree.
   */
  @NonNull
  public final ViewAgreeBinding viewAgree;

  /**
   * Private; only bind calls it, once every reference is known to be non-null.
   */
  private ActivityBrandCarBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatTextView btnLookMore,
      @NonNull ClearEditText etMobile, @NonNull AppCompatEditText etName, @NonNull ImageView imgBg,
      @NonNull RadioButton rbOne, @NonNull RadioButton rbTwo, @NonNull RecyclerView recyclerView,
      @NonNull TextView selectCity, @NonNull TextView selectCx,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RadioGroup topRg,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull ViewAgreeBinding viewAgree) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnLookMore = btnLookMore;
    this.etMobile = etMobile;
    this.etName = etName;
    this.imgBg = imgBg;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.recyclerView = recyclerView;
    this.selectCity = selectCity;
    this.selectCx = selectCx;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topRg = topRg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.viewAgree = viewAgree;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but not attached by LayoutInflater; it is attached
   * afterwards only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ActivityBrandCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brand_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, and a cast throws ClassCastException if a view with that id has
   * another type. For example, with btn_commit present but btn_look_more absent, id holds
   * R.id.btn_look_more when the block is left, and that name appears in the message.
   */
  @NonNull
  public static ActivityBrandCarBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = (AppCompatTextView) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_look_more;
      AppCompatTextView btnLookMore = (AppCompatTextView) rootView.findViewById(id);
      if (btnLookMore == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      ClearEditText etMobile = (ClearEditText) rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = (AppCompatEditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = (ImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.rb_one;
      RadioButton rbOne = (RadioButton) rootView.findViewById(id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_two;
      RadioButton rbTwo = (RadioButton) rootView.findViewById(id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_city;
      TextView selectCity = (TextView) rootView.findViewById(id);
      if (selectCity == null) {
        break missingId;
      }

      id = R.id.select_cx;
      TextView selectCx = (TextView) rootView.findViewById(id);
      if (selectCx == null) {
        break missingId;
      }

      // The root cast happens here, part-way through the lookups. A root that is not a
      // SmartRefreshLayout therefore throws ClassCastException even if a later id such as top_rg
      // is also missing.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.top_rg;
      RadioGroup topRg = (RadioGroup) rootView.findViewById(id);
      if (topRg == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      // Fetched as a plain View because only its subtree is used: it becomes the root for the
      // nested binding.
      id = R.id.view_agree;
      View viewAgree = rootView.findViewById(id);
      if (viewAgree == null) {
        break missingId;
      }
      // ViewAgreeBinding.bind receives the included view, so the lookups for its children are
      // limited to that subtree.
      ViewAgreeBinding binding_viewAgree = ViewAgreeBinding.bind(viewAgree);

      // Reached only after all lookups and the nested bind have returned.
      return new ActivityBrandCarBinding((SmartRefreshLayout) rootView, btnCommit, btnLookMore,
          etMobile, etName, imgBg, rbOne, rbTwo, recyclerView, selectCity, selectCx,
          smartRefreshLayout, topRg, tv1, tv2, tv3, tv4, binding_viewAgree);
    }
    // Converts the failing id to its resource name for the exception message; getResourceName
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
