/*
 * Binds the flow_purchase_plan layout: inflate builds the view tree from the resource, and bind
 * collects ten named descendants plus the FrameLayout root into final fields. bind looks the
 * children up in a fixed order and stops at the first one that is absent. It turns that ID into a
 * NullPointerException carrying the resource name, so it never returns a partly filled binding.
 * Callers that already hold an inflated tree skip inflate and pass it to bind.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;

public final class FlowPurchasePlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout llShoufu;

  /**
   * The root itself, not a child; bind casts rootView into this field, so rl == getRoot().
   */
  @NonNull
  public final FrameLayout rl;

  @NonNull
  public final RelativeLayout rlBaozheng;

  @NonNull
  public final LinearLayout rlLl;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBaozhengjin;

  @NonNull
  public final TextView tvGoumaiqishu;

  @NonNull
  public final ImageView tvImgTick;

  @NonNull
  public final TextView tvShoufu;

  @NonNull
  public final TextView tvYuegong;

  private FlowPurchasePlanBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout llShoufu,
      @NonNull FrameLayout rl, @NonNull RelativeLayout rlBaozheng, @NonNull LinearLayout rlLl,
      @NonNull TextView tv, @NonNull TextView tv2, @NonNull TextView tvBaozhengjin,
      @NonNull TextView tvGoumaiqishu, @NonNull ImageView tvImgTick, @NonNull TextView tvShoufu,
      @NonNull TextView tvYuegong) {
    this.rootView = rootView;
    this.llShoufu = llShoufu;
    this.rl = rl;
    this.rlBaozheng = rlBaozheng;
    this.rlLl = rlLl;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvBaozhengjin = tvBaozhengjin;
    this.tvGoumaiqishu = tvGoumaiqishu;
    this.tvImgTick = tvImgTick;
    this.tvShoufu = tvShoufu;
    this.tvYuegong = tvYuegong;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowPurchasePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowPurchasePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false lets parent provide layout params without
    // adding the view. The addView below attaches it only on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.flow_purchase_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowPurchasePlanBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the code after the labeled block knows which view was
    // missing. For example, if tv_baozhengjin is absent, id was set to R.id.tv_baozhengjin just
    // before the failed lookup. The break then skips the last four lookups, and the exception
    // names that resource.
    int id;
    missingId: {
      id = R.id.ll_shoufu;
      RelativeLayout llShoufu = rootView.findViewById(R.id.ll_shoufu);
      if (llShoufu == null) {
        break missingId;
      }
      
      // The root doubles as rl; a root that is not a FrameLayout throws ClassCastException here,
      // after ll_shoufu has already been found.
      FrameLayout rl = (FrameLayout) rootView;
      id = R.id.rl_baozheng;
      RelativeLayout rlBaozheng = rootView.findViewById(R.id.rl_baozheng);
      if (rlBaozheng == null) {
        break missingId;
      }
      
      id = R.id.rl_ll;
      LinearLayout rlLl = rootView.findViewById(R.id.rl_ll);
      if (rlLl == null) {
        break missingId;
      }
      
      id = R.id.tv;
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }
      
      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }
      
      id = R.id.tv_baozhengjin;
      TextView tvBaozhengjin = rootView.findViewById(R.id.tv_baozhengjin);
      if (tvBaozhengjin == null) {
        break missingId;
      }
      
      id = R.id.tv_goumaiqishu;
      TextView tvGoumaiqishu = rootView.findViewById(R.id.tv_goumaiqishu);
      if (tvGoumaiqishu == null) {
        break missingId;
      }
      
      id = R.id.tv_img_tick;
      // findViewById is generic, so a view with this ID but of a class other than ImageView fails
      // with ClassCastException at this assignment, not at the null check.
      ImageView tvImgTick = rootView.findViewById(R.id.tv_img_tick);
      if (tvImgTick == null) {
        break missingId;
      }
      
      id = R.id.tv_shoufu;
      TextView tvShoufu = rootView.findViewById(R.id.tv_shoufu);
      if (tvShoufu == null) {
        break missingId;
      }
      
      id = R.id.tv_yuegong;
      TextView tvYuegong = rootView.findViewById(R.id.tv_yuegong);
      if (tvYuegong == null) {
        break missingId;
      }
      
      // Reached only when all ten lookups succeeded; the root cast repeats the one above and
      // yields the same object as rl.
      return new FlowPurchasePlanBinding((FrameLayout) rootView, llShoufu, rl, rlBaozheng, rlLl,
          tv, tv2, tvBaozhengjin, tvGoumaiqishu, tvImgTick, tvShoufu, tvYuegong);
    }
    // Runs only after a break, when id still names the first view, in lookup order, that
    // findViewById could not find in the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
