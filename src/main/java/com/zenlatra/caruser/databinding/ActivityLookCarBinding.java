/*
 * Binds the activity_look_car layout, a LinearLayout holding a search field and search text, a
 * cancel area, several LinearLayouts and TextViews, an AutoLinefeedLayout, a RecyclerView and a
 * TwinklingRefreshLayout. inflate builds the tree. bind resolves all seventeen children by id in
 * alphabetical id order and creates the holder only after every lookup succeeds. Callers keep the
 * binding and reach views through the public fields rather than searching again.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.viewGroup.AutoLinefeedLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityLookCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * AutoLinefeedLayout and TwinklingRefreshLayout are not framework classes. The layout must use
   * these exact classes or subclasses of them for the casts in bind to succeed.
   */
  @NonNull
  public final AutoLinefeedLayout flowLayout;

  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llChejia;

  @NonNull
  public final LinearLayout llPaixu;

  @NonNull
  public final LinearLayout llPinpai;

  @NonNull
  public final LinearLayout llRequire;

  @NonNull
  public final LinearLayout llShaixuan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout trfreshlayout;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvChejia;

  @NonNull
  public final TextView tvMoren;

  @NonNull
  public final TextView tvPinpai;

  /**
   * tvSearch is typed as AppCompatTextView while the other text fields are plain TextView, so only
   * this id needs an AppCompat view in the layout.
   */
  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final TextView tvShaixuan;

  /**
   * Private, so bind is the only caller and every field is set from a successful lookup.
   */
  private ActivityLookCarBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull AutoLinefeedLayout flowLayout, @NonNull LinearLayout layoutCancel,
      @NonNull LinearLayout llCar, @NonNull LinearLayout llChejia, @NonNull LinearLayout llPaixu,
      @NonNull LinearLayout llPinpai, @NonNull LinearLayout llRequire,
      @NonNull LinearLayout llShaixuan, @NonNull RecyclerView recyclerView,
      @NonNull TwinklingRefreshLayout trfreshlayout, @NonNull TextView tvCar,
      @NonNull TextView tvChejia, @NonNull TextView tvMoren, @NonNull TextView tvPinpai,
      @NonNull AppCompatTextView tvSearch, @NonNull TextView tvShaixuan) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flowLayout = flowLayout;
    this.layoutCancel = layoutCancel;
    this.llCar = llCar;
    this.llChejia = llChejia;
    this.llPaixu = llPaixu;
    this.llPinpai = llPinpai;
    this.llRequire = llRequire;
    this.llShaixuan = llShaixuan;
    this.recyclerView = recyclerView;
    this.trfreshlayout = trfreshlayout;
    this.tvCar = tvCar;
    this.tvChejia = tvChejia;
    this.tvMoren = tvMoren;
    this.tvPinpai = tvPinpai;
    this.tvSearch = tvSearch;
    this.tvShaixuan = tvShaixuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows the parent's layout params. The
    // following addView attaches, and calling with attachToParent true and a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_look_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookCarBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Seventeen lookups run in sequence, each assigning id first. For example, if recycler_view is
    // the first missing view, the nine lookups before it have succeeded and the block exits with
    // id set to recycler_view. The exception names it even if later views are missing too.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      AutoLinefeedLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.layout_cancel;
      LinearLayout layoutCancel = rootView.findViewById(id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = rootView.findViewById(id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_chejia;
      LinearLayout llChejia = rootView.findViewById(id);
      if (llChejia == null) {
        break missingId;
      }

      id = R.id.ll_paixu;
      LinearLayout llPaixu = rootView.findViewById(id);
      if (llPaixu == null) {
        break missingId;
      }

      id = R.id.ll_pinpai;
      LinearLayout llPinpai = rootView.findViewById(id);
      if (llPinpai == null) {
        break missingId;
      }

      id = R.id.ll_require;
      LinearLayout llRequire = rootView.findViewById(id);
      if (llRequire == null) {
        break missingId;
      }

      id = R.id.ll_shaixuan;
      LinearLayout llShaixuan = rootView.findViewById(id);
      if (llShaixuan == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.trfreshlayout;
      // The returned view is cast to TwinklingRefreshLayout on assignment, so an id on a view of
      // another class throws ClassCastException rather than breaking to the error path.
      TwinklingRefreshLayout trfreshlayout = rootView.findViewById(id);
      if (trfreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = rootView.findViewById(id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_chejia;
      TextView tvChejia = rootView.findViewById(id);
      if (tvChejia == null) {
        break missingId;
      }

      id = R.id.tv_moren;
      TextView tvMoren = rootView.findViewById(id);
      if (tvMoren == null) {
        break missingId;
      }

      id = R.id.tv_pinpai;
      TextView tvPinpai = rootView.findViewById(id);
      if (tvPinpai == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_shaixuan;
      TextView tvShaixuan = rootView.findViewById(id);
      if (tvShaixuan == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the holder keeps references to the same view objects
      // found above.
      return new ActivityLookCarBinding((LinearLayout) rootView, etSearch, flowLayout, layoutCancel,
          llCar, llChejia, llPaixu, llPinpai, llRequire, llShaixuan, recyclerView, trfreshlayout,
          tvCar, tvChejia, tvMoren, tvPinpai, tvSearch, tvShaixuan);
    }
    // getResourceName gives the full package:type/entry form of the id, which the message appends
    // with concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
