/*
 * Binds a row under a RelativeLayout root holding an image view ivSelect, two LinearLayouts and
 * four text views. Both inflate overloads produce R.layout.recycler_item_fangan and pass it to
 * bind. bind finds the seven children by id in field order, stops at the first one absent and
 * throws with its resource name. Unlike the comparison row, llSelect here is a child found by id,
 * not the root.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class RecyclerItemFanganBinding implements ViewBinding {
  /**
   * A RelativeLayout, matching the cast in bind; getRoot returns this type, so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayout llChaoezifu;

  /**
   * Found by the ll_select id inside the row, so it is a different view from getRoot unless the
   * root itself carries that id.
   */
  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final AppCompatTextView tvBaozhengjin;

  @NonNull
  public final AppCompatTextView tvQishu;

  @NonNull
  public final AppCompatTextView tvYuegong;

  @NonNull
  public final AppCompatTextView tvZifu;

  private RecyclerItemFanganBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull LinearLayout llChaoezifu,
      @NonNull LinearLayout llSelect, @NonNull AppCompatTextView tvBaozhengjin,
      @NonNull AppCompatTextView tvQishu, @NonNull AppCompatTextView tvYuegong,
      @NonNull AppCompatTextView tvZifu) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llChaoezifu = llChaoezifu;
    this.llSelect = llSelect;
    this.tvBaozhengjin = tvBaozhengjin;
    this.tvQishu = tvQishu;
    this.tvYuegong = tvYuegong;
    this.tvZifu = tvZifu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFanganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFanganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_fangan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFanganBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run ivSelect, llChaoezifu, llSelect, then the four text views; with iv_select and
      // tv_zifu both absent, the error reports iv_select.
      id = R.id.iv_select;
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_chaoezifu;
      LinearLayout llChaoezifu = rootView.findViewById(id);
      if (llChaoezifu == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_baozhengjin;
      AppCompatTextView tvBaozhengjin = rootView.findViewById(id);
      if (tvBaozhengjin == null) {
        break missingId;
      }

      id = R.id.tv_qishu;
      AppCompatTextView tvQishu = rootView.findViewById(id);
      if (tvQishu == null) {
        break missingId;
      }

      id = R.id.tv_yuegong;
      AppCompatTextView tvYuegong = rootView.findViewById(id);
      if (tvYuegong == null) {
        break missingId;
      }

      id = R.id.tv_zifu;
      AppCompatTextView tvZifu = rootView.findViewById(id);
      if (tvZifu == null) {
        break missingId;
      }

      // Every child exists at this point; the RelativeLayout cast still throws ClassCastException
      // if the layout root has another type.
      return new RecyclerItemFanganBinding((RelativeLayout) rootView, ivSelect, llChaoezifu,
          llSelect, tvBaozhengjin, tvQishu, tvYuegong, tvZifu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
