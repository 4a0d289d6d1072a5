/*
 * Binds the views of the activity_look_car_new layout to typed final fields, so callers can reach
 * them without doing their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds all seventeen child views by ID and then creates the instance
 * through the private constructor. bind can also be called directly on a tree that was inflated
 * elsewhere. If a view is missing, binding stops with a NullPointerException that names the first
 * absent ID, so a caller gets either a complete binding or nothing.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.viewGroup.AutoLinefeedLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityLookCarNewBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached only through getRoot. Its type is
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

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

  /**
   * This field holds an ImageView, not a TextView, because its type follows the widget found under
   * R.id.tv_back.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvChejia;

  @NonNull
  public final TextView tvMoren;

  @NonNull
  public final TextView tvPinpai;

  @NonNull
  public final TextView tvShaixuan;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null and
   * never changes for the life of the binding.
   */
  private ActivityLookCarNewBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull AutoLinefeedLayout flowLayout, @NonNull LinearLayout layoutCancel,
      @NonNull LinearLayout llCar, @NonNull LinearLayout llChejia, @NonNull LinearLayout llPaixu,
      @NonNull LinearLayout llPinpai, @NonNull LinearLayout llRequire,
      @NonNull LinearLayout llShaixuan, @NonNull RecyclerView recyclerView,
      @NonNull TwinklingRefreshLayout trfreshlayout, @NonNull ImageView tvBack,
      @NonNull TextView tvCar, @NonNull TextView tvChejia, @NonNull TextView tvMoren,
      @NonNull TextView tvPinpai, @NonNull TextView tvShaixuan) {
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
    this.tvBack = tvBack;
    this.tvCar = tvCar;
    this.tvChejia = tvChejia;
    this.tvMoren = tvMoren;
    this.tvPinpai = tvPinpai;
    this.tvShaixuan = tvShaixuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityLookCarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so the caller must place it, for
    // example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookCarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent only supplies layout params, and the
    // returned root is always this layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_look_car_new, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing it throws while the root is already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLookCarNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id always holds the ID of the latest lookup, so a break out of this block reports exactly
    // the view that was not found.
    missingId: {
      // The lookup order decides what the error names: when several views are missing, only the
      // first one in this order is reported.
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
      // findViewById searches rootView and all of its descendants, so each ID resolves however
      // deeply the layout nests it.
      TwinklingRefreshLayout trfreshlayout = rootView.findViewById(id);
      if (trfreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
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

      id = R.id.tv_shaixuan;
      TextView tvShaixuan = rootView.findViewById(id);
      if (tvShaixuan == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. Any other root type fails here with
      // ClassCastException, after every lookup has passed.
      return new ActivityLookCarNewBinding((LinearLayout) rootView, etSearch, flowLayout,
          layoutCancel, llCar, llChejia, llPaixu, llPinpai, llRequire, llShaixuan, recyclerView,
          trfreshlayout, tvBack, tvCar, tvChejia, tvMoren, tvPinpai, tvShaixuan);
    }
    // getResourceName turns the numeric ID into its full name; for example, a failed et_search
    // lookup is reported as "<package>:id/et_search".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised at bind time rather than at some later field access, and it carries
    // the readable ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
